/*
 * Passes only the index of the newly selected page, not the previous one.
 */
package com.renvelia.collage.base.callback;

/**
 * ViewPager 滑动回调
 */
public interface OnPagerListener {
    void onPageSelected(int index);
}
