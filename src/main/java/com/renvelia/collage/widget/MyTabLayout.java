package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renvelia.collage.base.widget.MyTablayout;

/**
 * The TabLayout of base.widget.MyTablayout, under the name the income screen uses.
 */
public class MyTabLayout extends MyTablayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
