package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * XTabLayout whose setupWithViewPager only follows the pager: the tabs track page changes, but
 * selecting a tab does not change the page; the screen's own listener decides that.
 */
public class XTabLayoutNoListener extends XTabLayout {

    public XTabLayoutNoListener(Context context) {
        super(context);
    }

    public XTabLayoutNoListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayoutNoListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, false);
    }
}
