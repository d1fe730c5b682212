/*
 * Binds income-detail rows from IncomeDetailBean list items, showing a platform icon, the amount
 * and a title prefixed by one time label that all rows share. The check button is registered as a
 * child click, so the hosting screen's item-child listener handles it.
 */
package com.renvelia.collage.business.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.IncomeDetailBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * One label shared by every row and prepended to each title; setTime affects only rows bound
     * after the call.
     */
    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    public IncomeDetailAdapter(int layoutResId, List<IncomeDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean.DataBean.ListBean data) {
        ImageView ivPlatform = helper.itemView.findViewById(R.id.iv_platform);
        TextView tvMoney = helper.itemView.findViewById(R.id.tv_money);
        TextView tvSpec = helper.itemView.findViewById(R.id.tv_spec);
        TextView tvCheck = helper.itemView.findViewById(R.id.tv_check);
        // Appending "" turns a null icon into the text null instead of passing null to ImageUtil.
        ImageUtil.loadImage(data.getIcon()+"",ivPlatform);
        // Amounts strictly between 0 and 0.01, such as 0.004, show as <0.01; zero, negatives and
        // larger values print through string conversion, so 12.5 shows as 12.5.
        tvMoney.setText(data.getAmount()>0&&data.getAmount()<0.01?"<0.01":data.getAmount()+"");
        tvSpec.setText(time+data.getTitle());

        // Registers tv_check with BaseQuickAdapter, so taps reach the adapter's item-child click
        // listener instead of being handled here.
        helper.addOnClickListener(R.id.tv_check);

    }

}
