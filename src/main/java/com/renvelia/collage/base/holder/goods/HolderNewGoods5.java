/*
 * Binds one goods row in the platform-subsidy activity style. It fills the cover, title,
 * struck-through old price, welfare label, coupon tag and current price. The activityStart flag,
 * the activityName passed at construction and the configured start time together decide the
 * commission text, the enabled state and the corner tag image. It derives couponPrice from the
 * coupon text before ListCouponGiftHandler reads it.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;

import java.util.Calendar;

/**
 * @describe : 平台补贴活动样式商品列表item
 */

public class HolderNewGoods5 extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {
    /**
     * Key of the activity this row belongs to; it drives the pre-start "qwbt" pricing and the tag
     * image switch.
     */
    private String activityName;

    public HolderNewGoods5(Context context, BaseQuickAdapterImpl baseQuickAdapter, BaseViewHolder holder, GoodListEntity entity, String activityName) {
        super(context, baseQuickAdapter, holder, entity);
        this.context = context;
        this.activityName = activityName;
    }

    /**
     * activityStart is supplied by the caller and, when true, overrides the time-based check
     * below.
     */
    public void setData(GoodsBean item, boolean activityStart) {

        //商品封面
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), iv_goods);

        //商品标题
        IconTextView title_goods = holder.getView(R.id.title_goods);
        title_goods.setTextAndIcon(item.getTitle(), item.getPlatformId(), item.getCategoryName());

        //原价
        holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
        TextView textView = holder.getView(R.id.tv_old_price);
        TextPaint textPaint = textView.getPaint();
        // setFlags replaces every existing paint flag with the strike-through flag alone, which is
        // why anti-aliasing is switched back on in the next line.
        textPaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textPaint.setAntiAlias(true);

        //福利标签
        TextView tvWelfare = holder.getView(R.id.welfare);
        TextView tvWelfare1 = holder.getView(R.id.welfare_img);
        if (StringUtils.isEmpty(item.getWelfare())) {
            tvWelfare.setVisibility(View.GONE);
            tvWelfare1.setVisibility(View.GONE);

        } else {
            tvWelfare.setVisibility(View.VISIBLE);
            tvWelfare1.setVisibility(View.VISIBLE);
            tvWelfare.setText(item.getWelfare());

        }

        //优惠券
        try {
            // Strips the "元券" suffix from the coupon text, so "5元券" becomes couponPrice "5". Any
            // exception, such as a null coupon, is swallowed and leaves couponPrice unchanged.
            item.setCouponPrice(item.getCoupon().replace("元券", ""));
        } catch (Exception e) {

        }
        TextView tv_goods_quan = holder.getView(R.id.tv_goods_quan);
        ListCouponGiftHandler.handleCouponGiftView(tv_goods_quan, item);
        holder.setVisible(R.id.tv_goods_quan, true);
        //商品现价
        TextView tv_new_price = holder.getView(R.id.iv_price);
        tv_new_price.setText(item.getPrice());

        //赚钱布局
        TextView tv_goods_zuan = holder.getView(R.id.tv_goods_zuan);
        // Read on every bind, but used only when activityStart is false.
        long activityStartTime = ActivityUtils.getInstance().getActivityStartTime(activityName);
        long nowTime = Calendar.getInstance().getTimeInMillis();
        // There are three outcomes. If the activity has started, the view is disabled and shows
        // activity money with string zuan_rmb_butie_1. If "qwbt" is before its start time, the
        // view is disabled and shows activity money with zuan_rmb_butie. Otherwise the view is
        // enabled and shows regular money with zuan_rmb_butie.
        if (activityStart) {
            tv_goods_zuan.setEnabled(false);
            tv_goods_zuan.setText(context.getString(R.string.zuan_rmb_butie_1, item.getActivityMoney(), item.getSubsidy()));
        } else {
            //平台个性化活动样式
            if (nowTime < activityStartTime && "qwbt".equals(activityName)) {
                tv_goods_zuan.setEnabled(false);
                tv_goods_zuan.setText(context.getString(R.string.zuan_rmb_butie, item.getActivityMoney(), item.getSubsidy()));
            } else {
                tv_goods_zuan.setEnabled(true);
                tv_goods_zuan.setText(context.getString(R.string.zuan_rmb_butie, item.getMoney(), item.getSubsidy()));
            }
        }

        ImageView ivTag = holder.getView(R.id.iv_activity_tag);
        // Each case sets the tag's size in dp and its image. Any other activityName leaves the tag
        // exactly as a previous bind left it.
        switch (activityName) {
            case "ppyx": {
                ViewGroup.LayoutParams layoutParams = ivTag.getLayoutParams();
                layoutParams.width = DeviceUtil.dp2px(69);
                layoutParams.height = DeviceUtil.dp2px(24);
                ivTag.setImageResource(R.mipmap.icon_activity_ppyx);
                break;
            }
            case "qwbt": {
                ViewGroup.LayoutParams layoutParams = ivTag.getLayoutParams();
                layoutParams.width = DeviceUtil.dp2px(34);
                layoutParams.height = DeviceUtil.dp2px(30);
                ivTag.setImageResource(R.mipmap.icon_qwbt);
                break;
            }
            default:
                break;
        }

        // Runs after the welfare branch above, so the welfare text ends up GONE on every bind
        // while welfare_img keeps the visibility chosen there.
        tvWelfare.setVisibility(View.GONE);
    }
}
