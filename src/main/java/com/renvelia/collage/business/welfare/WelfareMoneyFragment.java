/*
 * Shows the welfare money in three text views. initViewObservable registers an observer on the
 * view model's LiveData. initData then starts the request. Each MoneyTotal that arrives with data
 * fills the total, own and team lines through one format string.
 */
package com.renvelia.collage.business.welfare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.databinding.WelfareVipBinding;
import com.renvelia.collage.goods.model.MoneyTotal;

/**
 * 福利社收益
 * The user's welfare money of the current month: the total, their own part and their team's.
 */
public class WelfareMoneyFragment extends BaseFragmentImpl<WelfareVipBinding, WelfareMoneyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.welfare_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // With the fragment as lifecycle owner, values arrive only while it is started, and the
        // observer is dropped on destroy. LiveData also hands the latest value to an observer when
        // it becomes active, so a result posted earlier is not lost.
        getViewModel().getMoneyTotalLiveData().observe(this, new Observer<MoneyTotal>() {
            @Override
            public void onChanged(MoneyTotal moneyTotal) {
                // A failed request leaves the last shown amounts.
                if (moneyTotal == null || moneyTotal.getData() == null) {
                    return;
                }
                // Each amount is the format argument of R.string.welfare_money, so editing that
                // resource changes all three lines together.
                getBinding().tvTotal.setText(getString(R.string.welfare_money, moneyTotal.getData().getTotal()));
                getBinding().tvSelf.setText(getString(R.string.welfare_money, moneyTotal.getData().getSelf()));
                getBinding().tvTeam.setText(getString(R.string.welfare_money, moneyTotal.getData().getTeam()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Only starts the request; the result comes back later through the LiveData observed
        // above.
        getViewModel().getMoneyTotal();
    }
}
