// Stand-in for the com.ms.banner banner library, written from this project's callers.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes a banner page's view and fills it with the page's data.
 */
public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
