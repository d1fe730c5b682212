/*
 * Each test drives member screens through the app's router as a signed-in user of the backend's
 * store, then checks what they show. Every test first signs in, routes to a page, and takes the
 * started activity with follow. Backend answers arrive later on the main looper, so each check
 * that depends on one is polled with waitFor rather than asserted at once.
 */
package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renvelia.collage.business.user.vipcenter.AuthActivity;
import com.renvelia.collage.business.user.vipcenter.LeaguerActivity;
import com.renvelia.collage.business.user.vipcenter.VipCenterActivity;
import com.renvelia.collage.business.video.VideoPlayActivity;
import com.renvelia.collage.business.vip.GoodsCouponUsedActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MemberTest extends DiscoverTestBase {

    /** The authorization page says which platforms the user has authorized; PDD is bound, Taobao is not. */
    @Test
    public void authPageShowsPlatformStates() {
        signIn();
        RouterUtil.getInstance().toAuthActivity();
        AuthActivity auth = follow(AuthActivity.class);
        // Both labels are filled from an answer, so the wait includes the Taobao label becoming
        // non-empty; the exact-text assertion below then cannot read its empty state before the
        // answer lands.
        waitFor(() -> "已认证".equals(auth.getBinding().tvPddAuth.getText().toString())
                && !auth.getBinding().tvTbAuth.getText().toString().isEmpty());
        assertEquals("未认证", auth.getBinding().tvTbAuth.getText().toString());
        auth.getBinding().llPdd.performClick();
        // toast() idles the main looper before reading, so a toast posted by the click is already
        // counted.
        assertEquals("拼多多授权已认证", toast());
    }

    /** A leader's member center shows the team's order ranking and switches to the earnings ranking. */
    @Test
    public void vipCenterRanksTeam() {
        // Role 1 makes toVipCenter start VipCenterActivity, which follow asserts; the same route
        // with role 3 starts LeaguerActivity instead.
        signIn(1);
        RouterUtil.getInstance().toVipCenter();
        VipCenterActivity center = follow(VipCenterActivity.class);
        waitFor(() -> "小明".equals(center.getBinding().rank.tvTop1Name.getText().toString()));
        assertEquals("2", center.getBinding().rank.tvTop1Num.getText().toString());
        assertEquals("订单", center.getBinding().rank.tvTop1NumTitle.getText().toString());
        waitFor(() -> shows(center.getBinding().reginConatiner, "加入了会员"));
        // The tab switch is called directly instead of tapping a tab; the new ranking comes from
        // another answer, so the top name is polled again.
        center.onTabSelected(1);
        waitFor(() -> "阿强".equals(center.getBinding().rank.tvTop1Name.getText().toString()));
        assertEquals("元", center.getBinding().rank.tvTop1NumTitle.getText().toString());
    }

    /** A member's center lists the upgrade conditions; upgrading before they are met shows what is missing. */
    @Test
    public void leaguerUpgradeNeedsConditions() {
        // User 2 gets a session the store opens for it, with role 3, so the router shows the
        // member page rather than the leader's center.
        signInAs(2, 3);
        RouterUtil.getInstance().toVipCenter();
        LeaguerActivity leaguer = follow(LeaguerActivity.class);
        waitFor(() -> shows(leaguer.getBinding().listUplevels, "直属会员: 2人"));
        waitFor(() -> shows(leaguer.getBinding().gvVideos, "法式碎花连衣裙 收腰显瘦 实拍"));
        leaguer.getBinding().tvUpgrade.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还差3位直属会员才能升级"));
    }

    /** A tutorial video of the member center plays in the video page. */
    @Test
    public void tutorialVideoPlays() {
        signIn(3);
        RouterUtil.getInstance().toVideoPlayerActivity("https://video.example/video/1.mp4");
        VideoPlayActivity video = follow(VideoPlayActivity.class);
        assertEquals(View.VISIBLE, video.getBinding().video.getVisibility());
        video.getBinding().video.performClick();
        assertTrue(!video.isFinishing());
    }

    /** A used coupon leads to the order it was used on. */
    @Test
    public void usedCouponShowsItsOrder() {
        signIn(1);
        backend.Store.Order order = null;
        // The loop keeps the last order of user 1 with platformId 2 and status other than 3; the
        // test needs the store to hold one, or order stays null.
        for (backend.Store.Order o : backend.Backend.store().ordersOf(1)) {
            if (o.platformId == 2 && o.status != 3) {
                order = o;
            }
        }
        // The coupon code passed is "Q" followed by the order number.
        RouterUtil.getInstance().toGoodsCouponUsed("Q" + order.orderSn);
        GoodsCouponUsedActivity used = follow(GoodsCouponUsedActivity.class);
        String orderSn = order.orderSn;
        waitFor(() -> used.getBinding().linerCotainer.getVisibility() == View.VISIBLE);
        assertEquals(orderSn, used.getBinding().tvOrderNumber.getText().toString());
    }

    /** An unknown coupon shows the error view. */
    @Test
    public void unknownCouponShowsError() {
        signIn(1);
        // "Q000" names no order of the store, so the page's load fails.
        RouterUtil.getInstance().toGoodsCouponUsed("Q000");
        GoodsCouponUsedActivity used = follow(GoodsCouponUsedActivity.class);
        waitFor(() -> used.getBinding().includeLoadError.getVisibility() == View.VISIBLE);
    }
}
