/*
 * Shows the bean's remark text in this row's rule TextView, doing nothing for a null bean.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;

public class HolderFreeDetailRule extends BaseViewHolderImpl<BaseViewHolder, FreeDetailEntity> {

    private Context context;

    private TextView tvRule;

    public HolderFreeDetailRule(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, FreeDetailEntity item) {
        super(context, adapter, holder, item);
        this.context = context;
    }

    public void setData(FreeGoodsBean.DataBean.PageBean.ResultsBean freeGoods) {
        if (freeGoods == null) {
            return;
        }
        // The view is looked up again on every call; it is not cached at construction.
        tvRule = holder.itemView.findViewById(R.id.tv_rule);
        tvRule.setText(freeGoods.getRemark());
    }

}
