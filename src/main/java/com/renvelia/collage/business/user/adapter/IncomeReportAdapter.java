/*
 * Binds one summary row per platform, naming it by the item's type and filling the order count,
 * getEsAmount and getOrderAmount. Type 9 rows show placeholders for the count, the sales and the
 * more link, keep their amount, and their more link does nothing. Every other row's link routes to
 * the per-platform report screen with the item's type and the adapter-wide tab.
 */
package com.renvelia.collage.business.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.IncomeMainBean;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

public class IncomeReportAdapter extends BaseQuickAdapter<IncomeMainBean, BaseViewHolder> {

    /**
     * Passed unchanged to the per-platform report route; it stays 0 until setTab is called.
     */
    private int tab;

    public IncomeReportAdapter(int layoutResId, List<IncomeMainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IncomeMainBean item) {
        TextView tvPlatform = helper.itemView.findViewById(R.id.tv_platform);
        TextView tvOrderNumber = helper.itemView.findViewById(R.id.tv_order_number);
        TextView tvPredictMoney = helper.itemView.findViewById(R.id.tv_predict_money);
        TextView tvSaleMoney = helper.itemView.findViewById(R.id.tv_sale_money);
        TextView tvMore = helper.itemView.findViewById(R.id.tv_more);

        // Both branches format getEsAmount the same way, showing values strictly between 0 and
        // 0.01 as <0.01; only the count, sales and link text differ.
        if (item.getType() == 9) {
            tvOrderNumber.setText("--");
            tvPredictMoney.setText(item.getEsAmount()>0&&item.getEsAmount()<0.01?"<0.01":item.getEsAmount() + "");
            tvSaleMoney.setText("--");
            tvMore.setText("--");
        } else {
            tvOrderNumber.setText(item.getOrderCount() + "");
            tvPredictMoney.setText(item.getEsAmount()>0&&item.getEsAmount()<0.01?"<0.01":item.getEsAmount() + "");
            tvSaleMoney.setText(item.getOrderAmount() + "");
            tvMore.setText("更多>");
        }
        // Types 2 to 9 each set a fixed platform name; any other value leaves the recycled text in
        // place.
        switch (item.getType()) {
            case 2:
                tvPlatform.setText("拼多多");
                break;
            case 3:
                tvPlatform.setText("淘宝");
                break;
            case 4:
                tvPlatform.setText("唯品会");
                break;
            case 5:
                tvPlatform.setText("京东");
                break;
            case 6:
                tvPlatform.setText("苏宁易购");
                break;
            case 7:
                tvPlatform.setText("抖音");
                break;
            case 8:
                tvPlatform.setText("美团外卖");
                break;
            case 9:
                tvPlatform.setText("活动");
                break;
        }
        // A new listener on each bind captures this row's item. The listener checks for type 9
        // again because the link stays clickable even while it shows a placeholder.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() != 9) {
                    // tab is read at click time, so a setTab made after binding still changes
                    // where the link goes.
                    RouterUtil.getInstance().toIncomeReportFormPlateActivity(item.getType(), tab);
                }
            }
        });

    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
