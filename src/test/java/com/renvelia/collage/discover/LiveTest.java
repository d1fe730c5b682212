package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.collage.live.ui.DkLiveListActivity;
import com.renvelia.collage.live.ui.DkLiveMineListActivity2;
import com.renvelia.collage.live.ui.DkLivePublishActivity2;
import com.renvelia.collage.live.ui.DkLiveRoomActivity2;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class LiveTest extends DiscoverTestBase {

    /** The live list shows the members' reviewed shares with their text and goods. */
    @Test
    public void liveListShowsShares() {
        signIn();
        RouterUtil.getInstance().toLiveList();
        DkLiveListActivity list = follow(DkLiveListActivity.class);
        waitFor(() -> shows(list.getBinding().recyclerView, "手剥山核桃 500g"));
        assertTrue(shows(list.getBinding().recyclerView, "这款回购第三次了，品质稳定，推荐！") || shows(list.getBinding().recyclerView, "朋友推荐的"));
    }

    /** A load-more that fails is shown as failed, not as the end of the list, so the next one asks again. */
    @Test
    public void failedLoadMoreIsNotTheEnd() {
        signIn();
        RouterUtil.getInstance().toLiveList();
        DkLiveListActivity list = follow(DkLiveListActivity.class);
        RecyclerView rows = list.getBinding().recyclerView;
        waitFor(() -> shows(rows, "手剥山核桃 500g"));
        backend.Backend.store().logout(backend.Store.SAMPLE_TOKEN);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(list.getBinding().refreshLayout, "加载失败") || shows(list.getBinding().refreshLayout, "没有更多数据了"));
        assertTrue(shows(list.getBinding().refreshLayout, "加载失败"));
    }

    /** The user's own shares show their review state; deleting one asks first and removes it. */
    @Test
    public void mineListShowsStatesAndDeletes() {
        signIn();
        RouterUtil.getInstance().toMineLiveList();
        DkLiveMineListActivity2 mine = follow(DkLiveMineListActivity2.class);
        waitFor(() -> mine.getBinding().recyclerView.getChildCount() > 0);
        View newest = mine.getBinding().recyclerView.getChildAt(0);
        assertTrue(shows(newest, "样例用户"));
        assertTrue(shows(newest, "未通过") || shows(newest, "审核中"));
        int rows = mine.getBinding().recyclerView.getAdapter().getItemCount();
        newest.findViewById(com.renvelia.collage.live.R.id.imageDel).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "是否确定删除？"));
        dialog.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> mine.getBinding().recyclerView.getAdapter().getItemCount() == rows - 1);
    }

    /** Publishing: a goods found by its id fills the page; committing publishes it for review and closes the page. */
    @Test
    public void publishesShareForReview() {
        signIn();
        RouterUtil.getInstance().toLivePublish();
        DkLivePublishActivity2 publish = follow(DkLivePublishActivity2.class);
        publish.getBinding().etSearch.setText("1003");
        publish.getBinding().tvSearchBtn.performClick();
        waitFor(() -> publish.getBinding().llSearchResultContainer.getVisibility() == View.VISIBLE);
        assertEquals("真丝印花连衣裙 夏季新款", publish.getBinding().tvGoodsTitle.getText().toString());
        assertEquals("券后价￥129.00", publish.getBinding().tvGoodsPrice.getText().toString());
        publish.getBinding().tvCommit.performClick();
        waitFor(publish::isFinishing);
        assertEquals("发布成功，审核通过后展示", toast());
    }

    /** An unknown goods id gets the backend's refusal. */
    @Test
    public void unknownGoodsIsNotFound() {
        signIn();
        RouterUtil.getInstance().toLivePublish();
        DkLivePublishActivity2 publish = follow(DkLivePublishActivity2.class);
        publish.getBinding().etSearch.setText("999999");
        publish.getBinding().tvSearchBtn.performClick();
        waitFor(() -> "未找到该商品，请检查商品id".equals(toast()));
        assertFalse(publish.getBinding().llSearchResultContainer.getVisibility() == View.VISIBLE);
    }

    /** The live room shows its viewers and likes; a like is counted. */
    @Test
    public void liveRoomCountsLikes() {
        signIn();
        RouterUtil.getInstance().toLiveRoom();
        DkLiveRoomActivity2 room = follow(DkLiveRoomActivity2.class);
        waitFor(() -> !room.getBinding().tvRightBtnCollect.getText().toString().isEmpty()
                && Character.isDigit(room.getBinding().tvRightBtnCollect.getText().charAt(0)));
        int likes = Integer.parseInt(room.getBinding().tvRightBtnCollect.getText().toString());
        assertTrue(Integer.parseInt(room.getBinding().tvRightBtnPlay.getText().toString()) > 0);
        room.getBinding().tvRightBtnCollect.performClick();
        // the room's poll (every 10 s) that was sent with the like may answer after it with the count from before;
        // the next poll shows the like too
        waitFor(() -> String.valueOf(likes + 1).equals(room.getBinding().tvRightBtnCollect.getText().toString()), 25_000);
    }

    /** The live room ticks the newest shares as messages and flies the sharers' rockets across as a barrage. */
    @Test
    public void liveRoomShowsMessagesAndRockets() {
        List<String> rockets = new ArrayList<>();
        DkLiveRoomActivity2 room = openRoom(rockets);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shows(room.getBinding().llLeftMsgContainer, "分享了 手剥山核桃 500g") && rockets.size() > 0;
        });
        assertTrue(shows(room.getBinding().llLeftMsgContainer, "样例用户"));
        assertTrue(rockets.contains("小明  分享被转发30次"));
    }

    /** The toggle hides the room's buttons and brings them back, and stays shown itself. */
    @Test
    public void toggleHidesAndShowsButtons() {
        DkLiveRoomActivity2 room = openRoom(new ArrayList<>());
        View toggle = room.getBinding().tvRightVisible;
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(room.getBinding().tvRightBtnList.isShown());
        assertTrue(toggle.isShown());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(room.getBinding().tvRightBtnList.isShown());
        assertTrue(toggle.isShown());
    }

    /**
     * A board that changed since the last poll reaches the barrage too: a share on it deleted, or a member on it renamed
     * (its total unchanged).
     */
    @Test
    public void changedRocketBoardReachesBarrage() {
        // the room polls the board every 20 s: its timers run on a clock the test moves
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            List<String> rockets = new ArrayList<>();
            openRoom(rockets);
            waitFor(() -> {
                clock.triggerActions();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return rockets.contains("样例用户  分享被转发6次");
            });
            // the sample user deletes the published share that puts them on the board
            RouterUtil.getInstance().toMineLiveList();
            DkLiveMineListActivity2 mine = follow(DkLiveMineListActivity2.class);
            waitFor(() -> mine.getBinding().recyclerView.getChildCount() > 1);
            View published = mine.getBinding().recyclerView.getChildAt(1);
            assertTrue(shows(published, "已发布"));
            published.findViewById(com.renvelia.collage.live.R.id.imageDel).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
            waitFor(() -> mine.getBinding().recyclerView.getAdapter().getItemCount() == 1);
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return rockets.stream().filter("小明  分享被转发30次"::equals).count() == 2;
            });
            assertEquals(1, rockets.stream().filter("样例用户  分享被转发6次"::equals).count());
            backend.Backend.store().user(3).nickName = "改名的会员";
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return rockets.contains("改名的会员  分享被转发18次");
            });
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** A tap on a goods card's picture in the live room opens that goods' detail page. */
    @Test
    public void goodsCardOpensDetail() {
        signIn();
        RouterUtil.getInstance().toLiveRoom();
        DkLiveRoomActivity2 room = follow(DkLiveRoomActivity2.class);
        RecyclerView list = room.getBinding().rv;
        // a share comes as three rows: its author, its pictures, its goods card
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() >= 3;
        });
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View card = list.findViewHolderForAdapterPosition(2).itemView;
        clearStarted();
        View cover = card.findViewById(com.renvelia.collage.live.R.id.imageDkLiveGoodsCover);
        float x = cover.getLeft() + cover.getWidth() / 2f;
        float y = cover.getTop() + cover.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent detail = nextStarted(GoodsDetailActivity.class);
        String goodsId = ((GoodsBean) detail.getBundleExtra("data").getSerializable("goodsInfo")).getGoodsId();
        assertTrue(shows(card, backend.Backend.store().goods(goodsId).title));
    }

    /** Signs in and opens the live room from its caller, collecting the texts of the rockets that fly across. */
    private static DkLiveRoomActivity2 openRoom(List<String> rockets) {
        signIn();
        RouterUtil.getInstance().toLiveRoom();
        ActivityController<DkLiveRoomActivity2> controller = Robolectric.buildActivity(DkLiveRoomActivity2.class,
                nextStarted(DkLiveRoomActivity2.class)).create();
        controller.get().getBinding().barrageRocket.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                rockets.addAll(texts(child));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        controller.start().postCreate(null).resume().visible();
        return controller.get();
    }
}
