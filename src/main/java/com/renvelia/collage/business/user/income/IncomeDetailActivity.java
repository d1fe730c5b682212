/*
 * Screen showing the account balance, two tabbed pagers and a withdraw button. initView sets the
 * header, wires the button and asks the view model for the balance, which the observer writes into
 * the balance text. initData builds the two pagers once, giving them a "type" argument of 1 and 2.
 * It links the view pager to the custom tab bar both ways: swipes through setupWithViewPager and
 * taps through onTabSelected. A withdraw click first checks the stored mobile flag and shows a
 * bind-phone dialog instead of routing when no phone is bound.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.money.bean.IncomeBean;
import com.renvelia.collage.databinding.ActivityIncomeDetailBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 *
 */

public class IncomeDetailActivity extends BaseActivityImpl<ActivityIncomeDetailBinding, IncomeDetailViewModel> implements TabSelected {
    /**
     * Filled only inside initData's emptiness check, so a second call never adds duplicate pagers.
     */
    private final List<BasePager> pagers = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getIncomeMutableLiveData().observe(this, new Observer<IncomeBean>() {
            @Override
            public void onChanged(IncomeBean incomeBean) {
                if (incomeBean == null || incomeBean.getData() == null) return;
                // Concatenating with an empty string makes this a text value, so setText never
                // receives a number it would treat as a resource id. A null data block is skipped.
                binding.tvYuE.setText(incomeBean.getData().getMoney() + "");
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // this is passed as the click listener; onClick closes the screen for the left_layout id.
        binding.header.setData("收支明细", R.mipmap.arrow_back, "", 0, "", this);
        binding.btTx.setOnClickListener(this);
        getViewModel().getIncome();
    }

    @Override
    public void initData() {
        super.initData();
        List<String> list = new ArrayList<>();
        list.add("收入");
        list.add("支出");
        if (NullUtil.isEmpty(pagers)) {
            List<String> tab = new ArrayList<>();
            tab.add("收入");
            tab.add("支出");

            IncomePager incomePager = new IncomePager();
            Bundle bundle = new Bundle();
            // Stored through putSerializable as a boxed Integer: 1 for the first tab and 2 for the
            // second.
            bundle.putSerializable("type", 1);
            incomePager.setArguments(bundle);

            PayPager payPager = new PayPager();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("type", 2);
            payPager.setArguments(bundle2);

            pagers.add(incomePager);
            pagers.add(payPager);
            // Adapter setup is wrapped so that a failure is only logged; the tab bar is still
            // shown and configured afterwards.
            try {
                binding.disPager.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), tab, pagers));
                binding.myTab.setupWithViewPager(binding.disPager);
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.myTab.setVisibility(View.VISIBLE);
            // The tab bar gets its titles from list. Their order must match the pagers so that a
            // tapped position maps to the right page.
            binding.myTab.setNormalTabs("superior", -1, list);
            binding.myTab.setTabSelected(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.bt_tx:
                // A stored user_mobile value of "0" means no bound phone. Any other value, null
                // included, lets the user go on to the withdraw account screen.
                if ("0".equals(UserInfoUtil.getUserParam("user_mobile"))) { //是否绑定手机
                    noPhoneAlert();
                    return;
                }

                RouterUtil.getInstance().toWithDrawAccount();
                break;
        }
    }

    @Override
    public void onTabSelected(int position) {
        // The tapped tab position is used directly as the page index, which relies on the titles
        // and pagers sharing order.
        binding.disPager.setCurrentItem(position);
    }

    /**
     * Builds a dialog whose positive button routes to phone binding.
     */
    private void noPhoneAlert() {
        new CustomDialog.Builder(context)
                .setMainContent(R.string.no_phone_alert)
                .setPositiveBtnText(getString(R.string.no_phone_bind))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        RouterUtil.getInstance().toBindPhone();
                    }
                }).create().show();
    }
}
