/*
 * Shows subsidy details in three tabs, each backed by a SubsidyDetailsPager built with its own
 * type code. The subsidyType intent extra, which defaults to 1, chooses the tab that opens first.
 * Titles and pagers are filled in matching order, and CommonVPAdapter serves them to the ViewPager
 * by index. The header's back area closes the screen.
 */
package com.renvelia.collage.goods.ui.subsidy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivitySubsidyDetailsBinding;
import com.renvelia.collage.goods.ui.common.MillionSubsidyOrderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubsidyDetailsActivity extends BaseActivityImpl<GoodsActivitySubsidyDetailsBinding, MillionSubsidyOrderViewModel> {
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<BasePager> pagers = new ArrayList<>();

    /**
     * Stays 1 when there is no intent or the extra is missing, which opens the first tab.
     */
    private int subsidyType = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_subsidy_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            subsidyType = intent.getIntExtra("subsidyType", 1);
        }

    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("补贴明细", R.mipmap.arrow_back, "",0, "", this);
        tabTitles.add("千万补贴");
        tabTitles.add("佣金翻倍");
        tabTitles.add("千万神劵");
        // The type codes passed here (1, 7, 5) differ from the subsidyType values that select each
        // tab in the switch below.
        pagers.add(SubsidyDetailsPager.newInstance(1));
        pagers.add(SubsidyDetailsPager.newInstance(7));
        pagers.add(SubsidyDetailsPager.newInstance(5));
        getBinding().viewpager.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), tabTitles, pagers));
        // The adapter must already be set, because the TabLayout builds its tabs from the
        // adapter's page titles.
        getBinding().tabType.setupWithViewPager(getBinding().viewpager);
        // Maps the incoming type to a tab index. For example, subsidyType 3 opens index 2, the
        // third tab. Values with no case leave the pager on its default first page.
        switch (subsidyType) {
            case 1:
                getBinding().viewpager.setCurrentItem(0);
                break;
            case 6:
                getBinding().viewpager.setCurrentItem(1);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                getBinding().viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The header was given this activity as its click listener, so its left area ends up here.
        if (v.getId() == R.id.left_layout) {
            finish();
        }
    }

    public class CommonVPAdapter extends FragmentStatePagerAdapter {
        private final List<BasePager> pagers;
        private final List<String> titles;
        /**
         * Never assigned or read by the adapter's own methods.
         */
        private HashMap<String, List<String>> hashMap;

        public CommonVPAdapter(FragmentManager fm, List<String> titles, List<BasePager> pagers) {
            super(fm);
            this.titles = titles;
            this.pagers = pagers;
        }

        // 不销毁页面，保留已创建的 pager
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the title at position. With an empty title list, it returns null.
            String pageTitle = null;
            for (int i = 0; i < titles.size(); i++) {
                pageTitle = titles.get(position);
            }
            return pageTitle;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pagers.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so titles and pagers must have the same length or
            // getItem goes out of range.
            return titles.size();
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            // Any exception from the base finishUpdate is printed and swallowed instead of ending
            // the paging transaction with a crash.
            try {
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
