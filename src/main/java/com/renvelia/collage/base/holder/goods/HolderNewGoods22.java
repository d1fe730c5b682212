/*
 * Binds one goods item into a list row within its constructor. The coupon area depends on the
 * item's platform. PDD goes through ListCouponGiftHandler, WPH shows a discount, and every other
 * platform shows a coupon label. The remaining fields are filled after that: welfare, old price,
 * optional sales, price, commission and mall name. Each field with a hidden state sets its
 * visibility both ways, so a recycled row does not keep an earlier item's state.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.common.NumberUtil;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;

public class HolderNewGoods22 {


    public HolderNewGoods22(final Context context, BaseRecyclerHolder holder, final GoodsBean item) {
        ImageView imgGoods = holder.getView(R.id.iv_goods);
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), imgGoods);
        IconTextView tvTitle = holder.getView(R.id.title_goods);
        // The title icon is keyed by getPlatformId().
        tvTitle.setTextAndIcon(item.getTitle(), item.getPlatformId(), item.getCategoryName());

        // Welfare visibility is decided by StringUtils.isEmpty, so "0" is still shown.
        if (StringUtils.isEmpty(item.getWelfare())) {
            holder.setVisibility(R.id.welfare, View.GONE);
            holder.setVisibility(R.id.welfare_img, View.GONE);
        } else {
            holder.setVisibility(R.id.welfare, View.VISIBLE);
            holder.setVisibility(R.id.welfare_img, View.VISIBLE);
            holder.setText(R.id.welfare, item.getWelfare());
        }

        if (item.getPlatformId() == GoodsPlatform.PDD) {
            // Copies the coupon unchanged into couponPrice for the handler, without stripping any
            // suffix.
            item.setCouponPrice(item.getCoupon());
            TextView tvGoodsQuan = holder.getView(R.id.tv_goods_quan);
            ListCouponGiftHandler.handleCouponGiftView(tvGoodsQuan, item);
        } else if (item.getPlatformId() == GoodsPlatform.WPH) {
            // 折扣显示
            if (NullUtil.isNull(item.getDiscount()) || "0".equals(item.getDiscount())) {
                holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.GONE);
            } else {
                // d starts at 1.0 and is the fallback when parsing fails. Example: a discount of
                // "0.85" gives 8.5, which fills goods_discount_quan. "abc" fails to parse, so the
                // tag shows 1.0.
                double d = 1.0;
                try {
                    d = Double.parseDouble(item.getDiscount()) * 10;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_goods_quan, context.getString(R.string.goods_discount_quan, d));
                holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.VISIBLE);
            }
        } else {
            //优惠券
            if (NullUtil.isNull(item.getCoupon()) || "0".equals(item.getCoupon())) {
                //不显示优惠券信息
                holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.GONE);
            } else {
                // A coupon such as "5" has no "元券" in it and is wrapped by goods_yuan_quan. "5元券"
                // is shown as it is.
                if (item.getCoupon().indexOf("元券") == -1) {
                    holder.setText(R.id.tv_goods_quan, context.getString(R.string.goods_yuan_quan, item.getCoupon()));
                } else {
                    holder.setText(R.id.tv_goods_quan, item.getCoupon());
                }
                holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.VISIBLE);
            }
        }

        holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
        TextPaint tp = ((TextView) holder.getView(R.id.tv_old_price)).getPaint();
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);

        // A null sales value hides the label. Otherwise moneyToWan formats it, and the raw value
        // is used if the conversion throws.
        if (NullUtil.isNull(item.getSales())) {
            holder.setVisibility(R.id.tv_sales, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_sales, View.VISIBLE);
            try {
                holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number, NumberUtil.moneyToWan(item.getSales())));
            } catch (Exception e) {
                holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number, item.getSales()));
            }
        }

        TextView tvPrice = holder.getView(R.id.iv_price);
        tvPrice.setText(item.getPrice());

        TextView tvZuan = holder.getView(R.id.tv_goods_zuan);
        // The reward here is getCommission(), not getMoney() as in the other holders.
        tvZuan.setText(context.getString(R.string.zuan_rmb, item.getCommission()));

        TextView tvMall = holder.getView(R.id.tv_mall);
        // With no mall name, the text is cleared, so a recycled view does not keep its earlier
        // name.
        if (!NullUtil.isNull(item.getMallName())) {
            tvMall.setText(item.getMallName());
        } else {
            tvMall.setText("");
        }

    }
}
