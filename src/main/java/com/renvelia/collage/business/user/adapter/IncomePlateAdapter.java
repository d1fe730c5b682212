/*
 * Binds per-platform income summaries into rows that share one platform logo and one period label,
 * both set on the adapter and not read from each item. convert puts the tab-derived period prefix
 * in front of a label picked by each item's type. It then fills the order count, getEsAmount,
 * getOrderAmount and getExamMoney, printing values strictly between 0 and 0.01 as <0.01. The
 * question icon is registered as a child click for the hosting screen to handle.
 */
package com.renvelia.collage.business.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.IncomeMainDetailBean;

import java.util.List;

public class IncomePlateAdapter extends BaseQuickAdapter<IncomeMainDetailBean, BaseViewHolder> {

    /**
     * Both fields default to 0 until setTab and setPlatform are called. Tab 0 selects the first
     * period label, while platform 0 matches no case and leaves the logo unset.
     */
    private int tab;//时间
    private int platform;//平台

    public IncomePlateAdapter( int layoutResId, List<IncomeMainDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeMainDetailBean data) {
        ImageView ivLogo = helper.itemView.findViewById(R.id.iv_logo);
        ImageView ivQuestion = helper.itemView.findViewById(R.id.iv_question);
        TextView tvSpec = helper.itemView.findViewById(R.id.tv_spec);
        TextView tvPayNum = helper.itemView.findViewById(R.id.tv_pay_num);
        TextView tvTradeMoneyUse = helper.itemView.findViewById(R.id.tv_trade_money_use);
        TextView tvPredictMoney = helper.itemView.findViewById(R.id.tv_predict_money);
        TextView tvPredictMoneyUse = helper.itemView.findViewById(R.id.tv_predict_money_use);
        helper.addOnClickListener(R.id.iv_question);


        tvPayNum.setText(data.getOrderCount() + "");
        // For example, getEsAmount 0.003 shows as <0.01, while 0.01 itself fails the strict test
        // and prints as 0.01.
        tvTradeMoneyUse.setText(data.getEsAmount() > 0 && data.getEsAmount() < 0.01 ? "<0.01" : data.getEsAmount() + "");
        tvPredictMoney.setText(data.getOrderAmount() + "");
        tvPredictMoneyUse.setText(data.getExamMoney()>0&&data.getExamMoney()<0.01?"<0.01":data.getExamMoney() + "");
        // Platforms 2 to 8 set the logo as a background resource; any other value leaves the
        // recycled view's previous background in place.
        switch (platform){
            case 2:
                ivLogo.setBackgroundResource(R.drawable.icon_report_pdd);
                break;
            case 3:
                ivLogo.setBackgroundResource(R.drawable.icon_report_taobao);
                break;
            case 4:
                ivLogo.setBackgroundResource(R.drawable.icon_report_wph);
                break;
            case 5:
                ivLogo.setBackgroundResource(R.drawable.icon_report_jd);
                break;
            case 6:
                ivLogo.setBackgroundResource(R.drawable.icon_report_sn);
                break;
            case 7:
                ivLogo.setBackgroundResource(R.drawable.icon_income_dy);
                break;
            case 8:
                ivLogo.setBackgroundResource(R.drawable.icon_income_mt);
                break;
        }
        //今日、昨日、本月、上月
        String time="";
        // A tab outside 0 to 3 keeps the empty prefix, so the row shows the type label alone.
        switch (tab){
            case 0:
                time="今日";
                break;
            case 1:
                time="昨日";
                break;
            case 2:
                time="本月";
                break;
            case 3:
                time="上月";
                break;
        }
        // Types 0 to 3 pick the label; for example, tab 1 with type 2 gives the yesterday prefix
        // followed by the direct-promotion label. Any other type leaves tvSpec with its previous
        // text.
        switch (data.getType()) {
            case 1:
                tvSpec.setText(time+"我的推广");
                break;
            case 0:
                tvSpec.setText(time+"总推广");
                break;
            case 2:
                tvSpec.setText(time+"直属推广");
                break;
            case 3:
                tvSpec.setText(time+"非直属推广");
                break;
        }


    }


    /**
     * Affects every row, since all rows read this one field; rows already shown change only when
     * rebound.
     */
    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

}
