// Stand-in for the com.ms.banner banner library, written from this project's callers.
package com.ms.banner.listener;

/**
 * Called with the index of the tapped page.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
