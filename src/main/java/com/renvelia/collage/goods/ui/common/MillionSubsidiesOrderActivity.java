/*
 * Shows subsidy order details one month at a time, with month tabs running from the current month
 * back to a 2021 start month chosen by subsidyType. Users whose stored role is "1" also get tabs
 * to switch between own and direct orders, and they see the split amounts. Selecting a month
 * reloads both the month totals and page 1 of the list. Selecting an order type, pulling to
 * refresh or loading more reloads only the list. Answers come back through two view-model LiveData
 * observers, and the shared page counter tells the list observer whether to replace rows or append
 * them.
 */
package com.renvelia.collage.goods.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityMillonsubsidyOrderBinding;
import com.renvelia.collage.goods.model.MillionOrderBean;
import com.renvelia.collage.goods.model.MillionSubsidyDetailBean;
import com.renvelia.collage.goods.ui.adapter.MillionSubsidyOrderAdapter;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.UserInfoUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MillionSubsidiesOrderActivity extends BaseActivityImpl<GoodsActivityMillonsubsidyOrderBinding, MillionSubsidyOrderViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page last requested; onLoadMore raises it before the request, and the list observer lowers
     * it again when that page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference, so the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<MillionOrderBean.DataBean> list = new ArrayList<>();
    private MillionSubsidyOrderAdapter adapter;
    private int subsidyType = 1; //1:千万补贴 3：品牌优选
    /**
     * Year and month of the selected tab; initView sets them to today, and every detail and list
     * request sends them.
     */
    private int selectMonth;
    private int selectYear;
    private int belong=0;//0我的订单，1直属订单

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_millonsubsidy_order;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // A missing extra keeps the default type 1.
        if (intent != null)
            subsidyType = intent.getIntExtra("subsidyType", 1);
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);

        String title = "补贴明细";
        // Types other than 1, 3 and 4 keep start month 5 and the plain title; type 4 changes only
        // the start month.
        int startMonth = 5;
        switch (subsidyType) {
            case 1: {
                title = "千万补贴" + title;
                startMonth = 5;//2021年开始月份
                break;
            }
            case 3: {
                title = "品牌优选" + title;
                startMonth = 6;//2021年开始月份
                break;
            }
            case 4: {
                startMonth = 9;//2021年开始月份
                break;
            }
        }

        getBinding().header.setData(title, R.mipmap.arrow_back, "", 0, "", this);

        getBinding().tabMonth.setVisibility(View.VISIBLE);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12, which matches the tab
        // labels and tags.
        int nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        selectMonth = nowMonth;
        selectYear = nowYear;


        // Builds tabs newest first: the current year from nowMonth down to 1, any full years in
        // between from 12 down to 1, then 2021 from 12 down to startMonth. For example, March 2023
        // with type 3 gives 3 to 1 of 2023, 12 to 1 of 2022, then 12 to 6 of 2021, 22 tabs in all.
        // Each tag is "year,month" so the listener can read both numbers back.
        for (int year = nowYear; year >= 2021; year--) {
            int tempMonth = 12;
            if (year < nowYear && year > 2021) {
                for (int month = tempMonth; month > 0; month--) {
                    TabLayout.Tab tab = getBinding().tabMonth.newTab();
                    tab.setText(year + "年" + month + "月");
                    tab.setTag(year + "," + month);
                    getBinding().tabMonth.addTab(tab);
                }
            } else if (year == 2021) {
                for (int month = tempMonth; month >= startMonth; month--) {
                    TabLayout.Tab tab = getBinding().tabMonth.newTab();
                    tab.setText(year + "年" + month + "月");
                    tab.setTag(year + "," + month);
                    getBinding().tabMonth.addTab(tab);
                }
            } else {
                for (int month = nowMonth; month >= 1; month--) {
                    TabLayout.Tab tab = getBinding().tabMonth.newTab();
                    tab.setText(year + "年" + month + "月");
                    tab.setTag(year + "," + month);
                    getBinding().tabMonth.addTab(tab);
                }
            }
        }

        // With four or more tabs the strip scrolls; with fewer they share its width in fixed mode.
        if (getBinding().tabMonth.getTabCount() >= 4) {
            getBinding().tabMonth.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            getBinding().tabMonth.setTabMode(TabLayout.MODE_FIXED);
        }

        if ("1".equals(UserInfoUtil.getUserParam("user_role"))) {
            // The tags are boxed Integers 0 and 1, matching belong's values; the listener casts
            // them back.
            TabLayout.Tab tab = getBinding().tabOrderType.newTab().setText("我的订单").setTag(0);
            getBinding().tabOrderType.addTab(tab);
            TabLayout.Tab tabDirect = getBinding().tabOrderType.newTab().setText("直属订单").setTag(1);
            getBinding().tabOrderType.addTab(tabDirect);

            getBinding().tabOrderType.setVisibility(View.VISIBLE);
            getBinding().clPartMoney.setVisibility(View.VISIBLE);
        } else {
            getBinding().tabOrderType.setVisibility(View.GONE);
            getBinding().clPartMoney.setVisibility(View.GONE);
        }

        // Listeners are attached only after all tabs are added, so TabLayout's automatic selection
        // of the first tab fires no callback. The first load comes from the end of initView
        // instead.
        getBinding().tabMonth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // If a tag is missing or malformed, the exception is printed and the previous
                    // year and month stay selected, but the reload below still runs.
                    String tag = (String) tab.getTag();
                    String[] tabArray = tag.split(",");
                    selectMonth = Integer.parseInt(tabArray[1]);
                    selectYear = Integer.parseInt(tabArray[0]);
                    if (adapter != null) {
                        adapter.setSelectMonth(selectMonth);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getOrderDetail();
                // page is reset before the request so the list observer treats the answer as page
                // 1 and clears the old rows.
                page = 1;
                getDataList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getBinding().tabOrderType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching order type keeps the month and the totals and reloads only the list.
                belong = (int)tab.getTag();
                page = 1;
                getDataList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The adapter gets the starting month here; later month changes reach it through
        // setSelectMonth.
        adapter = new MillionSubsidyOrderAdapter(R.layout.million_order_item, list, selectMonth, subsidyType);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);

        // Initial load for the current month, because no tab callback fired while the tabs were
        // added.
        getOrderDetail();
        page = 1;
        getDataList(true);
    }

    private void getOrderDetail() {
        getViewModel().getOrderDetail(subsidyType, selectYear, selectMonth);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getOrderBeanMutableLiveData().observe(this, new Observer<MillionOrderBean>() {
            @Override
            public void onChanged(MillionOrderBean millionOrderBean) {
                // Both indicators are stopped on every answer, because the observer cannot tell
                // whether a refresh or a load-more request produced it.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                // Page 1 replaces the rows even when the answer is null, so a failed first page
                // leaves the list empty.
                if (page == 1) {
                    list.clear();
                }
                if (millionOrderBean != null && millionOrderBean.getData() != null) {
                    if (millionOrderBean.getData().size() > 0) {
                        if (page == 1) {
                            // A non-empty first page turns load-more back on after an earlier
                            // empty page turned it off.
                            getBinding().refreshLayout.setEnableLoadMore(true);
                            list.addAll(millionOrderBean.getData());
                        } else {
                            list.addAll(millionOrderBean.getData());
                        }
                    } else if (page > 1) {
                        // An empty later page means no more data. page steps back, for example
                        // from 3 to 2, and load-more stays off until a non-empty page 1 arrives.
                        page--;
                        getBinding().refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A null body (a failed request) on a later page only undoes the page++ from
                    // onLoadMore, so load-more can try the same page again.
                    if (page > 1) {
                        page--;
                    }
                }
                if (list.size() == 0) {
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_empty_view, null);
                    adapter.setEmptyView(emptyView);
                }
                // belong is passed to the adapter before the redraw so the rows match the current
                // order type.
                adapter.setBelong(belong);
                adapter.notifyDataSetChanged();
            }
        });

        getViewModel().getOrderAmountLiveData().observe(this, new Observer<MillionSubsidyDetailBean>() {
            @Override
            public void onChanged(MillionSubsidyDetailBean millionSubsidyDetailBean) {
                if (millionSubsidyDetailBean != null && millionSubsidyDetailBean.getData() != null) {
                    // Each number is joined with "" to make the string that formatMoney takes; a
                    // null answer or missing data shows zeros instead.
                    getBinding().tvMoney.setText(CommonUtil.getInstance().formatMoney(millionSubsidyDetailBean.getData().getCount() + ""));
                    getBinding().tvMine.setText("¥" + CommonUtil.getInstance().formatMoney(millionSubsidyDetailBean.getData().getOwnMoney() + ""));
                    getBinding().tvDirect.setText("¥" + CommonUtil.getInstance().formatMoney(millionSubsidyDetailBean.getData().getSubMoney() + ""));
                } else {
                    getBinding().tvMoney.setText("0.00");
                    getBinding().tvMine.setText("¥0.00");
                    getBinding().tvDirect.setText("¥0.00");
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getDataList(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; the list observer rolls it back on an empty or failed answer.
        page++;
        getDataList(false);
    }

    private void getDataList(boolean showLoading) {
        // Each list request sends the current page, type, selected year and month, and order type;
        // the last argument is always null here.
        getViewModel().getOrderList(page, subsidyType, selectYear, selectMonth, showLoading, belong,null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // initView passed this activity to the header as its click listener, so a click on
        // left_layout closes the screen.
        if (view.getId() == R.id.left_layout) {
            finish();
        }
    }
}
