/*
 * Binds coupon list rows in a BaseQuickAdapter: each row shows the face value joined with "元" and
 * the type name, the expiry time with a validity suffix, and either a use button or a used marker
 * depending on the item's selected flag.
 */
package com.renvelia.collage.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.bean.CouponListBean;
import com.renvelia.collage.goods.R;

import java.util.List;

public class CouponBottomAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {
    public CouponBottomAdapter(int layoutResId, List<CouponListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        TextView tvDiscount = helper.itemView.findViewById(R.id.tv_discount);
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
        TextView tvUse = helper.itemView.findViewById(R.id.tv_use);
        ImageView ivUsed = helper.itemView.findViewById(R.id.iv_used);
        // Registers tv_use as a child-click view, so taps reach the adapter's item-child click
        // listener with the row position rather than a handler set here.
        helper.addOnClickListener(R.id.tv_use);
        tvDiscount.setText(item.getNominalValue() + "元" + item.getTypeName());
        tvTime.setText(item.getInvalidTime() + "前使用有效");
        // Both branches set both views because holders are reused; selected shows iv_used and
        // hides tv_use, and unselected does the reverse.
        if (item.isSelected()) {
            ivUsed.setVisibility(View.VISIBLE);
            tvUse.setVisibility(View.GONE);
        } else {
            ivUsed.setVisibility(View.GONE);
            tvUse.setVisibility(View.VISIBLE);
        }
    }
}
