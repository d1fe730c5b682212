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
        DkCouponActivity video = openFirstVideo();
        waitForTextPart(video.getWindow().getDecorView(), "法式碎花连衣裙 收腰显瘦");
    }

    /** A second tap on a video's collect button takes its goods out of the collection again. */
    @Test
    public void secondCollectTapUncollects() {
        DkCouponActivity video = openFirstVideo();
        waitFor(() -> video.getBinding().rv.findViewHolderForAdapterPosition(0) != null);
        View collect = video.getBinding().rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.renvelia.collage.R.id.tvRightBtnCollect);
        collect.performClick();
        waitFor(() -> "收藏成功".equals(lastToast()));
        collect.performClick();
        waitFor(() -> "已取消收藏".equals(lastToast()));
    }

    /** Signs in, opens the video coupon list and taps its first goods: the video page that opens. */
    private DkCouponActivity openFirstVideo() {
        signIn();
        RouterUtil.getInstance().toDkCouponListActivity();
        DkCouponListActivity list = follow(DkCouponListActivity.class);
        View root = list.getWindow().getDecorView();
        waitForTextPart(root, "法式碎花连衣裙 收腰显瘦");
        clearStarted();
        View row = FreeGoodsTest.findShown(root, com.renvelia.collage.R.id.recycler_view);
        ((androidx.recyclerview.widget.RecyclerView) row).getChildAt(0).performClick();
        return follow(DkCouponActivity.class);
    }
}
