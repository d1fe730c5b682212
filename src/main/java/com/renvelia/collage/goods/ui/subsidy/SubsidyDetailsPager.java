/*
 * Shows one month of subsidy orders in a paged, refreshable list, with a month total above it. The
 * user can pick a month, switch between own and team orders, and search by keyword. The subsidy
 * type comes from the fragment arguments and decides the titles, whether the order-type tabs and
 * split amounts appear, and the earliest month the picker offers. Every trigger (month pick, tab
 * change, pull-to-refresh, load-more, search or clearing the search) updates the shared page,
 * selectYear, selectMonth and belong fields and then calls getDataList, which hands them to the
 * view model. Answers return through two LiveData observers: one merges order pages into the
 * adapter's list, the other fills the total and split amounts.
 */
package com.renvelia.collage.goods.ui.subsidy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.TimeUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsPagerSubsidyDetailBinding;
import com.renvelia.collage.goods.model.MillionOrderBean;
import com.renvelia.collage.goods.model.MillionSubsidyDetailBean;
import com.renvelia.collage.goods.ui.adapter.MillionSubsidyOrderAdapter;
import com.renvelia.collage.goods.ui.common.MillionSubsidyOrderViewModel;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 补贴明细页面
 */
public class SubsidyDetailsPager extends BasePager<GoodsPagerSubsidyDetailBinding, MillionSubsidyOrderViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Built once in initView by initStartTimePicker and shown from onClick; its range and initial
     * selection are fixed when it is built.
     */
    private TimePickerView mStartDatePickerView;
    /**
     * Year and 1-based month of the shown month; they start at the current month, change only when
     * the picker confirms, and go into every detail and list request.
     */
    private int selectYear, selectMonth;
    /**
     * 1-based page of the next list request; reset to 1 before every fresh load, raised by
     * load-more, and stepped back when a later page returns no data object.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter, so it is cleared and filled in place rather than
     * replaced.
     */
    List<MillionOrderBean.DataBean> list = new ArrayList<>();
    private MillionSubsidyOrderAdapter adapter;

    /**
     * Read from the "subsidyType" argument; it also picks the date picker's start month and is
     * passed to the adapter and to every request.
     */
    private int subsidyType = 1; // 当前补贴分类类型，2为预估福利金

    /**
     * Set from the selected tab's tag and sent with each list request; it stays 0 when the tabs
     * are hidden.
     */
    private int belong = 0; // 0是我的订单，1是团队订单

    /**
     * Stores the type in the arguments so initParam can read it back, including after the fragment
     * is recreated.
     */
    public static SubsidyDetailsPager newInstance(int subsidyType) {
        SubsidyDetailsPager subsidyDetailsPager = new SubsidyDetailsPager();
        Bundle bundle = new Bundle();
        bundle.putInt("subsidyType", subsidyType);
        subsidyDetailsPager.setArguments(bundle);
        return subsidyDetailsPager;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.goods_pager_subsidy_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields 0, which matches none of the titled types and falls to the
            // default picker start date.
            subsidyType = args.getInt("subsidyType");
        }
    }

    @Override
    public void initView() {
        super.initView();

        if (subsidyType == 2) {
            getBinding().tvMineTitle.setText("我的预估福利金金额");
            getBinding().tvDirectTitle.setText("团队预估福利金金额");
        }

        getBinding().cdTimeSelect.setOnClickListener(this);

        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);

        // 时间选择器
        Calendar calendar = Calendar.getInstance();
        // The label starts at the current month, matching selectYear and selectMonth set below and
        // the picker's initial date.
        getBinding().tvTime.setText(TimeUtil.formatToString(calendar.getTime(), "yyyy-MM"));

        // 初始化开始时间选择弹窗
        initStartTimePicker();

        selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so May gives 4 and is stored as 5.
        selectMonth = calendar.get(Calendar.MONTH) + 1;


        String userRole = UserInfoUtil.getUserParam("user_role");
        if (subsidyType == 2) {

            getBinding().moneyTitle.setText("预估福利金金额(元)");

            // Only user roles "1" and "2" get the own/team tabs and the split amounts; other roles
            // see only the total.
            if ("1".equals(userRole) || "2".equals(userRole)) {
                // Each tag holds the belong value that onTabSelected casts back to int.
                TabLayout.Tab tab = getBinding().tabOrderType.newTab().setText("我的订单").setTag(0);
                getBinding().tabOrderType.addTab(tab);
                tab = getBinding().tabOrderType.newTab().setText("团队订单").setTag(1);
                getBinding().tabOrderType.addTab(tab);
                getBinding().tabOrderType.setVisibility(View.VISIBLE);
                getBinding().clPartMoney.setVisibility(View.VISIBLE);
            } else {
                getBinding().tabOrderType.setVisibility(View.GONE);
                getBinding().clPartMoney.setVisibility(View.GONE);
            }

        } else {

            getBinding().tabOrderType.setVisibility(View.GONE);
            getBinding().clPartMoney.setVisibility(View.GONE);

        }


        // Registered after the tabs are added; each switch restarts at page 1 and keeps the
        // current search text.
        getBinding().tabOrderType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                belong = (int) tab.getTag();
                page = 1;
                getDataList(true, getBinding().etSearch.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The adapter receives the month and type at creation; later month changes reach it
        // through setSelectMonth in the picker callback.
        adapter = new MillionSubsidyOrderAdapter(R.layout.million_order_item, list, selectMonth, subsidyType);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);

        // Month totals and the first list page are separate requests; the first load sends a null
        // key because the search box is still empty.
        getOrderDetail();

        page = 1;
        getDataList(true, null);

        getBinding().ivClose.setOnClickListener(this);
        getBinding().tvSearchBtn.setOnClickListener(this);

        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text.
                if (s != null && !s.toString().isEmpty()) {
                    getBinding().ivClose.setVisibility(View.VISIBLE);
                } else {
                    getBinding().ivClose.setVisibility(View.GONE);
                }
            }
        });

    }

    private void getOrderDetail() {
        // 月详情数据
        getViewModel().getOrderDetail(subsidyType, selectYear, selectMonth);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getOrderBeanMutableLiveData().observe(this, millionOrderBean -> {

            // Both finish calls run on every answer, so whichever gesture started the load stops
            // its indicator.
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.finishLoadMore();

            // Page 1 replaces the list and later pages append, so a null answer on page 1 leaves
            // the list empty.
            if (1 == page) {
                list.clear();
            }

            if (null != millionOrderBean && null != millionOrderBean.getData()) {

                if (millionOrderBean.getData().size() > 0) {

                    // Load-more is switched back on here because a later page that returns no data
                    // object switches it off.
                    if (page == 1) {
                        // 刷新完成需要再次启用
                        getBinding().refreshLayout.setEnableLoadMore(true);
                        list.addAll(millionOrderBean.getData());
                    } else {
                        list.addAll(millionOrderBean.getData());
                    }
                }
            } else {
                // A later page with no data object rolls page back and disables load-more; for
                // example, a missing page 3 leaves page at 2 until a page-1 answer with data
                // re-enables loading.
                if (page > 1) {
                    --page;
                    getBinding().refreshLayout.setEnableLoadMore(false);
                }
            }

            // A new empty view is inflated each time the list ends up empty.
            if (0 == list.size()) {
                // 显示空白页面
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_empty_view, null);
                adapter.setEmptyView(emptyView);
            }

            // Passes the tab selected when the answer arrives, then redraws all rows.
            adapter.setBelong(belong);
            adapter.notifyDataSetChanged();
        });

        // Fills the month total and the own and team amounts; a null bean or null data resets all
        // three to zero.
        getViewModel().getOrderAmountLiveData().observe(this, millionSubsidyDetailBean -> {

            if (null != millionSubsidyDetailBean && millionSubsidyDetailBean.getData() != null) {

                // Each number is turned into a string by concatenation before formatMoney formats
                // it.
                getBinding().tvMoney.setText(CommonUtil.getInstance().formatMoney("" + millionSubsidyDetailBean.getData().getCount()));
                getBinding().tvMine.setText("¥" + CommonUtil.getInstance().formatMoney("" + millionSubsidyDetailBean.getData().getOwnMoney()));
                getBinding().tvDirect.setText("¥" + CommonUtil.getInstance().formatMoney("" + millionSubsidyDetailBean.getData().getSubMoney()));

            } else {

                getBinding().tvMoney.setText("0.00");
                getBinding().tvMine.setText("¥0.00");
                getBinding().tvDirect.setText("¥0.00");

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and load-more pass false for resetBack, unlike the other triggers, and reuse
        // whatever is in the search box.
        page = 1;
        getDataList(false, getBinding().etSearch.getText().toString());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        getDataList(false, getBinding().etSearch.getText().toString());
    }

    /**
     * Single request point: it forwards the shared page, type, month and belong fields plus
     * resetBack and the key, and the answer arrives through the list observer.
     */
    private void getDataList(boolean resetBack, String key) {
        getViewModel().getOrderList(page, subsidyType, selectYear, selectMonth, resetBack, belong, key);
    }

    /**
     * 初始化开始日期选择器
     */
    private void initStartTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        String dateStr;
        // The type picks the earliest selectable month; type 2 and unknown types share the
        // default.
        switch (subsidyType) {
            case 1:
                dateStr = "2021-05-01";
                break;

            case 3:
                dateStr = "2021-06-01";
                break;

            case 4:
                dateStr = "2021-09-01";
                break;

            case 2:
            default:
                dateStr = "2021-05-01";
                break;
        }
        startDate.setTime(TimeUtil.parseStringToDate(dateStr));
        // The range ends at the current time, so months after the present cannot be chosen.
        Calendar endDate = Calendar.getInstance();


        mStartDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                getBinding().tvTime.setText(TimeUtil.formatToString(date, "yyyy-MM"));

                Calendar c = Calendar.getInstance();
                c.setTime(date);

                // The picked date is split into year and 1-based month; a pick of June 2021 stores
                // 2021 and 6.
                selectYear = c.get(Calendar.YEAR);
                selectMonth = c.get(Calendar.MONTH) + 1;

                // The picker is built before the adapter is created in initView, hence the null
                // check.
                if (null != adapter) {
                    adapter.setSelectMonth(selectMonth);
                }

                // A month change reloads both the totals and page 1 of the list, keeping the
                // search text.
                getOrderDetail();

                page = 1;

                getDataList(true, getBinding().etSearch.getText().toString());
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("")//标题文字
                .setTitleSize(20)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.text_4C4E4D))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.text_4C4E4D))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.text_4C4E4D))//确定按钮文字颜色
                .setContentTextSize(20)//滚轮文字大小
                .setTextColorCenter(getResources().getColor(R.color.text_4C4E4D))//设置选中项的颜色
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.divider))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.cd_time_select) {
            // Depends on initView having built the picker before any click.
            mStartDatePickerView.show();
        } else if (v.getId() == R.id.iv_close) {
            // 搜索清空按钮
            getBinding().etSearch.getText().clear();
            // Clearing reloads page 1 with no key, which brings back the unfiltered list.
            page = 1;
            getDataList(true, null);
        } else if (v.getId() == R.id.tv_search_btn) {
            doSearch(getBinding().etSearch.getText().toString());
        }

    }

    /**
     * Searches only when a network is present and the key is non-empty; otherwise it shows a toast
     * and leaves the list and page unchanged.
     */
    private void doSearch(String key) {

        if (!NetUtil.isNetWorkConnected(getContext())) {
            DToast.noNet();
            return;
        }

        if (TextUtils.isEmpty(key)) {
            DToast.toastCenter(getContext(), "请输入完整订单号或商品名称");
            return;
        }

        page = 1;
        getDataList(true, key);
    }
}
