/*
 * Hosts the discovery tab. On first view it asks the view model for the category list and banners.
 * When non-null category data arrives, it builds one DiscoverPager per top-level type and binds
 * them to the ViewPager and tab bar. Pagers are built only once: later refreshes, triggered by
 * ONLY_DIS_BACK_FRONT, are ignored while the pagers list is non-empty. It also resets view-model
 * status from the sticky ACTIVE_PAUSE_EVENT and reports visible time to AnalysisUtil on resume and
 * pause.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.FragmentDiscoverBinding;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description 发现Fragment
 */
public class DiscoverFragment extends BaseFragmentImpl<FragmentDiscoverBinding, DiscoverViewModel> implements TabSelected, OnPagerListener {

    /**
     * Top-level categories; cleared and refilled from the response only when the pagers are first
     * built.
     */
    private List<DisTypeBean.Type> types = new ArrayList<>();
    private DisTypeBean.Data disData;
    private List<DisIncomeBean.DisIncomeItem> disIncomeItems;
    /**
     * One DiscoverPager per entry in types, in the same order as the tab titles; a non-empty list
     * marks the tabs as already built.
     */
    private final List<BasePager> pagers = new ArrayList<>();
    private AppBarLayoutStateChangeListener.State appBarState;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts discovery timing; onPause sends the matching end time and onResume restarts it
        // while the fragment is visible.
        AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
        ImmersionBar.setTitleBarMarginTop(getParentActivity(), binding.rlTop);
        ImmersionBar.with(getParentActivity())
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        needAnim = false;

        getViewModel().getDisType();
        getViewModel().getBannerList(false);
        DeviceUtil.getStatusBarHeight(context);

        // Because the observer in initViewObservable uses observeSticky, it still receives this
        // false even if it registers after the post.
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //分类选择
        getViewModel().getDisTypeBeanMutableLiveData().observe(this, new Observer<DisTypeBean.Data>() {
            @Override
            public void onChanged(DisTypeBean.Data data) {
                // Null data is dropped, so a failed fetch leaves any existing tabs as they are.
                if (data != null) {
                    initTab(data);
                }
            }
        });

        // Any integer on ONLY_DIS_BACK_FRONT triggers a new category request; its result reaches
        // initTab, which builds tabs only if none exist yet.
        LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                getViewModel().getDisType();
            }
        });

        // Sticky, so the last posted value is delivered on subscribe as well as on later posts.
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).observeSticky(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean active) {
                if (active == null) {
                    return;
                }
                // true always resets status; false resets only when currentFragmentIndex is 1 and
                // this fragment is not hidden.
                if (active) {
                    getViewModel().resetStatus(active);
                } else {
                    if (GlobalConstant.currentFragmentIndex == 1 && !isHidden()) {
                        getViewModel().resetStatus(active);
                    }
                }
            }
        });
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Does nothing until the pagers exist; otherwise it posts true on DISCOVER_SCROLL_TOP_EVENT
     * and leaves the selected tab unchanged.
     */
    public void selectFirstAndScrollTop() {
        if (NullUtil.isEmpty(pagers)) {
            return;
        }

        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_SCROLL_TOP_EVENT).post(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_discovery_id), "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the white status bar with dark icons each time the fragment is shown again.
        if (!hidden) {
            changeStatusBar();
        }
    }

    private void changeStatusBar() {
        if (appBarState == AppBarLayoutStateChangeListener.State.COLLAPSED) {
            ImmersionBar.with(getParentActivity()).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(getParentActivity()).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        }
    }

    /**
     * Builds tabs once. Each type becomes a Children entry, a title and a DiscoverPager whose
     * arguments carry the Serializable type under "type", which DiscoverPager.initParam reads
     * back.
     */
    private void initTab(DisTypeBean.Data data) {
        disData = data;
        final List<DisTypeBean.Children> childTypes = new ArrayList<>();

        if (NullUtil.isEmpty(pagers)) {
            types.clear();
            if (disData.getType() != null && disData.getType().size() > 0) {
                types.addAll(disData.getType());

                final List<String> mTabTitles = new ArrayList<>();

                for (DisTypeBean.Type type : types) {
                    childTypes.add(new DisTypeBean.Children(type.getId(), type.getName()));

                    mTabTitles.add(type.getName());

                    DiscoverPager pager = new DiscoverPager();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", type);
                    pager.setArguments(bundle);
                    pagers.add(pager);
                }

                // If adapter or tab setup throws, the exception is only printed and the tab-mode
                // setting below still runs.
                try {
                    binding.disPager.setAdapter(new CommonVPAdapter(getChildFragmentManager(), mTabTitles, this.pagers));
                    binding.myTab.setupWithViewPager(binding.disPager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // More than four types makes the tab bar scrollable: five types give
                // MODE_SCROLLABLE, four give MODE_FIXED.
                if (childTypes.size() > 4) {
                    binding.myTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    binding.myTab.setTabMode(TabLayout.MODE_FIXED);
                }
            }
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Keeps the pager in step with a tab chosen through the TabSelected callback.
        binding.disPager.setCurrentItem(position);
    }
}
