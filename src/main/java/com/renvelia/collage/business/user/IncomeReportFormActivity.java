/*
 * Shows the estimated-income screen as a tab pager holding a single page. The position int extra,
 * defaulting to 0, is read in initParam and handed to one IncomeEstimateFragment through its
 * arguments; initInfo then builds the pager adapter from one title and that fragment and hides the
 * tab strip.
 */
package com.renvelia.collage.business.user;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.user.income.IncomeEstimateFragment;
import com.renvelia.collage.business.user.income.IncomeReportPlateViewModel;
import com.renvelia.collage.databinding.ActivityIncomeReportBinding;

import java.util.ArrayList;
import java.util.List;

public class IncomeReportFormActivity extends BaseActivityImpl<ActivityIncomeReportBinding, IncomeReportPlateViewModel> {
    /**
     * Cleared before each fill so rebuilding never stacks duplicate pages.
     */
    private List<BasePager> pagers = new ArrayList<>();

    private int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income_report;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must already hold the extra when initInfo runs, since it is copied into the fragment's
        // arguments there.
        position = getIntent().getIntExtra("position",0);
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("预估收益", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.sortTab_color));
        initInfo();
    }

    private void initInfo(){

        getBinding().myTab.setVisibility(View.GONE);

        List<String> list = new ArrayList<>();
        list.add("预估收益");

        pagers.clear();

        IncomeEstimateFragment pager = new IncomeEstimateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        pager.setArguments(bundle);
        pagers.add(pager);

        CommonVPAdapter adapter = new CommonVPAdapter(getSupportFragmentManager(),list,pagers);

        getBinding().hotPager.setAdapter(adapter);
        getBinding().hotPager.setOffscreenPageLimit(2);// 界面缓存最大两个界面
        // The tab layout is linked to the pager even while hidden, keeping its selection in step.
        getBinding().myTab.setupWithViewPager(getBinding().hotPager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // A click on left_layout closes the screen after super.onClick has run.
            case R.id.left_layout:
                finish();
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
