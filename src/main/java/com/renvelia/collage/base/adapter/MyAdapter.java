/*
 * Pages a list of CommodityDiscoverFrament fragments with matching titles through a
 * FragmentStatePagerAdapter, where a position indexes both lists. destroyItem does nothing, so
 * scrolled-away pages are not removed by the adapter, and exceptions from finishUpdate are logged
 * rather than propagated.
 */
package com.renvelia.collage.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvelia.collage.business.discovery.CommodityDiscoverFrament;

import java.util.List;

public class MyAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;
    private final List<CommodityDiscoverFrament> pagers;

    public MyAdapter(FragmentManager fm, List<String> titles, List<CommodityDiscoverFrament> pagers) {
        super(fm);
        this.titles = titles;
        this.pagers = pagers;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return pagers.get(position);
    }

    @Override
    public int getCount() {
        // A null titles list gives zero pages; otherwise pagers must be at least as long as
        // titles.
        return null == titles ? 0 :titles.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
