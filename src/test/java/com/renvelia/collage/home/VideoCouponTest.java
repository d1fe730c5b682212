package com.renvelia.collage.home;

import android.view.View;

import com.renvelia.collage.business.coupon.video.DkCouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponListActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

public class VideoCouponTest extends HomeTestBase {

    /** The video coupon list shows the goods that have a video; a tap opens the video page of that goods. */
    @Test
    public void listOpensTheVideoPage() {
        signIn();
        RouterUtil.getInstance().toDkCouponListActivity();
        DkCouponListActivity list = follow(DkCouponListActivity.class);
        View root = list.getWindow().getDecorView();
        waitForTextPart(root, "法式碎花连衣裙 收腰显瘦");
        clearStarted();
        View row = FreeGoodsTest.findShown(root, com.renvelia.collage.R.id.recycler_view);
        ((androidx.recyclerview.widget.RecyclerView) row).getChildAt(0).performClick();
        DkCouponActivity video = follow(DkCouponActivity.class);
        waitForTextPart(video.getWindow().getDecorView(), "法式碎花连衣裙 收腰显瘦");
    }
}
