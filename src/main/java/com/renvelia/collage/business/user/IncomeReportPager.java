/*
 * Displays one tab of an income report: four summary figures and a per-platform list. initView
 * reads the type argument, builds the list adapter over the list field, shows the tip only for
 * type 1 and asks the view model to load income for that type. The observer set in
 * initViewObservable receives the result, writes the summary figures, refills the list from the
 * platform entries or with fixed items, and tells the adapter to redraw. The adapter the observer
 * notifies is created only when arguments were supplied.
 */
package com.renvelia.collage.business.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.user.adapter.IncomeReportAdapter;
import com.renvelia.collage.business.user.bean.IncomeMainBean;
import com.renvelia.collage.business.user.bean.PlateIncomeItemBean;
import com.renvelia.collage.business.user.income.IncomeReportPlateViewModel;
import com.renvelia.collage.databinding.PageIncomeReportBinding;

import java.util.ArrayList;
import java.util.List;

public class IncomeReportPager extends BasePager<PageIncomeReportBinding, IncomeReportPlateViewModel> {

    List<BasePager> pagers = new ArrayList<>();
    private int type;
    private IncomeReportAdapter adapter;
    /**
     * Backing list handed to the adapter; the observer clears and refills it on each update
     * instead of replacing it.
     */
    private List<IncomeMainBean> list = new ArrayList<>();
    private List<String> titles;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.page_income_report;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getPlateIncomeItemBeanMutableLiveData().observe(this, new Observer<PlateIncomeItemBean>() {
            @Override
            public void onChanged(PlateIncomeItemBean plateIncomeItemBean) {
                // A null emission is ignored, as is one whose data is null, so the figures already
                // shown stay.
                if(plateIncomeItemBean == null){
                    return;
                }
                if (plateIncomeItemBean.getData() != null) {
                    getBinding().tvTradeMoneyNum.setText(""+plateIncomeItemBean.getData().getOrders());
                    // Commission strictly between 0 and 0.01 shows as <0.01, e.g. 0.004 gives
                    // <0.01, while 0 or anything from 0.01 up is appended as its raw value.
                    getBinding().tvTradeMoneyUse.setText(plateIncomeItemBean.getData().getCommission() > 0 && plateIncomeItemBean.getData().getCommission() < 0.01 ? "<0.01" : ""+plateIncomeItemBean.getData().getCommission());
                    getBinding().tvPredictMoney.setText(""+plateIncomeItemBean.getData().getSales());
                    getBinding().tvPeopleNumber.setText(""+plateIncomeItemBean.getData().getValidPerson());
                    if(plateIncomeItemBean.getData().getPlatformList() != null) {
                        list.clear();
                        // Each platform entry becomes one row: platform as the row type, orders,
                        // sales and commission copied across, with the exam amount fixed at 0.00.
                        for (PlateIncomeItemBean.DataBean.PlatformListBean platformListBean : plateIncomeItemBean.getData().getPlatformList()) {
                            IncomeMainBean incomeMainBean = new IncomeMainBean();
                            incomeMainBean.setType(platformListBean.getPlatform());
                            incomeMainBean.setOrderCount(platformListBean.getOrders());
                            incomeMainBean.setOrderAmount(platformListBean.getSales());
                            incomeMainBean.setEsAmount(platformListBean.getCommission());
                            incomeMainBean.setExamMoney(0.00);
                            list.add(incomeMainBean);
                        }
                    }else{
                        // Without a platform list the rows fall back to six items with only a type
                        // set: 1, 2, 3, 4, 5 and 7, with no type 6.
                        list.clear();
                        IncomeMainBean item = new IncomeMainBean();
                        item.setType(1);
                        IncomeMainBean item1 = new IncomeMainBean();
                        item1.setType(2);
                        IncomeMainBean item2 = new IncomeMainBean();
                        item2.setType(3);
                        IncomeMainBean item3 = new IncomeMainBean();
                        item3.setType(4);
                        IncomeMainBean item4 = new IncomeMainBean();
                        item4.setType(5);
                        IncomeMainBean item5 = new IncomeMainBean();
                        item5.setType(7);
                        list.add(item);
                        list.add(item1);
                        list.add(item2);
                        list.add(item3);
                        list.add(item4);
                        list.add(item5);
                    }
                    // Runs after either branch so the adapter redraws after the in-place refill.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if(bundle != null) {
            // A missing type defaults to 1; the same value drives the adapter tab, the tip
            // visibility and the income request.
            type = bundle.getInt("type", 1);
            adapter = new IncomeReportAdapter(R.layout.item_income_report_plate, list);
            adapter.setTab(type);
            if(type == 1){
                getBinding().tvTipContent.setVisibility(View.VISIBLE);
            }else{
                getBinding().tvTipContent.setVisibility(View.GONE);
            }
            // Turned off so the list does not handle nested scrolling itself and scrolls with its
            // parent.
            getBinding().recyclerView.setNestedScrollingEnabled(false);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerView.setAdapter(adapter);
            // The data request is made only after the adapter is attached.
            getDataInfo();
        }
    }

    /**
     * Passes the stored type to the view model, whose LiveData result reaches the observer in
     * initViewObservable.
     */
    private void getDataInfo() {
        getViewModel().getIncomeInfo(type);
    }
}
