/*
 * Runs an order search screen: the user enters an order number or goods name, may pick an order
 * status tab and optional purchase and verification date ranges, and sees paged results plus a
 * list of recent keywords. initParam reads the intent extras first, and initView then uses them to
 * wire listeners, build the status tabs, register the result observer, set up the date-range
 * pagers and draw the history chips. Every search ends in the view model's getSearchOrderList, and
 * the results return through the LiveData observer from initNetWorkData. That observer replaces or
 * appends to listData depending on the shared currentPage, which searches reset to 1, load-more
 * raises and failed later pages lower again. Each date TextView holds either its placeholder text
 * or a yyyy-MM-dd date, and a placeholder is sent to the view model as an empty string.
 */
package com.renvelia.collage.order.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.TimeUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.OrderBean;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.order.R;
import com.renvelia.collage.order.bean.OrderTypeBean;
import com.renvelia.collage.order.constant.OrderGoodsform;
import com.renvelia.collage.order.databinding.OrderGoodsSerchBinding;
import com.renvelia.collage.order.holder.OrderHolder;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 搜索页
 */
public class OrderGoodsSearchActivity extends BaseActivityImpl<OrderGoodsSerchBinding, OrderPagerViewModel> implements
        OnRefreshLoadMoreListener, TabSelected, CompoundButton.OnCheckedChangeListener {
    /**
     * Result list adapter bound to listData; created in initView, so the checkbox listener tests
     * it for null before notifying.
     */
    private CommonAdapter adapter;
    /**
     * Keyword of the latest search, empty until one runs; saveLastSearch stores it in history and
     * initHistoryTypes reads it to pick the history list's visibility.
     */
    private String keyWord = "";
    /**
     * Copy of keyWord taken inside saveLastSearch just before it is moved to the front of the
     * stored history.
     */
    private String lastSearchKeyWord = "";
    private String belongId;
    private String platformId;
    /**
     * Starts as "0" but initParam overwrites it with the intent extra, which is null when the
     * extra is absent.
     */
    private String screen = "0";
    /**
     * History chip adapter, rebuilt each time initHistoryTypes finds a non-empty stored list.
     */
    CommonAdapter historyAdapter;

    //日期范围类型
    private int[] tabDateTypeArray = new int[]{OrderGoodsform.today, OrderGoodsform.yesterday, OrderGoodsform.sevenDay};

    /**
     * One picker serves all four date fields; the view field decides which TextView receives the
     * chosen date.
     */
    private TimePickerView mStartDatePickerView;
    /**
     * Target of the next picker selection; onClick sets it before every show, and onTimeSelect
     * writes the formatted date into it.
     */
    private TextView view;


    /**
     * Starts at 0 and takes the value of tabDateTypeArray at the selected position whenever a tab
     * in tabPlatform is chosen.
     */
    private int tabDateType;//日期范围类型
    /**
     * Status code sent with each request; empty until typeGroup supplies statuses, then the first
     * status, then whatever onTabSelected picks.
     */
    private String statusId = "";//状态ID
    /**
     * Backing list of the result adapter: cleared when a page-1 result arrives, extended when a
     * later page arrives.
     */
    private ArrayList<OrderBean.OrderItemBean> listData = new ArrayList<>();

    //订单类型
    private OrderTypeBean.Data typeGroup;
    /**
     * Read by each OrderHolder at bind time; the hide checkboxes set it to the inverse of their
     * checked state.
     */
    private Boolean showUserInfo = true;
    private Boolean showOrderInfo = true;
    private Boolean isSearch = true;


    /**
     * Replaced in initView with the statuses from typeGroup; onTabSelected walks it to turn a tab
     * index into a status code.
     */
    private List<OrderTypeBean.OrderStatus> orderStatusList = new ArrayList<>();

    /**
     * One OrderGoodsPager per entry of tabDateTypeArray, in the same order.
     */
    private List<BasePager> pagers;
    private int timeType = 0;
    /**
     * True while the filter panel is collapsed; setStow flips it and updates the panel to match.
     */
    private boolean isStow = true;
    /**
     * 获取到intent传递过来的值
     */
    @Override
    public void initParam() {
        super.initParam();
        // getIntent can return null, in which case belongId, platformId and typeGroup stay null
        // and screen keeps "0".
        Intent intent = getIntent();
        if (intent != null) {
            belongId = intent.getStringExtra("belongId");
            platformId = intent.getStringExtra("platformId");
            screen = intent.getStringExtra("screen");
            // typeData is a JSON string parsed into the order type data; Gson returns null for a
            // null string, and initView checks typeGroup for null before reading its statuses.
            typeGroup = MyGson.getInstance().getGson().fromJson(intent.getStringExtra("typeData"), OrderTypeBean.Data.class);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.order_goods_serch;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();


        // Refresh and load-more both begin disabled; the search handlers turn load-more on once
        // results are showing, and refresh is not enabled anywhere in this class.
        getBinding().refreshLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f7));
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);

        //状态筛选tab
        getBinding().myTab.setTabSelected(this);
        getBinding().ivDel.setOnClickListener(this); //删除历史记录
        getBinding().tvSearch.setOnClickListener(this); //搜素
        getBinding().imageBack.setOnClickListener(this);

        getBinding().ivHiddenOrder.setOnCheckedChangeListener(this);
        getBinding().ivHiddenUser.setOnCheckedChangeListener(this);
        getBinding().personal.setOnClickListener(this);
        getBinding().team.setOnClickListener(this);
        getBinding().buyStartTime.setOnClickListener(this);
        getBinding().buyEndTime.setOnClickListener(this);
        getBinding().verifyStartTime.setOnClickListener(this);
        getBinding().verifyEndTime.setOnClickListener(this);
        getBinding().timeReset.setOnClickListener(this);
        getBinding().ok.setOnClickListener(this);

        // The filter panel and its toggle are shown only when platformId equals "2"; isStow is
        // cleared there to match the panel starting open.
        if (platformId.equals("2")) {
            isStow = false;
            getBinding().screen.setVisibility(View.VISIBLE);
            getBinding().stowLl.setVisibility(View.VISIBLE);
        } else {
            getBinding().screen.setVisibility(View.GONE);
            getBinding().stowLl.setVisibility(View.GONE);
        }

        // Both toggles call setStow, so tapping either one keeps the two labels, icons and the
        // panel in the same state.
        getBinding().stowLl.setOnClickListener(v -> {
            setStow();
        });

        getBinding().rightStowLl.setOnClickListener(v -> {
            setStow();
        });


        // The picker is built here so it exists before any of the date fields can be tapped.
        initStartTimePicker();
        // The isPartner view is shown only for the two role values tested here; any other value,
        // including empty, hides it.
        String userSpecContent = UserInfoUtil.getUserParam("user_role_spec_content");
        if (userSpecContent.equals("合伙人") || userSpecContent.equals("导师")) {
            getBinding().isPartner.setVisibility(View.VISIBLE);
        } else {
            getBinding().isPartner.setVisibility(View.GONE);
        }

        // Ticking cbCheck requests the list through getOrderList with the current status and page
        // and passes the checked state along, instead of going through the keyword search.
        getBinding().cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getViewModel().getOrderList(belongId.toString(), platformId, statusId.toString(), currentPage, false, false, isChecked);

            }
        });
        /**
         * 获取订单类型数据
         */
        ArrayList<String> normalData = new ArrayList<>();
        // The assignment inside the condition replaces orderStatusList with the statuses from the
        // intent. The first status becomes the default statusId; with no statuses, statusId stays
        // empty.
        if (typeGroup != null && typeGroup.getOrderStatus() != null && !NullUtil.isEmpty(orderStatusList = typeGroup.getOrderStatus())) {
            // statusId is fetched before the name filter below, so the default may be a status
            // that gets no tab.
            statusId = orderStatusList.get(0).getStatusId();//获取不同的订单状态的codeid
            for (OrderTypeBean.OrderStatus orderStatus : orderStatusList) {
                if (!StringUtils.isEmpty(orderStatus.getName())) {
                    normalData.add(orderStatus.getName());
                }
            }
        }
        /**
         * 设置tab，菜单，tab标签
         */
        getBinding().myTab.setNormalTabs("superior", -1, normalData);
        //点击tab获取对应的视图
        getBinding().myTab.setTabSelected(this);

        // Each bind builds an OrderHolder with the current show flags, so changing a flag and
        // notifying the adapter redraws every row with the new setting.
        adapter = new CommonAdapter<OrderBean.OrderItemBean>(this, listData, R.layout.order_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, OrderBean.OrderItemBean orderBean, int position, boolean scrollState) {
                new OrderHolder(getActivity(), holder, orderBean, showOrderInfo, showUserInfo, false);
            }

        };
        getBinding().recyclerView.setParam(this, 0);
        getBinding().recyclerView.setAdapter(adapter);

        // The observer is registered before any request can be made, so no result is missed;
        // initPage and the history chips follow.
        initNetWorkData();
        initPage();



        //初始化订单历史记录
        initHistoryTypes();
    }


    /**
     * Both the left and right labels and icons are changed together so the two toggles always show
     * the same state.
     */
    public void setStow(){
        // isStow true means collapsed: the label offers to expand and the filter panel is hidden.
        // It is cleared when the panel starts visible, so the first tap collapses it there.
        isStow = !isStow;
        if (isStow){
            getBinding().stowText.setText("展开");
            getBinding().rightStowText.setText("展开");
            getBinding().stowImg.setImageResource(R.mipmap.down_img);
            getBinding().rightStowImg.setImageResource(R.mipmap.down_img);
            getBinding().screen.setVisibility(View.GONE);
        }else{
            getBinding().stowText.setText("收起");
            getBinding().rightStowText.setText("收起");
            getBinding().stowImg.setImageResource(R.mipmap.stow_img);
            getBinding().rightStowImg.setImageResource(R.mipmap.stow_img);
            getBinding().screen.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the year-month-day picker limited to a fixed range and opened on today; a chosen date
     * is formatted as yyyy-MM-dd and written into the TextView held in view, which must be set
     * before the picker is shown.
     */
    private void initStartTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(TimeUtil.parseStringToDate("2022-06-01"));

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(TimeUtil.parseStringToDate("2100-11-30"));

        mStartDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                view.setText(TimeUtil.formatToString(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.text_4C4E4D))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.text_4C4E4D))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.text_4C4E4D))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_4C4E4D))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.divider))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)//设定当前时间
                .build();
    }

    /**
     * 获取订单数据
     */
    private void initNetWorkData() {
        // Handles each OrderBean posted to the view model's order live data, whatever request
        // produced it.
        getViewModel().getOrderBeanMutableLiveData().observe(this, new Observer<OrderBean>() {
            @Override
            public void onChanged(OrderBean orderBean) {
                // A null bean is treated as a failed load: on page 1 the error view replaces the
                // list and the count shows 0; on a later page currentPage is stepped back, so a
                // failed load of page 3 returns it to 2 and the next load-more asks for page 3
                // again.
                if (orderBean == null) {
                    finishRefreshLoadMore(getBinding().refreshLayout, false);
                    if (currentPage == 1) {
                        //请求错误
                        EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, BaseApplication.getInstance().getString(com.renvelia.collage.base.R.string.base_no_data), com.renvelia.collage.base.R.mipmap.no_data, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        getBinding().numberAll.setText("0条");
                    } else {
                        currentPage--;
                    }
                } else {
                    // A bean whose status is not STATUS_SUCCESS is handled exactly like a null
                    // one.
                    if (orderBean.getStatus() != BaseBean.STATUS_SUCCESS) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        if (currentPage == 1) {
                            //请求错误
                            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, BaseApplication.getInstance().getString(com.renvelia.collage.base.R.string.base_no_data), com.renvelia.collage.base.R.mipmap.no_data, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            getBinding().numberAll.setText("0条");
                        } else {
                            currentPage--;
                        }
                    } else {
                        // A successful reply ends the loading animation as success and hides any
                        // error view left from an earlier failure.
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                        // A non-empty page replaces the list when it is page 1 and is appended
                        // otherwise; the count is the number of loaded rows, so a first page of 10
                        // followed by a second of 10 shows "20条".
                        if (orderBean.getData().getList() != null && orderBean.getData().getList().size() > 0) {
                            if (currentPage == 1) {
                                listData.clear();
                            }
                            listData.addAll(orderBean.getData().getList());//获取订单数据
                            getBinding().numberAll.setText(listData.size() + "条");//获取订单数量
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty reply on page 1 clears the list and shows the no-data view;
                            // on a later page it marks the end of the data so load-more stops, and
                            // currentPage keeps the empty page's number.
                            if (currentPage == 1) {
                                //无数据
                                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, BaseApplication.getInstance().getString(com.renvelia.collage.base.R.string.base_no_data), com.renvelia.collage.base.R.mipmap.no_data, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                listData.clear();
                                getBinding().numberAll.setText("0条");
                                adapter.setData(listData);
                            } else {
                                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                                DToast.noMoreData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one pager per date-range type, passing the type and platform as arguments, then links
     * the pager to tabPlatform.
     */
    private void initPage() {
        pagers = new ArrayList<>();
        for (int i = 0; i < tabDateTypeArray.length; i++) {
            OrderGoodsPager orderPager = new OrderGoodsPager();
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabDateTypeArray[i]);
            bundle.putString("platform", platformId);
            orderPager.setArguments(bundle);
            pagers.add(orderPager);
        }
        getBinding().homePager.setViews(getSupportFragmentManager(), pagers);
        getBinding().tabPlatform.setupWithViewPager(getBinding().homePager);
        // setupWithViewPager creates tabs from the pager. They are cleared so that the tabs added
        // below carry the date range names in array order.
        getBinding().tabPlatform.removeAllTabs();
        // Index of the tab to select at the end; it stays 0 unless a type in the array equals
        // tabDateType.
        int selectedTabIndex = 0;
        for (int i = 0; i < tabDateTypeArray.length; i++) {
            String dateRangeName = OrderGoodsform.getDateRangeName(tabDateTypeArray[i]);
            XTabLayout.Tab tab = getBinding().tabPlatform.newTab();
            tab.setText(dateRangeName);

            // tabDateType is still 0 on the first call, so no type in the array matches and the first tab
            // is selected.
            if (tabDateTypeArray[i] == tabDateType) {
                selectedTabIndex = i;
            }
            getBinding().tabPlatform.addTab(tab);
        }
        // Listener set before the initial select below, so that select already updates tabDateType
        // and the pager.
        getBinding().tabPlatform.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                int pos = tab.getPosition();
                if (pos < 0) {
                    return;
                }
                // The tab position indexes tabDateTypeArray, so the tabs and pagers must stay in
                // the same order as that array.
                tabDateType = tabDateTypeArray[pos];
                getBinding().homePager.setCurrentItem(pos, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Selecting the starting tab runs the listener above; any exception is only printed and
        // leaves the tabs as added.
        try {
            getBinding().tabPlatform.getTabAt(selectedTabIndex).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the history chips from the JSON string list stored under last_goods_search; an
     * empty string or empty list clears any existing adapter and returns without changing
     * visibility.
     */
    private void initHistoryTypes() {
        String historyStr = SPUtil.getString("last_goods_search");
        if (TextUtils.isEmpty(historyStr)) {
            if (historyAdapter != null) {
                historyAdapter.setData(null);
            }
            return;
        }
        historyStr = historyStr.trim();
        List<String> historyTypes = MyGson.getInstance().getGson().fromJson(historyStr, new TypeToken<List<String>>() {
        }.getType());
        if (NullUtil.isEmpty(historyTypes)) {
            if (historyAdapter != null) {
                historyAdapter.setData(null);
            }
            return;
        }
        if (NullUtil.isNull(keyWord)) {
            //已搜素订单则不显示历史记录
            getBinding().gvGoodsHistory.setVisibility(View.VISIBLE);
        } else {
            getBinding().gvGoodsHistory.setVisibility(View.GONE);
        }
        // A wrapping flexbox row lets chips of different widths flow onto as many lines as needed.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        getBinding().gvGoodsHistory.setLayoutManager(manager);
        historyAdapter = new CommonAdapter<String>(context, historyTypes, R.layout.goods_item_search_rb) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final String item, int position, boolean isScrolling) {
                TextView textView = holder.itemView.findViewById(R.id.tv_type);
                String text = item;
                // Labels over 10 characters are cut to their first 10 plus "...", so a
                // 12-character keyword shows 10 characters and the dots; the full item is still
                // used for the search.
                if (item != null && item.length() > 10) {
                    text = item.substring(0, 10) + "...";
                }
                textView.setText(text);
                textView.setTextColor(ContextCompat.getColor(OrderGoodsSearchActivity.this.context, R.color.text_212121));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a chip runs the same search as the search button with that
                        // keyword, then saves history and rebuilds the chips, which moves the
                        // tapped keyword to the front.
                        keyWord = item;
                        currentPage = 1;//点击搜索之后把页数从第一页显示
                        getBinding().etSearch.setText(keyWord);
                        getBinding().serchRl.setVisibility(View.VISIBLE);
                        getBinding().ivHiddenOrder.setVisibility(View.VISIBLE);
                        getBinding().ivHiddenUser.setVisibility(View.VISIBLE);
                        getBinding().serchFront.setVisibility(View.GONE);

                        getBinding().refreshLayout.setEnableLoadMore(true);
                        // Puts the cursor after the inserted keyword.
                        getBinding().etSearch.setSelection(keyWord.length());
                        //判断时间是否符合要求
                        if (!getBinding().buyStartTime.getText().toString().equals("选择开始时间") && !getBinding().buyEndTime.getText().toString().equals("选择结束时间")){
                            if (!TimeUtil.timeCompare(getBinding().buyStartTime.getText().toString(), getBinding().buyEndTime.getText().toString())) {
                                DToast.toast("结束时间必须大于开始时间");
                                return;
                            }
                        }
                        if (!getBinding().verifyStartTime.getText().toString().equals("选择开始时间") && !getBinding().verifyEndTime.getText().toString().equals("选择结束时间")) {
                            if (!TimeUtil.timeCompare(getBinding().verifyStartTime.getText().toString(), getBinding().verifyEndTime.getText().toString())) {
                                DToast.toast("结束时间必须大于开始时间");
                                return;
                            }
                        }
                        // The request uses the text now in etSearch, and any date field still
                        // showing its placeholder is sent as an empty string.
                        getViewModel().getSearchOrderList(getBinding().etSearch.getText().toString(), belongId.toString(), platformId, statusId.toString(), currentPage,
                                getBinding().buyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().buyStartTime.getText().toString(),
                                getBinding().buyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().buyEndTime.getText().toString(),
                                getBinding().verifyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().verifyStartTime.getText().toString(),
                                getBinding().verifyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().verifyEndTime.getText().toString());
                        // Runs after keyWord is set above, because saveLastSearch reads keyWord.
                        saveLastSearch();
                        //初始化订单历史记录
                        initHistoryTypes();

                    }
                });
            }
        };
        getBinding().gvGoodsHistory.setAdapter(historyAdapter);
        getBinding().gvGoodsHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Writing an empty string makes initHistoryTypes take its empty branch and clear the chip
        // adapter.
        if (view.getId() == R.id.iv_del) {
            SPUtil.putString("last_goods_search", "");
            initHistoryTypes();
        } else if (view.getId() == R.id.tv_search) {
            // An empty keyword only shows a toast; no request is sent and history is unchanged.
            if (StringUtils.isEmpty(getBinding().etSearch.getText().toString())) {
                DToast.toastCenter(this, "请输入完整订单号或商品名称");
            } else {
                //判断时间是否符合要求
                if (!getBinding().buyStartTime.getText().toString().equals("选择开始时间") && !getBinding().buyEndTime.getText().toString().equals("选择结束时间")){
                    if (!TimeUtil.timeCompare(getBinding().buyStartTime.getText().toString(), getBinding().buyEndTime.getText().toString())) {
                        DToast.toast("结束时间必须大于开始时间");
                        return;
                    }
                }
                if (!getBinding().verifyStartTime.getText().toString().equals("选择开始时间") && !getBinding().verifyEndTime.getText().toString().equals("选择结束时间")) {
                    if (!TimeUtil.timeCompare(getBinding().verifyStartTime.getText().toString(), getBinding().verifyEndTime.getText().toString())) {
                        DToast.toast("结束时间必须大于开始时间");
                        return;
                    }
                }

                // Switches from the history view to the result view and lets load-more fetch
                // further pages.
                getBinding().serchRl.setVisibility(View.VISIBLE);
                getBinding().ivHiddenOrder.setVisibility(View.VISIBLE);
                getBinding().ivHiddenUser.setVisibility(View.VISIBLE);
                getBinding().serchFront.setVisibility(View.GONE);

                getBinding().refreshLayout.setEnableLoadMore(true);

                // keyWord is updated before saveLastSearch, which stores it, and currentPage is
                // reset so the observer replaces the old results.
                keyWord = getBinding().etSearch.getText().toString();
                currentPage = 1;//点击搜索之后把页数从第一页显示

                getViewModel().getSearchOrderList(getBinding().etSearch.getText().toString(), belongId.toString(), platformId, statusId.toString(), currentPage,
                        getBinding().buyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().buyStartTime.getText().toString(),
                        getBinding().buyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().buyEndTime.getText().toString(),
                        getBinding().verifyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().verifyStartTime.getText().toString(),
                        getBinding().verifyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().verifyEndTime.getText().toString());
                saveLastSearch();
                //初始化订单历史记录
                initHistoryTypes();
            }
        } else if (view.getId() == R.id.image_back) {
            finish();
        }else if (view.getId() == R.id.personal) {
            // Sets the view model index to "0" and highlights the personal button; no request is
            // sent from here.
            getViewModel().getIndex().setValue("0");
            initViewPersonal("0");
            getBinding().issueTv.setText("我的出单商品");
        } else if (view.getId() == R.id.team) {
            // Sets the view model index to "1" and highlights the team button; no request is sent
            // from here.
            getViewModel().getIndex().setValue("1");
            initViewPersonal("1");
            getBinding().issueTv.setText("团队出单商品");
        } else if (view.getId() == R.id.buyStartTime) {
            // Each date field first makes itself the picker's target, then opens the shared
            // picker.
            this.view = getBinding().buyStartTime;
            timeType = 0;
            mStartDatePickerView.show();
        } else if (view.getId() == R.id.buyEndTime) {
            this.view = getBinding().buyEndTime;
            timeType = 1;
            mStartDatePickerView.show();
        } else if (view.getId() == R.id.verifyStartTime) {
            this.view = getBinding().verifyStartTime;
            timeType = 2;
            mStartDatePickerView.show();
        } else if (view.getId() == R.id.verifyEndTime) {
            this.view = getBinding().verifyEndTime;
            timeType = 3;
            mStartDatePickerView.show();
        } else if (view.getId() == R.id.time_reset) {
            // Resets all four date fields to their placeholders and reruns page 1 without date
            // filters; no keyword check is made and history is not saved on this path.
            getBinding().buyStartTime.setText("选择开始时间");
            getBinding().buyEndTime.setText("选择结束时间");
            getBinding().verifyStartTime.setText("选择开始时间");
            getBinding().verifyEndTime.setText("选择结束时间");

            getBinding().serchRl.setVisibility(View.VISIBLE);
            getBinding().ivHiddenOrder.setVisibility(View.VISIBLE);
            getBinding().ivHiddenUser.setVisibility(View.VISIBLE);
            getBinding().serchFront.setVisibility(View.GONE);

            getBinding().refreshLayout.setEnableLoadMore(true);

            keyWord = getBinding().etSearch.getText().toString();
            currentPage = 1;//点击搜索之后把页数从第一页显示

            // With every date field back at its placeholder, the range checks in
            // getSearchOrderList cannot block this request.
            getSearchOrderList();
        } else if (view.getId() == R.id.ok) {
            // Follows the same steps as the search button: keyword check, both range checks,
            // result view, page 1, request, then history.
            if (StringUtils.isEmpty(getBinding().etSearch.getText().toString())) {
                DToast.toastCenter(this, "请输入完整订单号或商品名称");
            } else {
                //判断时间是否符合要求
                if (!getBinding().buyStartTime.getText().toString().equals("选择开始时间") && !getBinding().buyEndTime.getText().toString().equals("选择结束时间")){
                    if (!TimeUtil.timeCompare(getBinding().buyStartTime.getText().toString(), getBinding().buyEndTime.getText().toString())) {
                        DToast.toast("结束时间必须大于开始时间");
                        return;
                    }
                }
                if (!getBinding().verifyStartTime.getText().toString().equals("选择开始时间") && !getBinding().verifyEndTime.getText().toString().equals("选择结束时间")) {
                    if (!TimeUtil.timeCompare(getBinding().verifyStartTime.getText().toString(), getBinding().verifyEndTime.getText().toString())) {
                        DToast.toast("结束时间必须大于开始时间");
                        return;
                    }
                }

                getBinding().serchRl.setVisibility(View.VISIBLE);
                getBinding().ivHiddenOrder.setVisibility(View.VISIBLE);
                getBinding().ivHiddenUser.setVisibility(View.VISIBLE);
                getBinding().serchFront.setVisibility(View.GONE);

                getBinding().refreshLayout.setEnableLoadMore(true);

                keyWord = getBinding().etSearch.getText().toString();
                currentPage = 1;//点击搜索之后把页数从第一页显示
                getViewModel().getSearchOrderList(getBinding().etSearch.getText().toString(), belongId.toString(), platformId, statusId.toString(), currentPage,
                        getBinding().buyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().buyStartTime.getText().toString(),
                        getBinding().buyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().buyEndTime.getText().toString(),
                        getBinding().verifyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().verifyStartTime.getText().toString(),
                        getBinding().verifyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().verifyEndTime.getText().toString());
                saveLastSearch();
                //初始化订单历史记录
                initHistoryTypes();
            }
        }
    }


    /**
     * Clears both buttons' highlight and then highlights one; "0" picks personal and any other
     * code picks team.
     */
    public void initViewPersonal(String code) {
        getBinding().personal.setBackgroundResource(0);
        getBinding().personal.setTextColor(Color.parseColor("#303030"));
        getBinding().team.setBackgroundResource(0);
        getBinding().team.setTextColor(Color.parseColor("#303030"));
        if (code.equals("0")) {
            getBinding().personal.setBackgroundResource(R.drawable.bg_red_18);
            getBinding().personal.setTextColor(Color.parseColor("#ffffff"));
        } else {
            getBinding().team.setBackgroundResource(R.drawable.bg_red_18);
            getBinding().team.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 保存搜索的历史记录
     */
    private void saveLastSearch() {
        String historyStr = SPUtil.getString("last_goods_search");
        List<String> historyTypes = new ArrayList<>();
        if (!TextUtils.isEmpty(historyStr)) {
            historyStr = historyStr.trim();
            historyTypes = MyGson.getInstance().getGson().fromJson(historyStr, new TypeToken<List<String>>() {
            }.getType());
        }
        lastSearchKeyWord = keyWord;
        // Removing the keyword first keeps each keyword once; an empty keyword only removes an
        // empty entry if one is stored, and nothing is added.
        historyTypes.remove(lastSearchKeyWord);
        if (!TextUtils.isEmpty(lastSearchKeyWord)) {
            historyTypes.add(0, lastSearchKeyWord);
        }
        List<String> data;
        // With 10 stored keywords and a new one the list reaches 11, and keeping the first 10
        // drops the oldest.
        if (historyTypes.size() > 10) {
            data = historyTypes.subList(0, 10);
        } else {
            data = historyTypes;
        }
        SPUtil.putString("last_goods_search", MyGson.getInstance().getGson().toJson(data));
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        currentPage++;
        getSearchOrderList();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so a successful reply replaces the list.
        currentPage = 1;
        getSearchOrderList();


    }


    /**
     * 点击订单状态刷新tab的指引
     *
     * @param index
     */
    @Override
    public void onTabSelected(int index) {
        // index counts only the statuses with a non-empty name, which are the ones given a tab.
        // Outside search mode, the new status is only stored for the next search.
        int position = -1;
        // Unnamed statuses are skipped while counting, so with statuses named A, empty and B, tab
        // index 1 maps to B.
        for (OrderTypeBean.OrderStatus orderStatus : orderStatusList) {
            if (!StringUtils.isEmpty(orderStatus.getName()) && ++position == index) {
                statusId = orderStatus.getStatusId();
                break;
            }
        }
        if (getBinding().serchRl.getVisibility() == View.VISIBLE) {//如果是在搜索状态下，点击订单状态重新请求
            currentPage = 1;
            getSearchOrderList();
        }
    }

    /**
     * Shared request path for load-more, refresh, status tabs and date reset; both date ranges are
     * checked first, and the keyword is read from etSearch rather than from keyWord.
     */
    public void getSearchOrderList() {
        //判断时间是否符合要求
        if (!getBinding().buyStartTime.getText().toString().equals("选择开始时间") && !getBinding().buyEndTime.getText().toString().equals("选择结束时间")){
            if (!TimeUtil.timeCompare(getBinding().buyStartTime.getText().toString(), getBinding().buyEndTime.getText().toString())){
                DToast.toast("结束时间必须大于开始时间");
                return;
            }
        }
        if (!getBinding().verifyStartTime.getText().toString().equals("选择开始时间") && !getBinding().verifyEndTime.getText().toString().equals("选择结束时间")){
            if (!TimeUtil.timeCompare(getBinding().verifyStartTime.getText().toString(), getBinding().verifyEndTime.getText().toString())) {
                DToast.toast("结束时间必须大于开始时间");
                return;
            }
        }


        getViewModel().getSearchOrderList(getBinding().etSearch.getText().toString(), belongId.toString(), platformId, statusId.toString(), currentPage,
                getBinding().buyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().buyStartTime.getText().toString(),
                getBinding().buyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().buyEndTime.getText().toString(),
                getBinding().verifyStartTime.getText().toString().equals("选择开始时间") ? "" : getBinding().verifyStartTime.getText().toString(),
                getBinding().verifyEndTime.getText().toString().equals("选择结束时间") ? "" : getBinding().verifyEndTime.getText().toString());
    }

    /**
     * Each checkbox hides its part when checked by setting the matching flag to the inverse of its
     * state, then rebinds all rows so the OrderHolders read the new flag.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.iv_hidden_order) {
            showOrderInfo = !isChecked;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (buttonView.getId() == R.id.iv_hidden_user) {
            showUserInfo = !isChecked;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
