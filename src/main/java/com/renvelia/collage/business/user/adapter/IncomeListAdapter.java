/*
 * Binds paged income records into list rows with an order number, a settlement time, a review
 * time, the amount, the title and a platform icon. The icon does not come from each record; it
 * comes from the adapter-wide type string given to the constructor or setType, so every row gets
 * the same icon. Each date passes through TimeUtil twice, first to a timestamp and then back to a
 * display pattern, and the length of the stored value picks the pattern.
 */
package com.renvelia.collage.business.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.IncomeListBean;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.List;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeListBean.DataBean.PageBean.ResultsBean, BaseViewHolder> {

    /**
     * Used as a String switch key in convert; switching on a null String throws
     * NullPointerException, so it must be set before rows bind.
     */
    private String type;

    public IncomeListAdapter(int layoutResId, List<IncomeListBean.DataBean.PageBean.ResultsBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean.DataBean.PageBean.ResultsBean data) {
        ImageView ivImage = helper.itemView.findViewById(R.id.iv_image);
        TextView tvSpec = helper.itemView.findViewById(R.id.tv_spec);
        TextView tvPayMethod = helper.itemView.findViewById(R.id.tv_pay_method);
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
        TextView tvSTime = helper.itemView.findViewById(R.id.start_time);
        TextView tvMoney = helper.itemView.findViewById(R.id.tv_money);

        tvPayMethod.setText("订单编号：" + data.getOrderSn());
        // Both branches set the visibility on every bind, so a recycled row never keeps the
        // previous record's state.
        if (NullUtil.isNull(data.getOrderSn())) {
            tvPayMethod.setVisibility(View.GONE);
        } else {
            tvPayMethod.setVisibility(View.VISIBLE);
        }

        if (NullUtil.isNull(data.getSettleTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            // The text is replaced only when StringUtils also reports the value as non-empty.
            if (!StringUtils.isEmpty(data.getSettleTime())) {
                // A six-character value is parsed with TimeUtil.ym and shown with TimeUtil.y__m,
                // and any other length uses ymd and y__m__d; one length test picks both patterns,
                // so parse and display always agree.
                String stamp = TimeUtil.dateToStamp(data.getSettleTime(), (data.getSettleTime().length() == 6 ? TimeUtil.ym : TimeUtil.ymd));
                tvTime.setText("结算时间：" + TimeUtil.stampToDateMMDD(stamp, (data.getSettleTime().length() == 6 ? TimeUtil.y__m : TimeUtil.y__m__d)));
            }
        }
        // Unlike the settlement time, the review time is checked only with StringUtils.isEmpty,
        // then uses the same length-based choice of pattern.
        if(!StringUtils.isEmpty(data.getTime())){
            tvSTime.setVisibility(View.VISIBLE);
            String stamp = TimeUtil.dateToStamp(data.getTime(), (data.getTime().length() == 6 ? TimeUtil.ym : TimeUtil.ymd));
            tvSTime.setText("审核时间：" + TimeUtil.stampToDateMMDD(stamp, (data.getTime().length() == 6 ? TimeUtil.y__m : TimeUtil.y__m__d)));
        }else {
            tvSTime.setVisibility(View.GONE);
        }

        // getAmount returns an object, so the comparison goes through doubleValue; 0.005 shows as
        // <0.01, and any other value prints its own string form.
        tvMoney.setText(data.getAmount().doubleValue() > 0 && data.getAmount().doubleValue() < 0.01 ? "<0.01" : data.getAmount() + "");
        tvSpec.setText(data.getTitle());
        // Types "2" to "9" each map to one icon; any other value leaves ivImage with whatever
        // image the recycled view last held.
        switch (type) {
            case "2":
                ivImage.setImageResource(R.drawable.icon_income_pdd);
                break;
            case "3":
                ivImage.setImageResource(R.drawable.icon_income_tb);
                break;
            case "4":
                ivImage.setImageResource(R.drawable.icon_income_wph);
                break;
            case "5":
                ivImage.setImageResource(R.drawable.icon_income_jd);
                break;
            case "6":
                ivImage.setImageResource(R.drawable.icon_income_sn);
                break;
            case "7":
                ivImage.setImageResource(R.drawable.icon_income_dy);
                break;
            case "8":
                ivImage.setImageResource(R.drawable.icon_income_mt);
                break;
            case "9":
                ivImage.setImageResource(R.drawable.icon_income_activity);
                break;
        }

    }

    /**
     * Changes the icon for all rows, since convert reads this one field; rows already on screen
     * keep their old icon until rebound.
     */
    public void setType(String type) {
        this.type = type;
    }

}
