/*
 * Shows a two-tab exchange screen. The tab labels come from the exchange_orders string array, and
 * each tab gets an ExchangePager whose "title" argument is that label. An analytics event named by
 * the free_subsidy string is sent on setup, and the back icon finishes the activity.
 */
package com.renvelia.collage.business.free;

import android.os.Bundle;
import android.view.View;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.databinding.ActivityExchangeBinding;
import com.renvelia.collage.util.event.AnalysisUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExchangeActivity extends BaseActivityImpl<ActivityExchangeBinding, ExchangeViewModel> {
    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.free_subsidy));
        getBinding().leftIv.setOnClickListener(this);
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.exchange_orders));
        getBinding().typeTab.setNormalTabs(tabs);
        List<BasePager> fragments = new ArrayList<>();
        // The loop is fixed at two, so exchange_orders must hold at least two entries or
        // tabs.get(i) throws.
        for (int i = 0; i < 2; i++) {
            ExchangePager pager = new ExchangePager();
            Bundle bundle = new Bundle();
            // Each pager receives its tab's label under "title".
            bundle.putString("title", tabs.get(i));
            pager.setArguments(bundle);
            fragments.add(pager);
        }
        getBinding().viewpager.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), tabs, fragments));
        getBinding().typeTab.setupWithViewPager(getBinding().viewpager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back icon is handled here; other clicks go no further than super.onClick.
        if (v.getId() == R.id.left_iv) {
            finish();
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange;
    }
}
