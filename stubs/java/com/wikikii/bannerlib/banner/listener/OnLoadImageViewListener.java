// Stand-in for the wikikii banner library (com.wikikii.bannerlib), written from this project's callers.
package com.wikikii.bannerlib.banner.listener;

import android.content.Context;
import android.view.View;

/**
 * Makes each page's view and loads a page's data (BannerInfo.url) into it. The banner adds the
 * view to its pager before calling onLoadImageView, so the view has layout params by then.
 */
public interface OnLoadImageViewListener {
    View createImageView(Context context, boolean isVideo);

    void onLoadImageView(View view, Object data);
}
