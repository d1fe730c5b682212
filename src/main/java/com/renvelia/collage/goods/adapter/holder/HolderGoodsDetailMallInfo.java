/*
 * Fills the shop section of a goods detail list: the shop name, a header background and three shop
 * ratings, each handed to MallAvgType.setAvg, with "高" used when a rating is null. The go-shop
 * button is hidden on every bind.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.view.MallAvgType;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

public class HolderGoodsDetailMallInfo extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity>{

    private TextView tvShopName,tvGoShop,tvServiceScore,tvDesScore,tvLogisticsScore;
    private LinearLayout reaEvalute;
    private RelativeLayout reaShop;
    private View vHead;
    private View.OnClickListener onClickListener;

    public HolderGoodsDetailMallInfo(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, GoodsDetailEntity bean) {
        super(context, adapter, holder, bean);
    }

    public HolderGoodsDetailMallInfo setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Unlike the header holder, there is no null check here, so bean must not be null; the views
     * are looked up again on each call.
     */
    public void setData(GoodsBean bean){

        vHead = holder.itemView.findViewById(R.id.v_head);
        reaShop = holder.itemView.findViewById(R.id.rea_shop);
        tvShopName = holder.itemView.findViewById(R.id.tv_shop_name);
        tvGoShop = holder.itemView.findViewById(R.id.tv_go_shop);
        reaEvalute = holder.itemView.findViewById(R.id.rea_evalute);
        tvServiceScore = holder.itemView.findViewById(R.id.tv_service_score);
        tvDesScore = holder.itemView.findViewById(R.id.tv_des_score);
        tvLogisticsScore = holder.itemView.findViewById(R.id.tv_logistics_score);


        // The head view gets the red drawable from GradientDrawableUtil.createDrawableRed1, called
        // with 0.
        vHead.setBackground(GradientDrawableUtil.createDrawableRed1(0));
        tvShopName.setText(bean.getMallName());

        // The three ratings follow one rule: a null value falls back to "高"; the third call writes
        // the same test in negated form.
        MallAvgType.INSTANCE.setAvg(tvServiceScore,NullUtil.isNull(bean.getAvgServ()) ? "高" : bean.getAvgServ());
        MallAvgType.INSTANCE.setAvg(tvDesScore,NullUtil.isNull(bean.getAvgDesc()) ? "高" : bean.getAvgDesc());
        MallAvgType.INSTANCE.setAvg(tvLogisticsScore,!NullUtil.isNull(bean.getAvgLgst()) ? bean.getAvgLgst() : "高");

        // The go-shop button is hidden on every bind, so it receives no clicks.
        tvGoShop.setVisibility(View.GONE);

    }

}
