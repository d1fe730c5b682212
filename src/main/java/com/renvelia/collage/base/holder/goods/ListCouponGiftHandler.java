/*
 * Chooses what a list row's coupon view shows: the extra gift amount, the coupon price, or
 * nothing. The overload without a drawable uses bg_quan as the coupon background.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

public class ListCouponGiftHandler {

    public static void handleCouponGiftView(TextView giftTV, GoodsBean bean) {
        handleCouponGiftView(giftTV, bean, R.mipmap.bg_quan);
    }

    public static void handleCouponGiftView(TextView giftTV, GoodsBean bean, int couponDrawableRes) {
        // A null view or a null bean leaves the view untouched.
        if(giftTV!=null && bean!=null){
            Context context = giftTV.getContext();
            //显示礼金时不显示优惠券
            if(!NullUtil.isNull(bean.getExtraCouponAmount()) && !"0".equals(bean.getExtraCouponAmount())){
                giftTV.setText(context.getString(R.string.lijin_yuan, bean.getExtraCouponAmount()));
                giftTV.setBackgroundResource(R.drawable.shape_red_gradient);
                giftTV.setVisibility(View.VISIBLE);
            }else if(!StringUtils.isEmpty(bean.getCouponPrice()) && !"0".equals(bean.getCouponPrice())){
                giftTV.setVisibility(View.VISIBLE);
                giftTV.setText(context.getString(R.string.goods_yuan_quan, bean.getCouponPrice()));
                giftTV.setBackgroundResource(couponDrawableRes);
            }else{
                giftTV.setVisibility(View.GONE);
            }
        }
    }

}
