/*
 * Supplies a FragmentStatePagerAdapter with pages and tab titles from two caller-owned lists
 * indexed by the same position. The page count comes from titles, so pagers must hold at least as
 * many entries. destroyItem is overridden with an empty body, so the adapter never removes pages
 * from the container. Exceptions thrown while finishing an update are caught and logged instead of
 * propagating.
 */
package com.renvelia.collage.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvelia.collage.base.base.BasePager;

import java.util.HashMap;
import java.util.List;

public class CommonVPAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;
    private final List<? extends BasePager> pagers;
    private HashMap<String, List<String>> hashMap;


    public CommonVPAdapter(FragmentManager fm, List<String> titles, List<? extends BasePager> pagers) {
        super(fm);
        this.titles = titles;
        this.pagers = pagers;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        for (int i = 0; i < titles.size(); i++) {
            title = titles.get(position);
        }
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        return pagers.get(position);
    }

    @Override
    public int getCount() {
        // The count follows titles only; a shorter pagers list makes getItem throw.
        return titles.size();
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
