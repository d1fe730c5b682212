// Stand-in for the com.ms.banner banner library, written from this project's callers.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The banner view that the old home page's layout holds (pager_home); only that page, which is not in the build,
 * configures it, so the view is all that is needed.
 */
public class BannerNew extends FrameLayout {

    public BannerNew(Context context) {
        super(context);
    }

    public BannerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
