/*
 * Pages through a caller-supplied list of BasePager fragments. setViews wraps the list in a
 * FragmentStatePagerAdapter subclass and installs it, and setPagerListener forwards only
 * page-selection events to an OnPagerListener. The adapter reads the list directly, so its size
 * and order decide the page count and which fragment each position shows.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;

import java.util.List;

public class HotGoodsViewPager extends ViewPager {
    public HotGoodsViewPager(Context context) {
        super(context);
    }

    public HotGoodsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    /**
     * Replaces any previous adapter; each BasePager is its own page fragment, so position n shows
     * pagers.get(n).
     */
    public void setViews(FragmentManager fragmentManager, List<BasePager> pagers) {
        setAdapter(new HotGoodsViewPager.PagerAdapter(fragmentManager, pagers));
    }

    class PagerAdapter extends FragmentStatePagerAdapter {
        private final List<BasePager> pagers;

        PagerAdapter(FragmentManager fm, List<BasePager> pagers) {
            super(fm);
            this.pagers = pagers;
        }

        @Override
        public Fragment getItem(int position) {
            return pagers.get(position);
        }

        @Override
        public int getCount() {
            return pagers.size();
        }

        /**
         * Does nothing, so the superclass neither removes nor saves state for a fragment that
         * leaves the pager's window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Each call adds another listener rather than replacing one; scroll offsets and scroll-state
     * changes are ignored.
     */
    public void setPagerListener(OnPagerListener pagerListener) {
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }
}
