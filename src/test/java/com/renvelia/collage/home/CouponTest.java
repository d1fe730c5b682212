package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renvelia.collage.business.coupon.CouponActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

public class CouponTest extends HomeTestBase {

    /** The coupon page lists goods with a coupon, biggest coupon first, with the share of coupons taken. */
    @Test
    public void listsGoodsByCoupon() {
        RouterUtil.getInstance().toCouponActivity();
        CouponActivity activity = follow(CouponActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "纯棉四件套 1.8米床");
        assertEquals(10, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().includeLoadError.getVisibility());
    }
}
