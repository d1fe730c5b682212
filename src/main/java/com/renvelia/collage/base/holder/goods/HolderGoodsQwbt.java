/*
 * Fills one list row for a goods item shown on an activity page: cover image, title, sales,
 * struck-through old price, welfare, coupon and gift tags, price, a reward and subsidy panel and a
 * corner tag. The activity name is stored at construction, and setData reads it twice: to get the
 * activity start time from ActivityUtils and to pick the tag image. The reward panel has three
 * states. The caller's disable flag comes first, then "qwbt" before its start time, then the
 * active state. Each state sets the panel's text, enabled flag and background together, so a
 * recycled row never keeps part of an earlier state.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.activity.ActivityUtils;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;

import java.util.Calendar;

/**
 * Function:  全网补贴商品UI显示
 */
public class HolderGoodsQwbt extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {

    /**
     * Key passed to ActivityUtils for the start time and matched against "qwbt" and "ppyx" in
     * setData.
     */
    private String activityName;

    public HolderGoodsQwbt(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder baseViewHolder, GoodListEntity data, String activityName) {
        super(context, adapter, baseViewHolder, data);
        this.context = context;
        this.activityName = activityName;
    }

    public void setData(GoodsBean item, boolean isDisable) {
        ImageView imgGoods = holder.getView(R.id.iv_goods);
        // getPic() must be non-null, because concat is called on it directly.
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), imgGoods);
        IconTextView tvTitle = holder.getView(R.id.title_goods);
        tvTitle.setTextAndIcon(item.getTitle(), item.getPlatformId(), item.getCategoryName());
        // A null sales count gives empty text, so the label never reads with a literal null in it.
        holder.setText(R.id.tv_sale, item.getSales() == null ? "" : "已售" + item.getSales() + "件");
        holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
        TextPaint tp = ((TextView) holder.getView(R.id.tv_old_price)).getPaint();
        // setFlags replaces every paint flag, including anti-aliasing, so anti-aliasing is turned
        // back on in the next line.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);
        TextView welfareView = holder.getView(R.id.welfare);
        TextView welfareImg = holder.getView(R.id.welfare_img);
        if (StringUtils.isEmpty(item.getWelfare())) {
            welfareView.setVisibility(View.GONE);
            welfareImg.setVisibility(View.GONE);
        } else {
            welfareView.setVisibility(View.VISIBLE);
            welfareImg.setVisibility(View.VISIBLE);
            welfareView.setText(item.getWelfare());
        }
        // Strips the "元券" suffix, so "5元券" becomes "5". This runs before the handler below so the
        // item it gets already holds that value. If getCoupon() is null, the exception is
        // swallowed and couponPrice keeps its earlier value.
        try {
            item.setCouponPrice(item.getCoupon().replace("元券", ""));
        } catch (Exception e) {
        }
        TextView tvGoodsQuan = holder.getView(R.id.tv_goods_quan);
        // Same handler as the other holders, but passed the yellow tag background.
        ListCouponGiftHandler.handleCouponGiftView(tvGoodsQuan, item, R.drawable.bg_shape_tag_yellow);
        TextView tvGoodsDD = holder.getView(R.id.tv_goods_dd_lijin);
        if (NullUtil.isNull(item.getCashGiftAmount())) {
            tvGoodsDD.setVisibility(View.GONE);
        } else {
            tvGoodsDD.setVisibility(View.VISIBLE);
            tvGoodsDD.setText("多多礼金:¥" + item.getCashGiftAmount());
        }

        // Makes the coupon tag visible, overriding any visibility the handler set on it.
        holder.setVisible(R.id.tv_goods_quan, true);
        TextView tvPrice = holder.getView(R.id.iv_price);
        tvPrice.setText(item.getPrice());

        TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);
        TextView tvGoodsButie = holder.getView(R.id.tv_goods_butie);
        LinearLayout llZuan = holder.getView(R.id.ll_zuan);


        // The start time is compared directly with the current time in epoch milliseconds.
        long activityStartTime = ActivityUtils.getInstance().getActivityStartTime(activityName);
        long curTime = Calendar.getInstance().getTimeInMillis();
        // Example: isDisable false with activityName "ppyx" skips the not-yet-started check at any
        // time and goes to the active branch, which shows getMoney() instead of
        // getActivityMoney().
        if (isDisable) {
            tvGoodsZuan.setEnabled(false);
            tvGoodsZuan.setText(context.getString(R.string.zuan_rmb_butie_2, item.getActivityMoney()));
            tvGoodsButie.setText(context.getString(R.string.zuan_rmb_butie_3, item.getSubsidy()));
            llZuan.setBackgroundResource(R.mipmap.bg_qwbt_zuan_disable);
        } else {
            // The not-yet-started state applies only to "qwbt". It differs from the disabled state
            // only in using the zuan_rmb_butie_4 subsidy string.
            if (curTime < activityStartTime && "qwbt".equals(activityName)) {
                tvGoodsZuan.setEnabled(false);
                tvGoodsZuan.setText(context.getString(R.string.zuan_rmb_butie_2, item.getActivityMoney()));
                tvGoodsButie.setText(context.getString(R.string.zuan_rmb_butie_4, item.getSubsidy()));
                llZuan.setBackgroundResource(R.mipmap.bg_qwbt_zuan_disable);
            } else {
                tvGoodsZuan.setEnabled(true);
                tvGoodsZuan.setText(context.getString(R.string.zuan_rmb_butie_2, item.getMoney()));
                tvGoodsButie.setText(context.getString(R.string.zuan_rmb_butie_4, item.getSubsidy()));
                llZuan.setBackgroundResource(R.mipmap.bg_qwbt_zuan);
            }
        }

        ImageView activityTag = holder.getView(R.id.iv_activity_tag);
        // A name that matches no case leaves the tag with whatever image and size this view had
        // before.
        switch (activityName) {
            case "qwbt":
                ViewGroup.LayoutParams lp = activityTag.getLayoutParams();
                // The dp sizes are converted to pixels for this device. The tag is 34x30 dp for
                // "qwbt" and 69x24 dp for "ppyx".
                lp.width = DeviceUtil.dp2px(34);
                lp.height = DeviceUtil.dp2px(30);
                activityTag.setImageResource(R.mipmap.icon_qwbt);
                break;
            case "ppyx":
                ViewGroup.LayoutParams lp1 = activityTag.getLayoutParams();
                lp1.width = DeviceUtil.dp2px(69);
                lp1.height = DeviceUtil.dp2px(24);
                activityTag.setImageResource(R.mipmap.icon_activity_ppyx);
                break;
        }

        // The welfare icon always ends up hidden here, whatever the branch above set. Only the
        // welfare text follows the welfare value.
        welfareImg.setVisibility(View.GONE);

    }

}
