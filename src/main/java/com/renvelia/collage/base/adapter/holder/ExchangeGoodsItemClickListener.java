/*
 * Wraps one row's bound values in a click listener. The item holder, flag, result bean, check box
 * and inner listener are fixed when it is built, and every click passes them on unchanged.
 */
package com.renvelia.collage.base.adapter.holder;

import android.view.View;
import android.widget.CheckBox;

import com.renvelia.collage.base.bean.goods.free.ExchangeBean;

/**
 * Forwards item clicks to {@link HolderExchangeGoodsItem} together with the values captured in setData.
 */

public final class ExchangeGoodsItemClickListener  implements View.OnClickListener {
    private final HolderExchangeGoodsItem item;
    private final boolean flag;
    private final ExchangeBean.DataBean.PageBean.ResultsBean bean;
    private final CheckBox box;
    private final View.OnClickListener listener;

    public ExchangeGoodsItemClickListener(HolderExchangeGoodsItem item, boolean flag, ExchangeBean.DataBean.PageBean.ResultsBean bean, CheckBox box, View.OnClickListener listener) {
        this.item = item;
        this.flag = flag;
        this.bean = bean;
        this.box = box;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view goes last, and onSetDataClick decides what the click does.
        item.onSetDataClick(flag,bean,box,listener,it);
    }
}
