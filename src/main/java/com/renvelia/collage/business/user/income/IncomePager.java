/*
 * Shows the income summary for one month: a three-column grid of income items by type, overall
 * money and count totals, and a dialog of expected counts per platform. initView sets the month
 * label to the current month, builds the month picker and sends two requests with the label's
 * digits as yyyyMM; each picker selection sends the same two requests again. Results come back
 * through the view model's LiveData observed in initViewObservable, which refill the list and
 * expectList fields. Tapping an item's check button opens the income list screen for that item's
 * type and the month shown.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.TimeUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.user.adapter.IncomeDetailAdapter;
import com.renvelia.collage.business.user.bean.IncomeDetailBean;
import com.renvelia.collage.business.user.bean.IncomePayNewBean;
import com.renvelia.collage.databinding.PagerIncomeBinding;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.libmvvmframe.base.AppManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomePager extends BasePager<PagerIncomeBinding, IncomeDetailViewModel> {


    /**
     * Items shown in the grid; the adapter holds this instance and the info observer refills it in
     * place.
     */
    private List<IncomeDetailBean.DataBean.ListBean> list = new ArrayList<>();
    private IncomeDetailAdapter adapter;

    private TimePickerView mStartDatePickerView;

    /**
     * Replaced as a whole by each settlement response; the explain dialog reads whatever it holds
     * when opened.
     */
    List<IncomePayNewBean.DataBean.ExpectListBean> expectList = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_income;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getInfoBeanMutableLiveData().observe(this, new Observer<IncomeDetailBean>() {
            @Override
            public void onChanged(IncomeDetailBean bean) {
                // A null bean or missing data leaves the earlier month's items on screen.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                list.clear();
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    list.addAll(bean.getData().getList());
                }
                // Passes the adapter the month part of the yyyy-MM label, so a label whose month
                // is 03 gives "03"; the label is set before the requests are sent, so it names the
                // month that was requested.
                adapter.setTime(getBinding().tvTime.getText().toString().split("-")[1]);
                adapter.notifyDataSetChanged();

            }
        });

        getViewModel().getSettlementLiveData().observe(this, new Observer<IncomePayNewBean>() {
            @Override
            public void onChanged(IncomePayNewBean bean) {
                if (bean != null) {
                    expectList = bean.getData().getExpectList();
                    // Concatenating with "" turns the numeric totals into text.
                    getBinding().totalMoney.setText(bean.getData().getTotal().getMoney() + "");
                    getBinding().totalNums.setText(bean.getData().getTotal().getNums() + "");
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().cdTimeSelect.setOnClickListener(this);
        // The label starts at the current month and the request month is derived from it, so both
        // first requests use the month shown.
        Date now = Calendar.getInstance().getTime();
        getBinding().tvTime.setText(TimeUtil.formatToString(now, "yyyy-MM"));
        initStartTimePicker();
        String requestTime = getBinding().tvTime.getText().toString();
        // Removing the dashes turns yyyy-MM into the yyyyMM form the requests use.
        requestTime = requestTime.replace("-", "");
        // The adapter is created before the requests below are sent, so it already exists when the
        // info observer uses it.
        adapter = new IncomeDetailAdapter(R.layout.item_income, list);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().recyclerView.setAdapter(adapter);
        getViewModel().getIncomeInfo(requestTime);
        getBinding().incomePerplexed.setOnClickListener(v -> {
            // The dialog is built on each tap from the expectList held at that moment and shows
            // "platform：count" in two columns.
            CustomDialogV2.create(AppManager.getInstance().wrap(context), R.layout.dialog_income_perplexed, new CustomDialogV2.OnBindView() {
                @Override
                public void onBind(CustomDialogV2 dialog, View rootView) {

                    CommonAdapter<IncomePayNewBean.DataBean.ExpectListBean> tipAdapter = new CommonAdapter<IncomePayNewBean.DataBean.ExpectListBean>(context, expectList, R.layout.live_item_income_expect) {
                        @Override
                        protected void convert(BaseRecyclerHolder holder, IncomePayNewBean.DataBean.ExpectListBean item, int position, boolean isScrolling) {
                            holder.setText(R.id.title, item.getPlatform() + "：" + item.getNums());
                        }
                    };
                    rootView.findViewById(R.id.btn_i_known).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    RecyclerView rv = rootView.findViewById(R.id.tv_tip_content);
                    rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    rv.setAdapter(tipAdapter);
                }
            });
        });
        getViewModel().getActivityIncomeSettlementData(requestTime);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_check:
                        Bundle bundle = new Bundle();
                        // Passes the yyyy-MM label and the item's type under "data", the keys
                        // IncomeListActivity.initParam reads; type "8" opens that screen in month
                        // mode.
                        bundle.putString("time", getBinding().tvTime.getText().toString());
                        bundle.putString("type", list.get(position).getType() + "");
                        ARouter.getInstance().build("/app/IncomeList").withBundle("data", bundle).navigation();
                        break;
                }
            }
        });


    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cd_time_select:
                // Opens the month picker; a confirmed choice updates the label and both summaries.
                mStartDatePickerView.show();
                break;
        }
    }


    /**
     * 时间选择
     */
    private void initStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1970-01-01 to now, and the current month is preselected whatever the
        // label shows.
        startDate.setTime(TimeUtil.parseStringToDate("1970-01-01"));
        // Only the year and month columns are shown.
        boolean[] type1 = {true, true, false, false, false, false};
        // 时间选择器
        mStartDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label is set first because the request month is read back from it.
                getBinding().tvTime.setText(TimeUtil.formatToString(date, "yyyy-MM"));
                String requestTime = getBinding().tvTime.getText().toString();
                requestTime = requestTime.replace("-", "");
                getViewModel().getIncomeInfo(requestTime);
                getViewModel().getActivityIncomeSettlementData(requestTime);
            }
        }).setType(type1).setLabel("", "", "", "", "", "").isCenterLabel(false).setTitleText("").setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.text_4C4E4D)).setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.text_4C4E4D)).setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.text_4C4E4D)).setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_4C4E4D))
                .setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.divider))
                .setRangDate(startDate, endDate).setDate(Calendar.getInstance())//默认选中日期
                .build();
    }

}
