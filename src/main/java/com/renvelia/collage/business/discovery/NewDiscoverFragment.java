/*
 * Builds the discovery screen: a category tab row above a view pager of per-category pages, a
 * danmu view fed with income items, and a status bar that follows the collapsing header. initView
 * asks the view model for categories, and the observer hands them to initTab, which stores them
 * and calls setData to rebuild the pages and title lists for the selected maxId. Each later
 * tab-row check repeats setData with a new maxId. onResume, onPause and onHiddenChanged start or
 * stop analytics timing, the danmu view and the income request. Event-bus messages can refetch
 * categories, delete stored records for a category, or post a button event.
 */
package com.renvelia.collage.business.discovery;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.widget.MyRvTablayout;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.business.discovery.bean.DiscoverEventBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.NewFragmentDiscoverBinding;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.util.db.DiscoverUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.VoToDBean;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewDiscoverFragment extends BaseFragmentImpl<NewFragmentDiscoverBinding, DiscoverViewModel> implements MyRvTablayout.MyRvTablayoutCheckedChangeListener {
    private String TAG = "NewDiscoverFragment";
    /**
     * maxId of the selected tab-row entry. initTab sets it to the first type's maxId, and each
     * check change replaces it. It picks which title list in map the pager adapter gets.
     */
    private String MAXID;
    /**
     * Keyed by each type's maxId. A type with no children maps to a one-element list holding an
     * empty string, and setData reads that as the signal to hide the sub-tab row.
     */
    private HashMap<String, List<String>> map;//装小嘴标题的地址
    /**
     * Filled by setData in order: first the pages from VoToDBean, then one NewDiscoverPager for
     * each childless type, in type order.
     */
    private ArrayList<BasePager> commodityDiscoverFraments;//装各个带标题的界面的地址
    private DisTypeBean.Data disData;
    /**
     * Same list as disData.getType(), kept so the read-event handler can look up a type by its
     * index.
     */
    private List<DisTypeBean.Type> types;
    /**
     * Last state reported by the app bar listener. It stays null until the first callback, which
     * changeStatusBar treats like any non-collapsed state.
     */
    private AppBarLayoutStateChangeListener.State appBarState;
    private List<DisIncomeBean.DisIncomeItem> disIncomeItems;

    public NewDiscoverFragment() {
        Log.d("TAG", "NewDiscoverFragment====");
    }

    @Override
    public void initView() {
        super.initView();
        // Starts the analytics timer for this screen; onPause and onHiddenChanged(true) send the
        // matching end time.
        AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
        // Lets ImmersionBar adjust the coordinator for the status bar, then starts with light
        // status-bar text over the expanded header.
        ImmersionBar.setTitleBar(getParentActivity(), getBinding().coordinator);
        ImmersionBar.with(getParentActivity()).statusBarDarkFont(false).init();
        getBinding().myRvTab.setMyRvTablayoutCheckedChangeListener(this);
        needAnim = false;
        // The reply arrives through getDisTypeBeanMutableLiveData, whose observer calls initTab.
        getViewModel().getDisType();
        // Every header state change is stored first and then applied at once, so a later
        // onHiddenChanged(false) can re-apply the same state.
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                appBarState = state;
                changeStatusBar();
            }
        });
        int statusBarHeight = DeviceUtil.getStatusBarHeight(context);
        // Header height is 180dp minus the status bar. For example, at a density where 180dp is
        // 540px and the status bar is 72px, the container becomes 468px.
        getBinding().rlHeadContainer.getLayoutParams().height = DeviceUtil.dp2px(180.0F) - statusBarHeight;
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);
    }

    /**
     * A collapsed header gives a white bar with dark text. Expanded, intermediate or still-unknown
     * states give a transparent bar with light text.
     */
    private void changeStatusBar() {
        if (appBarState == AppBarLayoutStateChangeListener.State.COLLAPSED) {
            ImmersionBar.with(getParentActivity()).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(getParentActivity()).transparentStatusBar().statusBarDarkFont(false).init();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Responses missing data or list are ignored. A valid list is kept even while hidden, but
        // it is only added to the danmu view when the fragment is visible and the list is
        // non-empty.
        getViewModel().getDisIncomeBeanMutableData().observe(this, new Observer<DisIncomeBean>() {
            @Override
            public void onChanged(@Nullable DisIncomeBean disIncomeBean) {
                if (disIncomeBean == null || disIncomeBean.getData() == null || disIncomeBean.getData().getList() == null) {
                    return;
                }
                disIncomeItems = disIncomeBean.getData().getList();
                if (!isHidden() && !NullUtil.isEmpty(disIncomeItems)) {
                    getBinding().danmu.add(disIncomeItems);
                }
            }
        });

        // A null value is dropped inside initTab, so no pages are rebuilt for it.
        getViewModel().getDisTypeBeanMutableLiveData().observe(this, new Observer<DisTypeBean.Data>() {
            @Override
            public void onChanged(@Nullable DisTypeBean.Data data) {
                initTab(data);
            }
        });

        // Any value posted to this tag triggers a new category request. onHiddenChanged posts to
        // it whenever the fragment is shown again.
        LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(@Nullable Integer integer) {
                getViewModel().getDisType();
            }
        });

        // Null beans and null or unknown tags are ignored. The "child" tag deletes stored records
        // for the type at the event's index, only once types have loaded. The "superior" tag posts
        // false to DISCOVER_BUTTON_EVENT.
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_READ_EVENT, DiscoverEventBean.class).observe(this, new Observer<DiscoverEventBean>() {
            @Override
            public void onChanged(@Nullable DiscoverEventBean bean) {

                if (bean == null) {
                    return;
                }
                String eventTag = bean.getEventTag();
                if (eventTag == null) {
                    return;
                }
                switch (eventTag) {
                    case "child":
                        int typeIndex = bean.getTypeIndex();
                        if (!NullUtil.isEmpty(types)) {
                            DisTypeBean.Type type = types.get(typeIndex);
                            DiscoverUtil.getInstance().deleteByTypeId(type.getId());
                        }
                        break;
                    case "superior":
                        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_BUTTON_EVENT, Boolean.class).post(false);
                        break;
                }
            }
        });
    }

    /**
     * Gives the raw type list to the tab row, then resets map and the page list before the empty
     * check. An empty category list therefore leaves both empty rather than holding pages from a
     * previous load. With at least one type, it selects the first type's maxId and builds pages.
     */
    private void initTab(DisTypeBean.Data data) {
        if (data == null) return;
        this.disData = data;
        List<DisTypeBean.Type> type = disData.getType();
        if (type != null) {
            getBinding().myRvTab.setData(type);
        }
        map = new HashMap<>();
        commodityDiscoverFraments = new ArrayList<>();
        if (type == null || type.size() == 0) return;
        MAXID = type.get(0).getMaxId();
        setData();
    }

    /**
     * Collects child names in list order; null children give an empty list. It always returns an
     * ArrayList, which setData relies on when it casts the result.
     */
    public List getTitle(List<DisTypeBean.Children> children) {
        List<String> title = new ArrayList<>();
        if (children != null) {
            for (DisTypeBean.Children child : children) {
                title.add(child.getName());
            }
        }
        return title;
    }

    /**
     * Rebuilds everything from disData for the current MAXID. Example: types A (two children) and
     * B (none) give the VoToDBean pages plus one NewDiscoverPager for B with type_index 1. map
     * then holds A's maxId with A's two child names and B's maxId with one empty string.
     */
    private void setData() {
        commodityDiscoverFraments.clear();
        List<DisTypeBean.Type> type = disData.getType();
        types = disData.getType();
        if (type == null || type.size() == 0) return;
        List<BasePager> pagerBeans = VoToDBean.toDiscoverBean(disData);
        commodityDiscoverFraments.addAll(pagerBeans);
        for (int i = 0; i < types.size(); i++) {
            List<DisTypeBean.Children> children = types.get(i).getChildren();
            if (children != null && children.size() > 0) {
                ArrayList stringTitle = (ArrayList) getTitle(children);
                map.put(types.get(i).getMaxId(), stringTitle);
            } else {
                ArrayList<String> titile = new ArrayList<>();
                titile.add("");
                NewDiscoverPager disPager = new NewDiscoverPager();
                Bundle bundle = new Bundle();
                // NewDiscoverPager.initParam reads these two keys back. The childless type's id
                // and name are wrapped as a Children, and i is its position in types.
                bundle.putSerializable("type", new DisTypeBean.Children(types.get(i).getId(), types.get(i).getName()));
                bundle.putInt("type_index", i);
                disPager.setArguments(bundle);
                commodityDiscoverFraments.add(disPager);
                map.put(types.get(i).getMaxId(), titile);
            }
        }
        // An empty first title marks a childless type, so the sub-tab row is hidden; any other
        // title shows it.
        if (map.get(MAXID).get(0).equals("")) {
            hideTab(true);
        } else {
            hideTab(false);
        }

        // A new adapter is built on every call. It gets the titles for MAXID and the full page
        // list, so selecting another maxId swaps the titles the pager shows.
        CommonVPAdapter mAdapter = new CommonVPAdapter(getChildFragmentManager(),
                map.get(MAXID), commodityDiscoverFraments);
        getBinding().myDisPager.setAdapter(mAdapter);
        // The tab view is bound to the pager only when myRvTab supplies one.
        if (getBinding().myRvTab.getTabView() != null) {
            getBinding().myRvTab.getTabView().setViewPager(getBinding().myDisPager);
        }
    }


    @Override
    public void setOnMyRvTablayoutCheckedChangeListener(String maxId, SlidingTabLayout tabLayout, int checkedPosition) {
        if (map != null) {
            MAXID = maxId;
            setData();
        }
    }

    public void hideTab(boolean hide) {
        getBinding().myRvTab.isHideTag(hide);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_discovery_id), "");
        getBinding().danmu.stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
            getViewModel().getDisIncome();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getViewModel().resetStatus(hidden);
        if (hidden) {
            AnalysisUtil.getInstance().sendEndTime(getString(R.string.app_time_discovery_id), "");
            getBinding().danmu.stopPlay();
        } else {
            AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_discovery_id), "");
            LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).post(111222);
            changeStatusBar();
            getViewModel().getDisIncome();
            if (disData == null) {
                getViewModel().getDisType();
            }
            SPUtil.getBoolean("sp_flag_intent_2_dis_official_goods_list", false);
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.new_fragment_discover;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


}
