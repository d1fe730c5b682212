/*
 * Binds one related-goods row in the goods detail list from the GoodsBean carried in the
 * GoodsDetailEntity item. setData reads the bean and fills the row in a fixed order: rounded cover
 * image, then title with platform and category, then the optional welfare tag, the struck-through
 * old price, the sales count, the coupon view and the price. Last, it wires the commission label
 * so that a tap first checks the login state and then runs GoodsBiz.checkAuth for the bean's
 * platform.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.ListCouponGiftHandler;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.GoodsDetailEntity;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;

/**
 * 商品详情--相关商品
 */
public class HolderGoodsDetailRelateGoodsItem extends BaseViewHolderImpl<BaseViewHolder, GoodsDetailEntity> {

    private View.OnClickListener onClickListener;

    public HolderGoodsDetailRelateGoodsItem(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, GoodsDetailEntity item) {
        super(context, adapter, holder, item);
    }

    /**
     * Returns this so the call can be chained straight after construction.
     */
    public HolderGoodsDetailRelateGoodsItem setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Stops at once when the item carries no data; the cast assumes any non-null data is a
     * GoodsBean and throws ClassCastException for other types.
     */
    public void setData() {
        final GoodsBean bean = (GoodsBean) item.getData();
        if (bean == null) {
            return;
        }

        ImageView ivGoodPic = holder.getView(R.id.iv_goods);
        // concat is called on getPic(), so the picture address must be non-null; the COVER_400
        // suffix is appended before the rounded image is loaded.
        ImageUtil.loadRoundImage(context, bean.getPic().concat(ImageSuffixUtil.COVER_400), ivGoodPic);

        IconTextView tvGoodsName = holder.getView(R.id.title_goods);
        tvGoodsName.setTextAndIcon(bean.getTitle(),bean.getPlatformId(),bean.getCategoryName());
        TextView tvWelfareName = holder.getView(R.id.welfare);
        TextView tvWelfareImg = holder.getView(R.id.welfare_img);
        // The welfare text and its icon are shown or hidden together, and both branches set
        // visibility, so a row view reused for another bean never keeps the previous bean's state.
        if(StringUtils.isEmpty(bean.getWelfare())){
            tvWelfareName.setVisibility(View.GONE);
            tvWelfareImg.setVisibility(View.GONE);
        } else {
            tvWelfareName.setVisibility(View.VISIBLE);
            tvWelfareImg.setVisibility(View.VISIBLE);
            tvWelfareName.setText(bean.getWelfare());
        }
        // The old price reads as the old_price string followed directly by the raw getOldPrice
        // value.
        holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + bean.getOldPrice());
        //价格引划线
        TextView textView = holder.getView(R.id.tv_old_price);
        TextPaint tp = textView.getPaint();
        // setFlags replaces every paint flag with strike-through alone, which also clears
        // anti-aliasing, so setAntiAlias must come after it to turn smoothing back on.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
        // The coupon view is made visible before ListCouponGiftHandler is handed the same view, so
        // the handler starts from a visible state.
        holder.setVisible(R.id.tv_goods_quan, true);
        //已销量
        holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number,bean.getSales()));
        // Copies the coupon value into couponPrice before the bean goes to ListCouponGiftHandler;
        // this writes to the bean object itself, so the change is seen by every holder of that
        // bean.
        bean.setCouponPrice(bean.getCoupon());
        ListCouponGiftHandler.handleCouponGiftView((TextView) holder.getView(R.id.tv_goods_quan),bean);
        TextView tvPrice = holder.getView(R.id.iv_price);
        tvPrice.setText(bean.getPrice());


        TextView tvZuan = holder.getView(R.id.tv_goods_zuan);
        tvZuan.setText(context.getString(R.string.zuan_rmb, bean.getCommission()));
        tvZuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap without a login state returns here and goes no further; otherwise
                // checkAuth gets the bean's platform id, the bean and two empty strings.
                if (! RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                GoodsBiz.getInstance().checkAuth(context, bean.getPlatformId(), bean, "", "");
            }
        });

    }
}
