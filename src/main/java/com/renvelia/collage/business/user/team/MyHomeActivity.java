/*
 * Drives a screen listing the user's family/team members with sort tabs, a keyword search, a
 * right-hand filter drawer and paged pull-to-refresh. Every user action resets or advances `page`
 * and calls `MyHomeViewModel.getMyHomeInfo` with the current tab index, page, the JSON `filter`
 * and the search text. Results come back through the view model's LiveData into
 * `initViewObservable`, which fills the shared `list` behind `MyHomeAdapter`. The three drawer
 * option lists are each single-select, and their choices only reach the request when the confirm
 * button rebuilds `filter`.
 */
package com.renvelia.collage.business.user.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.adapter.MyHomeAdapter;
import com.renvelia.collage.business.user.adapter.RightAdapter;
import com.renvelia.collage.business.user.bean.MyHomeBean;
import com.renvelia.collage.business.user.bean.MyUpInfo;
import com.renvelia.collage.business.user.bean.RightBean;
import com.renvelia.collage.business.user.bean.TeamSelectJsonBean;
import com.renvelia.collage.databinding.ActivityMyHomeBinding;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class MyHomeActivity extends BaseActivityImpl<ActivityMyHomeBinding, MyHomeViewModel> implements TabLayout.BaseOnTabSelectedListener, OnRefreshListener, OnLoadMoreListener, TextWatcher {
    /**
     * Position of the selected sort tab (0 to 5). It is sent as the sort value and also handed to
     * the adapter after each load.
     */
    private int index;
    /**
     * One-based page number. Load more is the only action that increments it; every other action
     * resets it to 1, and the observer uses `page == 1` to decide whether to clear the list.
     */
    private int page = 1;
    private MyHomeAdapter adapter;

    /**
     * Backing list shared with `adapter`, so it must be mutated in place rather than replaced.
     */
    private List<MyHomeBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Option lists for the filter drawer. Each click handler keeps exactly one entry selected in
     * its own list.
     */
    private List<RightBean> listRelate = new ArrayList<>();
    private List<RightBean> listRole = new ArrayList<>();
    private List<RightBean> listEnable = new ArrayList<>();
    private RightAdapter rightAdapter;
    private RightAdapter roleAdapter;
    private RightAdapter enableAdapter;
    private TeamSelectJsonBean jsonBean;

    /**
     * JSON form of `jsonBean` sent with every search. It changes only at start-up and on confirm,
     * so tabs, search, refresh and paging all reuse the last confirmed filter.
     */
    private String filter;

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        getBinding().layoutHeader.header.setData("我的家人", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().layoutHeader.tlTabs.setTabIndicatorFullWidth(false);
        getBinding().layoutHeader.tlTabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.red_2f));
        // The six tabs map to positions 0 to 5, which the view model sends as sort 4 to 9.
        getBinding().layoutHeader.tlTabs.addTab(getBinding().layoutHeader.tlTabs.newTab().setText("注册时间"));
        getBinding().layoutHeader.tlTabs.addTab(getBinding().layoutHeader.tlTabs.newTab().setText("今日预估"));
        getBinding().layoutHeader.tlTabs.addTab(getBinding().layoutHeader.tlTabs.newTab().setText("本月预估"));
        getBinding().layoutHeader.tlTabs.addTab(getBinding().layoutHeader.tlTabs.newTab().setText("今日新增"));
        getBinding().layoutHeader.tlTabs.addTab(getBinding().layoutHeader.tlTabs.newTab().setText("累计邀请"));
        getBinding().layoutHeader.tlTabs.addTab(getBinding().layoutHeader.tlTabs.newTab().setText("登录时间"));

        getBinding().layoutHeader.llSelect.setOnClickListener(this);

        getBinding().layoutHeader.tvSearch.setOnClickListener(this);
        getBinding().layoutHeader.ivQuestion.setOnClickListener(this);
        getBinding().layoutHeader.ivQuestion.setOnClickListener(this);
        getBinding().layoutHeader.tvQuestion.setOnClickListener(this);

        getBinding().layoutHeader.tlTabs.setOnTabSelectedListener(this);
        // The watcher only toggles the clear icon; typing does not search until the search button
        // is tapped.
        getBinding().layoutHeader.editCode.addTextChangedListener(this);
        getBinding().layoutHeader.ivClose.setOnClickListener(this);

        // The drawer is locked closed so it can only be opened through the select button.
        getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止侧滑

        getBinding().layoutRight.tvSure.setOnClickListener(this);

        //关系
        getBinding().layoutRight.recyclerViewOne.setLayoutManager(new GridLayoutManager(this, 3));
        // The first relation option starts selected, matching the default filter built below.
        listRelate.add(new RightBean(1, "直推", true));
        listRelate.add(new RightBean(2, "粉丝", false));
        rightAdapter = new RightAdapter(R.layout.item_sai_xuan_home, listRelate);
        getBinding().layoutRight.recyclerViewOne.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single selection: every item is cleared before the tapped one is set, then the
                // whole list is redrawn.
                for (int i = 0; i < listRelate.size(); i++) {
                    listRelate.get(i).setSelected(false);
                }
                listRelate.get(position).setSelected(true);
                rightAdapter.notifyDataSetChanged();
            }
        });
        //角色
        getBinding().layoutRight.recyclerViewTwo.setLayoutManager(new GridLayoutManager(this, 3));
        // Role ids are not in position order (0, 3, 2, 1). The id goes into the filter, while the
        // position decides whether the validity row is shown.
        listRole.add(new RightBean(0, "全部", true));
        listRole.add(new RightBean(3, "", false));
        listRole.add(new RightBean(2, "", false));
        listRole.add(new RightBean(1, "", false));
        roleAdapter = new RightAdapter(R.layout.item_sai_xuan_home, listRole);
        roleAdapter.setType(1);
        getBinding().layoutRight.recyclerViewTwo.setAdapter(roleAdapter);
        roleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                for (int i = 0; i < listRole.size(); i++) {
                    listRole.get(i).setSelected(false);
                }
                listRole.get(position).setSelected(true);
                roleAdapter.notifyDataSetChanged();

                // 仅第二、三项显示有效性筛选
                switch (position) {
                    case 0://全部
                        getBinding().layoutRight.tvUse.setVisibility(View.GONE);
                        getBinding().layoutRight.recyclerViewThree.setVisibility(View.GONE);
                        break;
                    case 1:
                        getBinding().layoutRight.tvUse.setVisibility(View.VISIBLE);
                        getBinding().layoutRight.recyclerViewThree.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        getBinding().layoutRight.tvUse.setVisibility(View.VISIBLE);
                        getBinding().layoutRight.recyclerViewThree.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        getBinding().layoutRight.tvUse.setVisibility(View.GONE);
                        getBinding().layoutRight.recyclerViewThree.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Hidden at start because the preselected role is position 0.
        getBinding().layoutRight.tvUse.setVisibility(View.GONE);
        getBinding().layoutRight.recyclerViewThree.setVisibility(View.GONE);
        //有效性
        getBinding().layoutRight.recyclerViewThree.setLayoutManager(new GridLayoutManager(this, 3));
        listEnable.add(new RightBean(0, "全部", true));
        listEnable.add(new RightBean(1, "有效", false));
        listEnable.add(new RightBean(2, "无效", false));
        enableAdapter = new RightAdapter(R.layout.item_sai_xuan_home, listEnable);
        getBinding().layoutRight.recyclerViewThree.setAdapter(enableAdapter);
        enableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                for (int i = 0; i < listEnable.size(); i++) {
                    listEnable.get(i).setSelected(false);
                }
                listEnable.get(position).setSelected(true);
                enableAdapter.notifyDataSetChanged();
            }
        });

        getBinding().layoutHeader.refresh.setOnRefreshListener(this);
        getBinding().layoutHeader.refresh.setOnLoadMoreListener(this);
        getBinding().layoutHeader.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The `UpdateData` callback lets the adapter ask for a reload from page 1 with the current
        // tab, filter and search text.
        adapter = new MyHomeAdapter(R.layout.item_my_home, list, this, new UpdateData() {
            @Override
            public void update() {
                // 刷新列表
                page = 1;
                getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);

            }
        });
        getBinding().layoutHeader.recyclerView.setAdapter(adapter);

        // Default filter used until the drawer is confirmed. The `(1, 0, 0)` values line up with
        // the preselected relation id 1, role 0 and validity 0.
        jsonBean = new TeamSelectJsonBean(1, 0, 0);
        filter = GsonUtil.getJson(jsonBean);

        // Loads the header counts and the first page. `index` is still its default 0 here because
        // the tab listener was attached after the tabs were added.
        getViewModel().getNumInfo();
        getViewModel().getMyHomeInfo(index, this.page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tvSearch:
                // A search restarts from page 1 so the observer clears the old rows.
                page = 1;
                getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);
                break;
            case R.id.ll_select:
                getBinding().drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_sure:
                // Rebuilds the filter from the current drawer selections. For example, relation id
                // 2, role position 2 (id 2) and validity id 1 give a bean with ship 2, role 2,
                // enabled 1. Role position 3 (id 1) instead forces enabled to 0.
                jsonBean = new TeamSelectJsonBean(1, 0, 0);
                int type = 0;
                for (int i = 0; i < listRelate.size(); i++) {
                    if (listRelate.get(i).isSelected()) {
                        jsonBean.setShip(listRelate.get(i).getId());
                    }
                }
                for (int i = 0; i < listRole.size(); i++) {
                    if (listRole.get(i).isSelected()) {
                        jsonBean.setRole(listRole.get(i).getId());
                        // Positions 0 and 3 are the roles whose validity row is hidden, so their
                        // validity choice is dropped.
                        if (i == 0 || i == 3) {
                            type = 1;
                        }
                    }
                }
                if (type == 0) {
                    for (int i = 0; i < listEnable.size(); i++) {
                        if (listEnable.get(i).isSelected()) {
                            jsonBean.setEnabled(listEnable.get(i).getId());
                        }
                    }
                } else {
                    jsonBean.setEnabled(0);
                }
                filter = GsonUtil.getJson(jsonBean);
                page = 1;
                getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);
                getBinding().drawerLayout.closeDrawers();
                break;
            case R.id.iv_question:
            case R.id.tv_question:
                RouterUtil.getInstance().toWebView("常见问题", " http://static.example/admin/h5/2021012815451397.html");
                break;
            case R.id.iv_close:
                // Clears the keyword and reloads page 1 with an empty search string.
                getBinding().layoutHeader.editCode.setText("");
                page = 1;
                getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tab changes pass `true` as the last argument; every other reload passes `false`.
        index = tab.getPosition();
        page = 1;
        getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @SuppressLint("InflateParams")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getMyHomeBeanMutableLiveData().observe(this, new Observer<MyHomeBean>() {
            @Override
            public void onChanged(MyHomeBean myHomeBean) {
                // 刷新布局
                getBinding().layoutHeader.refresh.finishRefresh();
                getBinding().layoutHeader.refresh.finishLoadMore();
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    list.clear();
                }
                // The code must be 0 and the list present for the result to count as success. A
                // null value posted by the view model on error falls into the else branch.
                if (myHomeBean != null && myHomeBean.getCode() == 0 && myHomeBean.getData() != null && myHomeBean.getData().getList() != null) {
                    if (myHomeBean.getData().getList().size() > 0) {
                        if (page == 1) {
                            // A successful first page turns load more back on after an earlier
                            // failed page turned it off.
                            getBinding().layoutHeader.refresh.setEnableLoadMore(true);
                            list.addAll(myHomeBean.getData().getList());
                        } else {
                            list.addAll(myHomeBean.getData().getList());
                        }
                    }
                } else {
                    // On a failed later page, the increment made in `onLoadMore` is undone and
                    // further loading is disabled. For example, failing on page 3 leaves `page` at
                    // 2. A failed page 1 leaves `page` at 1 with the list already cleared.
                    if (page > 1) {
                        page--;
                        getBinding().layoutHeader.refresh.setEnableLoadMore(false);
                    }
                }

                // An empty result shows the inflated empty layout. The null check returns before
                // the adapter is touched.
                if (list.size() == 0) {
                    if (adapter == null) {
                        return;
                    }
                    View inflate = LayoutInflater.from(getActivity()).inflate(
                            R.layout.activity_empty_view, null);
                    adapter.setEmptyView(inflate);
                }

                // The adapter is told the current tab index before redrawing.
                adapter.setIndex(index);
                adapter.notifyDataSetChanged();
            }
        });

        getViewModel().getMyUpInfoMutableLiveData().observe(this, new Observer<MyUpInfo>() {
            @Override
            public void onChanged(MyUpInfo myUpInfo) {
                // The view model posts null when the header request fails, so the header keeps its
                // previous text.
                if (myUpInfo == null) {
                    return;
                }
                if (myUpInfo.getData() != null) {
                    getBinding().layoutHeader.tvNum.setText(myUpInfo.getData().getTotalNumber() + "个数据");

                    if (myUpInfo.getData().getParent() != null && myUpInfo.getData().getParent().size() > 0) {
                        String name = "";
                        // Only the first parent is shown. If its username is empty, just the code
                        // in brackets appears.
                        if (!NullUtil.isNull(myUpInfo.getData().getParent().get(0).getUsername())) {
                            name = myUpInfo.getData().getParent().get(0).getUsername();
                        }
                        getBinding().layoutHeader.tvMyInvite.setText(name + "(" + myUpInfo.getData().getParent().get(0).getMcode() + ")");
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before requesting. The observer steps `page` back if this page fails.
        page++;
        getViewModel().getMyHomeInfo(index, page, page, 10, filter, getBinding().layoutHeader.editCode.getText().toString(), false);

    }

    /**
     * Callback the adapter invokes to make the screen reload from page 1.
     */
    public interface UpdateData {
        void update();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon is visible only while the search box has text.
        if (s.toString().length() > 0) {
            getBinding().layoutHeader.ivClose.setVisibility(View.VISIBLE);
        } else {
            getBinding().layoutHeader.ivClose.setVisibility(View.GONE);
        }
    }
}
