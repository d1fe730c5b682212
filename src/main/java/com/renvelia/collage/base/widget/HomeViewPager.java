/*
 * ViewPager fed with a list of BasePager fragments through a FragmentStatePagerAdapter, which can
 * forward page selections to an OnPagerListener. Its touch dispatch keeps gestures that are mostly
 * horizontal for itself and lets the parent take those that are mostly vertical. Exceptions thrown
 * by the default dispatch are caught and reported as an unhandled event.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;

import java.util.List;

public class HomeViewPager extends ViewPager {
    private float xDistance, yDistance, xLast, yLast;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(FragmentManager fm, List<BasePager> pagers) {
        setAdapter(new PagerAdapter(fm, pagers));
    }

    public void setPagerListener(final OnPagerListener pagerListener) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The listener must be non-null; it is called for every selection, and the
                // scrolling callbacks are dropped.
                pagerListener.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                final float curX = ev.getRawX();
                final float curY = ev.getRawY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // Distances add up over the whole gesture, so the choice follows the total path:
                // 30 px across and 10 px down keeps the gesture, while 10 across and 30 down hands
                // it to the parent.
                if (yDistance < xDistance) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN:
                // DOWN resets the totals; raw screen coordinates are used so the sums do not
                // depend on where the pager itself sits.
                xDistance = yDistance = 0f;
                xLast = ev.getRawX();
                yLast = ev.getRawY();
                break;
            default:
        }

        try {
            return super.dispatchTouchEvent(ev);
        }catch (Exception e){
            e.printStackTrace();
            // Returning false after an exception reports the event as not handled.
            return false;
        }

    }


    class PagerAdapter extends FragmentStatePagerAdapter {
        private final List<BasePager> pagers;

        PagerAdapter(FragmentManager fm, List<BasePager> pagers) {
            super(fm);
            this.pagers = pagers;
        }

        @Override
        public Fragment getItem(int pageIndex) {
            // Each BasePager instance from the caller's list is returned as the page fragment
            // itself.
            return pagers.get(pageIndex);
        }

        @Override
        public int getCount() {
            return pagers.size();
        }

        /**
         * The empty body skips FragmentStatePagerAdapter's own destroyItem, so the adapter does
         * not remove or save the state of pages that are scrolled away from.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
