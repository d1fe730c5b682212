package com.renvelia.collage.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renvelia.collage.business.coupon.video.DkCouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponListActivity;
import com.renvelia.collage.util.cache.CacheManager;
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

    /** A load-more that finds no videos, not even on page 1, ends as failed instead of asking for page 1 again and again. */
    @Test
    public void loadMoreWithoutVideosEnds() {
        DkCouponActivity video = openFirstVideo();
        backend.Backend.store().goods.forEach(g -> g.places.remove(1));
        CacheManager.clearAllCache(video);
        int[] answers = {0};
        video.getViewModel().getGoodsList().observeForever(bean -> assertTrue("asked again and again", ++answers[0] < 5));
        video.getBinding().rv.scrollBy(0, 100_000);
        waitFor(() -> texts(video.getBinding().refreshLayout).contains("加载失败"));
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
