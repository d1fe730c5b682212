package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Fragment pager filled by setViews; the same pager as CommonViewPager.
 */
public class CommonViewPager2 extends CommonViewPager {

    public CommonViewPager2(Context context) {
        super(context);
    }

    public CommonViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
