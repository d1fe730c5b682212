package com.renvelia.collage.discover;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.ui.DkLiveRoomActivity2;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import java.time.Duration;

public class LiveRoomTest extends DiscoverTestBase {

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
        View cover = card.findViewById(R.id.imageDkLiveGoodsCover);
        float x = cover.getLeft() + cover.getWidth() / 2f;
        float y = cover.getTop() + cover.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent detail = nextStarted(GoodsDetailActivity.class);
        String goodsId = ((GoodsBean) detail.getBundleExtra("data").getSerializable("goodsInfo")).getGoodsId();
        assertTrue(shows(card, backend.Backend.store().goods(goodsId).title));
    }
}
