/*
 * Builds the goods detail list from GoodsDetailEntity rows, whose item type the MultiTypeDelegate
 * maps to a layout. convert dispatches on that type: header, mall info, comment title, related
 * goods and recommendation rows are passed to a new holder helper on each bind, while titles,
 * description and detail images are filled inline. Header, mall info and description read the
 * separately set GoodsDetailBean rather than the row's own data. Recycling clears image loads, and
 * release() stops video players through the global manager.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailCommentItem;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailHeader;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailMallInfo;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsDetailRelateGoodsItem;
import com.renvelia.collage.goods.adapter.holder.HolderGoodsWSRecommend;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

public class GoodsDetailAdapter extends BaseQuickAdapterImpl<GoodsDetailEntity, BaseViewHolder> {
    private View.OnClickListener onClickListener;
    /**
     * Must be set through setGoodsDetailBean before header, mall info or subject rows bind, since
     * those cases call getData() on it without a null check.
     */
    private GoodsDetailBean goodsDetailBean;

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public GoodsDetailAdapter(List<GoodsDetailEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        // Runs in the constructor so the type-to-layout mapping exists before the first row is
        // created.
        init();
    }

    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<GoodsDetailEntity>() {
            @Override
            protected int getItemType(GoodsDetailEntity dataBean) {
                return dataBean.getItemType();
            }
        });
        // Both title types share goods_item_detail_title; convert picks the text for each.
        getMultiTypeDelegate()
                .registerItemType(GoodsDetailEntity.TYPE_HEADER, R.layout.goods_item_detail_header)
                .registerItemType(GoodsDetailEntity.TYPE_MALL_INFO, R.layout.goods_item_detail_mall_info)
                .registerItemType(GoodsDetailEntity.TYPE_COMMENT_TITLE, R.layout.goods_item_detail_comment_title)
                .registerItemType(GoodsDetailEntity.TYPE_GOODS_DETAIL_TITLE, R.layout.goods_item_detail_title)
                .registerItemType(GoodsDetailEntity.TYPE_GOODS_DETAIL_SUBJECT, R.layout.goods_item_detail_subject)
                .registerItemType(GoodsDetailEntity.TYPE_GOODS_DETAIL_IMAGE_ITEM, R.layout.goods_item_detail_img_item)
                .registerItemType(GoodsDetailEntity.TYPE_RELATE_GOODS_TITLE, R.layout.goods_item_detail_title)
                .registerItemType(GoodsDetailEntity.TYPE_RELATE_GOODS_ITEM, R.layout.item_new_home_goods_2)
               .registerItemType(GoodsDetailEntity.TYPE_RECOMMEND_GOODS, R.layout.goods_item_wshw_recommend);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailEntity item) {
        // The base implementation runs first, then the type-specific binding below.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case GoodsDetailEntity.TYPE_HEADER:
                // A new helper is created on each bind, given this adapter, the shared click
                // listener and the product data from goodsDetailBean.
                new HolderGoodsDetailHeader(mContext, this, helper, item)
                        .setOnClickListener(onClickListener)
                        .setData(goodsDetailBean.getData());
                break;
            case GoodsDetailEntity.TYPE_MALL_INFO:
                new HolderGoodsDetailMallInfo(mContext, this, helper, item)
                        .setOnClickListener(onClickListener)
                        .setData(goodsDetailBean.getData());
                break;
            case GoodsDetailEntity.TYPE_COMMENT_TITLE:
                new HolderGoodsDetailCommentItem(mContext, this, helper, item)
                        .setOnClickListener(onClickListener)
                        .setData();
                break;
            case GoodsDetailEntity.TYPE_RELATE_GOODS_TITLE:
            case GoodsDetailEntity.TYPE_GOODS_DETAIL_TITLE:
                // Both title types get the same GradientDrawableUtil.createDrawableRed1(0)
                // background; only the text differs, the detail title from a string resource and
                // the related-goods title from a literal.
                helper.itemView.findViewById(R.id.v_head).setBackground(GradientDrawableUtil.createDrawableRed1(0));
                if (helper.getItemViewType() == GoodsDetailEntity.TYPE_GOODS_DETAIL_TITLE) {
                    helper.setText(R.id.tv_detail_title, mContext.getString(R.string.goods_detail_title));
                } else {
                    helper.setText(R.id.tv_detail_title, "相似商品");
                }
                break;
            case GoodsDetailEntity.TYPE_GOODS_DETAIL_SUBJECT:
                GoodsBean detailSubject = goodsDetailBean.getData();
                // With no product data, convert returns without setting the description.
                if (detailSubject == null) return;
                helper.setText(R.id.tv_goods_detail, detailSubject.getDesc());
                break;
            case GoodsDetailEntity.TYPE_GOODS_DETAIL_IMAGE_ITEM:
                String url = (String) item.getData();
                // Row data is cast to String as an image URL, so any other type throws
                // ClassCastException; a null URL skips binding.
                if (url == null) return;
                ImageView view = helper.getView(R.id.iv_pager);
                // Height is screen width minus dp2px(24); for example a 1080 px screen where
                // dp2px(24) returns 72 gives 1008 px.
                view.getLayoutParams().height = DeviceUtil.getPhoneWid(mContext) - DeviceUtil.dp2px(24);
                ImageUtil.loadImage(mContext, url.concat(ImageSuffixUtil.COVER_800), view);
                break;
            case GoodsDetailEntity.TYPE_RELATE_GOODS_ITEM:
                new HolderGoodsDetailRelateGoodsItem(mContext, this, helper, item)
                        .setOnClickListener(onClickListener)
                        .setData();
                break;
            case GoodsDetailEntity.TYPE_RECOMMEND_GOODS:
                new HolderGoodsWSRecommend(mContext, this, helper, item)
                        .setOnClickListener(onClickListener)
                        .setWSRecommend((GoodsRankBean) item.getData());
                break;
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            View view = holder.itemView;
            // Not every row layout has these views, so findViewById can return null and each
            // release is guarded; any exception is printed so recycling still completes.
            NineGridView nineGridView = view.findViewById(R.id.nineGrid);
            ImageView imageView = view.findViewById(R.id.iv_pager);
            if (nineGridView != null) nineGridView.releaseImage();
            // Clearing through Glide cancels a pending load and frees the resource held for this
            // view.
            if (imageView != null) Glide.with(imageView).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放视频资源
     */
    public void release() {
        // Acts on GSYVideoManager globally, so it releases every video it manages, not only those
        // shown in this list.
        GSYVideoManager.releaseAllVideos();
    }

}
