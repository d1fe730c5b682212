/*
 * XTabLayout that reports it cannot scroll horizontally in either direction and never intercepts
 * touch events, leaving them to its child views.
 */
package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomerTab extends XTabLayout {

    public CustomerTab(Context context) {
        super(context);
    }

    public CustomerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 禁用滑动
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    //拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here means the layout never takes a gesture away from the tab views for
        // its own dragging.
        return false;
    }

}
