/*
 * Shows a paged list of estimated income entries for one type and one period, fetched through
 * IncomeListViewModel. initParam reads the type and a year-month text from the launching intent,
 * then sets the shown date, the first request date and the picker's preselected date before it
 * builds the picker. initView wires up the list and requests page one. Responses arrive on the
 * view model's LiveData, and the observers fill or replace the shared list field and refresh the
 * adapter. The page, type and requestData fields are shared state that getData reads on every
 * refresh, load-more and picker selection. Type "8" is handled by month with paging turned off;
 * every other type shows a day and pages.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.TimeUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.adapter.IncomeListAdapter;
import com.renvelia.collage.business.user.bean.IncomeListBean;
import com.renvelia.collage.databinding.ActivityIncomeListBinding;
import com.renvelia.collage.widget.WarningDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeListActivity extends BaseActivityImpl<ActivityIncomeListBinding, IncomeListViewModel> {
    private IncomeListAdapter adapter;
    /**
     * Backing list handed to the adapter; both observers change it in place and then notify the
     * adapter.
     */
    private List<IncomeListBean.DataBean.PageBean.ResultsBean> list = new ArrayList<>();
    private TimePickerView mStartDatePickerView;
    /**
     * 1-based page number sent as pageNum: reset to 1 on refresh and picker selection, advanced by
     * load-more, and stepped back when a load fails.
     */
    private int page = 1;
    private Calendar selectedDate;
    /**
     * Income type sent with every request; it stays "10" when no bundle is passed, and "8"
     * switches the screen to month-only mode.
     */
    private String type = "10";
    /**
     * Date parameter of the request: yyyyMM from initParam, then yyyyMM or yyyyMMdd from the
     * picker depending on the type.
     */
    private String requestData = "";
    private String time = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The bundle is read under "data" with "type" and a "time" text of the form yyyy-MM;
        // without it the field defaults stay and no picker is built.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        if (bundle != null) {
            type = bundle.getString("type");
            time = bundle.getString("time");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            // Current month in the same yyyy-MM form as time, so equality tells whether the caller
            // asked for this month.
            String months = formatter.format(new Date());
            if ("8".equals(type)) {
                // For the current month the label and the preselected picker date are now, because
                // the month is not over yet.
                if (months.equals(time)) {
                    Date now = Calendar.getInstance().getTime();
                    getBinding().tvTime.setText(TimeUtil.formatToString(now, "yyyy-MM"));
                    selectedDate = Calendar.getInstance();
                    requestData = TimeUtil.formatToString(now, "yyyyMM");
                } else {
                    // For any other month, time is split on "-" into year and month integers and
                    // TimeUtil supplies the date used for that month; a text without "-" or with
                    // non-numeric parts throws here.
                    Date endDate = TimeUtil.getSupportEndDayofMonth(Integer.parseInt(time.split("-")[0]),
                            Integer.parseInt(time.split("-")[1]));
                    getBinding().tvTime.setText(TimeUtil.formatToString(endDate, "yyyy-MM"));
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(endDate);
                    requestData = TimeUtil.formatToString(endDate, "yyyyMM");
                }
            } else {
                if (months.equals(time)) {
                    Date now = Calendar.getInstance().getTime();
                    getBinding().tvTime.setText(TimeUtil.formatToString(now, "yyyy-MM-dd"));
                    selectedDate = Calendar.getInstance();
                    requestData = TimeUtil.formatToString(now, "yyyyMM");
                } else {
                    Date endDate = TimeUtil.getSupportEndDayofMonth(Integer.parseInt(time.split("-")[0]),
                            Integer.parseInt(time.split("-")[1]));
                    getBinding().tvTime.setText(TimeUtil.formatToString(endDate, "yyyy-MM-dd"));
                    selectedDate = Calendar.getInstance();
                    selectedDate.setTime(endDate);
                    // Unlike the day-level label, the first request date is yyyyMM here too, so
                    // the first load asks for the whole month; only a picker selection switches to
                    // yyyyMMdd.
                    requestData = TimeUtil.formatToString(endDate, "yyyyMM");
                }
            }
            // Built only after selectedDate is set, because the builder reads it as the
            // preselected date.
            initStartTimePicker();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Month mode turns off both pull-to-refresh and load-more, so only the page loaded below
        // is shown.
        if ("8".equals(type)) {
            getBinding().refresh.setEnableLoadMore(false);
            getBinding().refresh.setEnableRefresh(false);
        }
        // The activity is passed to the header as its listener; onClick's left_layout case closes
        // the screen.
        getBinding().header.setData("收支明细", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().tvTime.setOnClickListener(this);
        getBinding().tvQuestion.setOnClickListener(this);
        getBinding().ivQuestion.setOnClickListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this same list instance and the type, which setType then passes again.
        adapter = new IncomeListAdapter(R.layout.item_income_list, list, type);
        adapter.setType(type);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        getBinding().refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; if the request fails, the income observer steps page
                // back so the next load-more asks for the same page again.
                page = page + 1;
                getData();
            }
        });
        // First load of page one, using the type and requestData set in initParam.
        page = 1;
        getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Replaces the list with data.list from the second LiveData; unlike the paged observer
        // below it never appends and leaves the refresh layout's state alone.
        getViewModel().getIncomeActivityMutableLiveData().observe(this, new Observer<IncomeListBean>() {
            @Override
            public void onChanged(IncomeListBean bean) {
                if (bean == null) {
                    return;
                }
                list.clear();
                if (bean.getData() != null && bean.getData() != null) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        list.addAll(bean.getData().getList());
                    }
                }
                // When nothing is left to show, the adapter gets an empty-state view, inflated
                // anew each time.
                if (list.size() == 0) {
                    View emptyView = LayoutInflater.from(context).inflate(R.layout.activity_empty_view, null);
                    adapter.setEmptyView(emptyView);
                }
                adapter.notifyDataSetChanged();
            }
        });

        getViewModel().getIncomeMutableLiveData().observe(this, new Observer<IncomeListBean>() {
            @Override
            public void onChanged(IncomeListBean bean) {
                // Both indicators are stopped first, whether the response is data or the null the
                // view model posts on error or failure.
                getBinding().refresh.finishRefresh();
                getBinding().refresh.finishLoadMore();
                if (bean == null) {
                    // A failed load-more rolls page back: a failed request for page 3 leaves page
                    // at 2, so the next load-more asks for page 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page = page - 1;
                    }
                    return;
                }
                // Page one replaces the list; any later page is appended.
                if (page == 1) {
                    list.clear();
                }
                if (bean.getData() != null) {
                    if (bean.getData().getPage() != null && bean.getData().getPage().getResults() != null) {
                        getBinding().refresh.setEnableLoadMore(true);
                        // The view model asks for 10 rows per page, so a short page marks the end:
                        // 10 results keep load-more on, 7 turn it off. A last page of exactly 10
                        // leaves it on, and the next load then returns fewer than 10, which turns
                        // it off.
                        if (bean.getData().getPage().getResults().size() != 10) {
                            getBinding().refresh.setEnableLoadMore(false);
                        }
                        list.addAll(bean.getData().getPage().getResults());
                    }
                }
                if (list.size() == 0) {
                    View emptyView = LayoutInflater.from(IncomeListActivity.this).inflate(R.layout.activity_empty_view, null);
                    adapter.setEmptyView(emptyView);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_time:
                // Opens the picker built in initStartTimePicker; a selection there triggers a
                // fresh page-one load.
                mStartDatePickerView.show();
                break;
            case R.id.iv_question:
            case R.id.tv_question:
                // A new dialog is built on every tap with its cancel button hidden, and both
                // callbacks just dismiss it.
                WarningDialog warningDialog = new WarningDialog(this);
                warningDialog.setTitle("温馨提示");
                warningDialog.setBtnCancelVisible(false);
                warningDialog.setNotCenter(true);
                warningDialog.setContent("1.收入明细为预估收入明细，审核失败的订单将会减去对应收入\n" +
                        "2.低于0.01元收入不展示明细，将会统计 在总收入内。");
                warningDialog.setiSetOnclickListner(new WarningDialog.ISetOnclickListner() {
                    @Override
                    public void sure() {
                        warningDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        warningDialog.dismiss();
                    }
                });
                warningDialog.showServiceDialog();
                break;
            default:
                break;
        }
    }

    private void initStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from 1970-01-01 to the current moment, so future dates cannot
        // be picked.
        startDate.setTime(TimeUtil.parseStringToDate("1970-01-01"));
        Calendar endDate = Calendar.getInstance();
        // Column flags in the order year, month, day, hour, minute, second: year-month-day by
        // default, year and month only for type 8.
        boolean[] type1 = {true, true, true, false, false, false};
        if ("8".equals(type)) {
            type1 = new boolean[]{true, true, false, false, false, false};
        }
        // 时间选择器
        mStartDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Month mode sends yyyyMM; other types send the picked day as yyyyMMdd.
                if ("8".equals(type)) {
                    getBinding().tvTime.setText(TimeUtil.formatToString(date, "yyyy-MM"));
                    requestData = TimeUtil.formatToString(date, "yyyyMM");
                } else {
                    getBinding().tvTime.setText(TimeUtil.formatToString(date, "yyyy-MM-dd"));
                    requestData = TimeUtil.formatToString(date, "yyyyMMdd");
                }
                // A new date starts paging over, so the observer clears the list when page one
                // arrives.
                page = 1;
                getData();
            }
        }).setType(type1).setLabel("", "", "", "", "", "").isCenterLabel(false).setTitleText("").setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.text_4C4E4D)).setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.text_4C4E4D)).setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.text_4C4E4D)).setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_4C4E4D))
                .setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.divider))
                .setRangDate(startDate, endDate).setDate(selectedDate)//默认选中日期
                .build();
    }

    private void getData() {
        // Only sends the request; results come back through getIncomeMutableLiveData, which
        // initViewObservable observes.
        getViewModel().getDataList(page, type, requestData);
    }
}
