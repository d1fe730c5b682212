/*
 * Pager fragment that lists activity income rows for one tab. initParam reads the tab number from
 * the arguments, and initView builds the list and asks the view model to load that tab. The
 * observer on the view model's income live data then replaces the rows and refreshes the adapter.
 * The adapter and the observer share the same list object, so it is cleared and refilled in place
 * rather than replaced.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.user.adapter.IncomeListAdapter;
import com.renvelia.collage.business.user.bean.IncomeListBean;
import com.renvelia.collage.databinding.PagerIncomeActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivityPager extends BasePager<PagerIncomeActivityBinding, IncomeReportPlateViewModel> {
    private int tab;
    private List<IncomeListBean.DataBean.PageBean.ResultsBean> list = new ArrayList<>();
    private IncomeListAdapter adapter;

    @Override
    public void initParam() {
        super.initParam();
        // Reads "type" with 0 as the default. getArguments must be non-null here, so the pager has
        // to be created with a Bundle attached.
        tab = getArguments().getInt("type", 0);
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps a reference to list, which is why onChanged mutates this same list
        // instead of assigning a new one.
        adapter = new IncomeListAdapter(R.layout.item_income_list, list, "9");
        binding.recyclerView.setAdapter(adapter);
        // Loading starts once the adapter exists; results come back through the live data observed
        // in initViewObservable.
        getViewModel().getActivityIncomeData(tab);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getIncomeMutableLiveData().observe(this, new Observer<IncomeListBean>() {
            @Override
            public void onChanged(IncomeListBean listBean) {
                // A null value returns early and leaves the current rows untouched.
                if (listBean == null) return;
                list.clear();
                if (listBean.getData() != null && listBean.getData().getList() != null && listBean.getData().getList().size() > 0){
                    list.addAll(listBean.getData().getList());
                }

                // When the response holds no rows, for example null data or an empty list, an
                // empty-state view is set. A new view is inflated on every empty result.
                if (list.size() == 0) {
                    View v = LayoutInflater.from(context).inflate(R.layout.activity_empty_view, null);
                    adapter.setEmptyView(v);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_income_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
