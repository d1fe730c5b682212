package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renvelia.collage.base.widget.HotGoodsViewPager;

/**
 * Fragment pager filled by setViews; the same pager as HotGoodsViewPager.
 */
public class CommonViewPager extends HotGoodsViewPager {

    public CommonViewPager(Context context) {
        super(context);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
