/*
 * Adds a recommended-goods strip to a goods detail item by building a HolderPostView over the
 * holder's item view. The constructor fixes the strip's title and white background and hides the
 * "more" button. setWSRecommend wraps each GoodsBean in a GoodListEntity of the super-sale type
 * and passes the list on.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class HolderGoodsWSRecommend extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity>{
    private HolderPostView holderPostView;


    public HolderGoodsWSRecommend(Context context, BaseQuickAdapterImpl adapter,  BaseViewHolder holder, GoodsDetailEntity entity) {
        // The adapter argument is not passed to this superclass constructor.
        super(context, holder, entity);
        holderPostView = new HolderPostView(context, holder.itemView);
        holderPostView.setTitle(R.string.goods_wshw_recommend);
        holderPostView.setBackground(R.color.white);
        holderPostView.showTvPostMore(View.GONE);
    }

    /**
     * Sets the click listener on the "more" view even though the constructor has hidden it, and
     * returns this for chaining.
     */
    public HolderGoodsWSRecommend setOnClickListener(View.OnClickListener onClickListener) {
        holderPostView.setClickMore(onClickListener);
        return this;
    }

    public void setWSRecommend(GoodsRankBean rankBean) {
        // A null rank bean or an empty list returns before setData, so the strip keeps its
        // previous state; a strip that never received data stays hidden.
        if(rankBean == null || NullUtil.isEmpty(rankBean.getData())){
            return;
        }
        List<GoodListEntity<GoodsBean>> list = new ArrayList<>();
        for (GoodsBean goodsBean : rankBean.getData()) {
            // TYPE_GOOD_HOME_SUPER_SALE is the type that HolderPostView's click handler routes to
            // the goods detail page.
            list.add(new GoodListEntity<>(GoodListEntity.TYPE_GOOD_HOME_SUPER_SALE,goodsBean));
        }
        holderPostView.setData(list);
    }
}
