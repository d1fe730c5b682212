/*
 * Fills one list row for a goods item with cover image, title, struck-through old price, coupon or
 * gift tag, sales, price, reward and welfare. The reward text is also a button. A click passes
 * through a login check in RouterUtil before GoodsBiz.checkAuth runs for the item's platform. The
 * listener captures the item given to this bind, so each rebind replaces it with the current item.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.util.common.NumberUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;

public class HolderNewGoods2 extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {


    public HolderNewGoods2(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder baseViewHolder, GoodListEntity data) {
        super(context, adapter, baseViewHolder, data);
        this.context = context;
    }

    public void setData(final GoodsBean item) {
        ImageView imgGoods = holder.getView(R.id.iv_goods);
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), imgGoods);
        IconTextView tvTitle = holder.getView(R.id.title_goods);
        // The title icon is keyed by getPlatformId().
        tvTitle.setTextAndIcon(item.getTitle(), item.getPlatformId(), item.getCategoryName());
        holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
        TextPaint tp = ((TextView) holder.getView(R.id.tv_old_price)).getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);


        TextView tvGoodsQuan = holder.getView(R.id.tv_goods_quan);
        ListCouponGiftHandler.handleCouponGiftView(tvGoodsQuan, item);

        try {
            // Sales are converted by NumberUtil.moneyToWan for display. Any exception from that
            // conversion falls back to the raw sales value in the same format string.
            holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number, NumberUtil.moneyToWan(item.getSales())));
        } catch (Exception e) {
            holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number, item.getSales()));
        }
        TextView tvPrice = holder.getView(R.id.iv_price);
        tvPrice.setText(item.getPrice());

        TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);
        // The reward text fills the zuan_rmb format string with getMoney().
        tvGoodsZuan.setText(context.getString(R.string.zuan_rmb, item.getMoney()));


        TextView welfareView = holder.getView(R.id.welfare);
        TextView welfareImg = holder.getView(R.id.welfare_img);
        // StringUtils.isEmpty decides visibility, so a welfare of "0" is still shown.
        if (StringUtils.isEmpty(item.getWelfare())) {
            welfareView.setVisibility(View.GONE);
            welfareImg.setVisibility(View.GONE);
        } else {
            welfareView.setVisibility(View.VISIBLE);
            welfareImg.setVisibility(View.VISIBLE);
            welfareView.setText(item.getWelfare());
        }

        // If checkLoginStateAndJump returns false, the click ends without calling checkAuth.
        tvGoodsZuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // The last two arguments are passed as empty strings.
                GoodsBiz.getInstance().checkAuth(context, item.getPlatformId(), item, "", "");
            }
        });
    }
}
