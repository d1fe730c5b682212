package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that survives the pointer-index errors zoomable pages can cause during multi-touch,
 * and reports a clear downward swipe to a ScrollDown listener.
 */
public class ViewPagerFixed extends ViewPager {

    private ScrollDown scrollDown;
    private float downX;
    private float downY;
    private final int swipeDistance;

    public ViewPagerFixed(Context context) {
        this(context, null);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A swipe counts once it is several touch-slops long.
        swipeDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
    }

    public void setScrollDown(ScrollDown scrollDown) {
        this.scrollDown = scrollDown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Downward and mostly vertical: the pager itself does not page on this.
                if (scrollDown != null && dy > swipeDistance && dy > Math.abs(dx) * 2) {
                    scrollDown.onScrollDown();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface ScrollDown {
        void onScrollDown();
    }
}
