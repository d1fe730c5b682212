/*
 * Lists pay records for one month, starting with the current month, and lets the user switch
 * months with a year-and-month picker. The month shown in tvTime is also the source of the request
 * key: its yyyy-MM text has the dash removed to give yyyyMM, which goes to getPayInfo on
 * IncomeDetailViewModel. The observer on the pay LiveData refills the shared list, refreshes the
 * adapter and shows the empty view when there are no rows.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.TimeUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.user.adapter.IncomePayAdapter;
import com.renvelia.collage.business.user.bean.IncomePayBean;
import com.renvelia.collage.databinding.PagerPayBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayPager extends BasePager<PagerPayBinding,IncomeDetailViewModel> {
    private IncomePayAdapter adapter;
    /**
     * Passed to the adapter in initView; the observer clears and refills it in place.
     */
    private List<IncomePayBean.DataBean.ListBean> list = new ArrayList<>();
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getPayBeanMutableLiveData().observe(this, new Observer<IncomePayBean>() {
            @Override
            public void onChanged(IncomePayBean incomePayBean) {
                // A null result, from error or failure, shows the empty view. The list is also
                // cleared on this path.
                if (incomePayBean==null){
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getBinding().empty.setVisibility(View.VISIBLE);
                    return;
                }
                // From here on, a non-null bean always replaces the old rows, and a missing data
                // or list counts as empty.
                list.clear();
                if (null != incomePayBean.getData()&&incomePayBean.getData().getList()!=null&&incomePayBean.getData().getList().size()>0){
                    list.addAll(incomePayBean.getData().getList());
                }
                // The empty view follows the row count, whether the rows were missing from the
                // response or the server sent none.
                if (list.size()==0){
                    getBinding().empty.setVisibility(View.VISIBLE);
                }else {
                    getBinding().empty.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_pay;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Built once in initView and reused for every click on cd_time_select.
     */
    private TimePickerView mStartDatePickerView;

    @Override
    public void initView() {
        super.initView();
        getBinding().cdTimeSelect.setOnClickListener(this);
        Date date = Calendar.getInstance().getTime();
        getBinding().tvTime.setText(TimeUtil.formatToString(date, "yyyy-MM"));
        initStartTimePicker();
        // The key is read back from tvTime, so its text must stay in yyyy-MM form for the dash
        // removal to give yyyyMM.
        String createTime = getBinding().tvTime.getText().toString().replace("-", "");
        // The adapter is created before the first getPayInfo call because the observer calls
        // notifyDataSetChanged on it.
        adapter = new IncomePayAdapter(getContext(), R.layout.item_pay, list);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getViewModel().getPayInfo(createTime);
    }

    private void initStartTimePicker() {

        // The picker shows only year and month, since setType turns on just the first two of its
        // six columns.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Selection is limited to the range from this parsed start date up to the current time,
        // and opens on the current month.
        startDate.setTime(TimeUtil.parseStringToDate("1970-01-01"));

        Calendar endDate = Calendar.getInstance();

        // year/month picker; each selection reloads the pay info of that month
        mStartDatePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                getBinding().tvTime.setText(TimeUtil.formatToString(date, "yyyy-MM"));
                String createTime = getBinding().tvTime.getText().toString().replace("-", "");
                getViewModel().getPayInfo(createTime);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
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
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cd_time_select:
                // The picker already exists here, because initView builds it and also sets this
                // click listener.
                mStartDatePickerView.show();
                break;
        }
    }
}
