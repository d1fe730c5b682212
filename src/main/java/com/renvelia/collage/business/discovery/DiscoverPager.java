/*
 * Shows one top-level discovery category, read from its "type" argument. When the category has
 * children, it builds a second-level tab bar with one DiscoverChildPager per child, and each child
 * pager receives both the parent type and its own child. With no children, or no argument, only
 * the divider is shown and no inner pages are created. Selections from the custom tab bar are
 * routed to the inner ViewPager.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.databinding.PagerDiscoverBinding;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPager extends BasePager<PagerDiscoverBinding, DisPagerViewModel> implements TabSelected {

    /**
     * Inner child pages, in the same order as childTypes.
     */
    private final List<BasePager> pagers = new ArrayList<>();
    private DisTypeBean.Type type;
    private List<DisTypeBean.Children> childTypes;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_discover;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Set by DiscoverFragment.initTab; stays null if arguments are missing, which
            // initMsgTab treats as having no children.
            type = (DisTypeBean.Type) getArguments().getSerializable("type");
        }
    }

    @Override
    public void initView() {
        super.initView();
        initMsgTab();
    }

    private void initMsgTab() {
        final List<String> mTabNames = new ArrayList<>();
        // True when the argument is missing or the category has no children; checking type first
        // keeps getChildren from running on null.
        boolean isEmpty = type == null || NullUtil.isEmpty(type.getChildren()) ? true : false;
        // the divider is shown only when there is no child tab bar
        binding.viewDivider.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (!isEmpty) {
            childTypes = type.getChildren();
            final List<String> mTabTitles = new ArrayList<>();

            for (DisTypeBean.Children children : childTypes) {
                // Each title entry is the parent's name; the visible child names are given to the
                // tab bar separately through setNormalTabs.
                mTabTitles.add(type.getName());
                mTabNames.add(children.getName());

                DiscoverChildPager pager = new DiscoverChildPager();
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", type);
                bundle.putSerializable("childrenType", children);
                pager.setArguments(bundle);
                pagers.add(pager);
            }

            try {
                binding.disPager.setAdapter(new CommonVPAdapter(getChildFragmentManager(), mTabTitles, this.pagers));
                // Keeps one page on each side of the current one alive.
                binding.disPager.setOffscreenPageLimit(1);
                binding.myTab.setupWithViewPager(binding.disPager);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hidden when no child names were collected.
            binding.myTab.setVisibility(NullUtil.isEmpty(mTabNames) ? View.GONE : View.VISIBLE);

            binding.myTab.setNormalTabs("child", childTypes);

            // Fewer than four children use fixed tabs and four or more scroll, so exactly four
            // scroll here but stay fixed in DiscoverFragment.
            if (mTabNames.size() < 4) {
                binding.myTab.setTabMode(TabLayout.MODE_FIXED);
            } else {
                binding.myTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }

        // Registered even when no child tabs exist, so selections reach onTabSelected.
        binding.myTab.setTabSelected(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onTabSelected(int position) {
        binding.disPager.setCurrentItem(position);
    }
}
