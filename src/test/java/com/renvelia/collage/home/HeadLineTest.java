/*
 * Opens the headline list as a signed-in user, scrolls to the third headline and back, then taps
 * the first row and waits for the stored reader count of the first headline to grow by one.
 */
package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renvelia.collage.business.headline.HeadLineActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

public class HeadLineTest extends HomeTestBase {

    /** The headline page lists the backend's headlines; tapping one counts a reader and opens its page. */
    @Test
    public void listsHeadlinesAndCountsAReader() {
        signIn();
        RouterUtil.getInstance().toHeadLineActivity();
        HeadLineActivity activity = follow(HeadLineActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "如何快速邀请好友加入团队？");
        activity.getBinding().refresh.recyclerView.scrollToPosition(2);
        waitForText(root, "本周爆款清单已更新");
        activity.getBinding().refresh.recyclerView.scrollToPosition(0);
        waitForText(root, "如何快速邀请好友加入团队？");

        backend.Store.Headline first = backend.Backend.store().headlines.get(0);
        long before = Long.parseLong(first.people);
        clearStarted();
        // getChildAt(0) is the first headline only because the list was scrolled back to position
        // 0.
        activity.getBinding().refresh.recyclerView.getChildAt(0).performClick();
        waitFor(() -> Long.parseLong(first.people) == before + 1);
    }
}
