package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.active.ActiveInfoActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

public class ActiveInfoTest extends HomeTestBase {

    /** The activity page shows the user's total, rank and rules, which the backend counts from orders and team. */
    @Test
    public void showsTheUsersActivity() {
        signIn();
        RouterUtil.getInstance().toActiveInfoActivity();
        ActiveInfoActivity activity = follow(ActiveInfoActivity.class);
        View root = activity.getWindow().getDecorView();
        waitForText(root, "当前排名1 位");
        // the total is counted from the shared sample store, which other tests add orders and members to
        assertTrue(((TextView) activity.findViewById(R.id.tv_active)).getText().toString().matches("[1-9][0-9]*"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_rule)).getText().toString().startsWith("每笔有效自购订单 +10 活跃度\n"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_level).getVisibility());
    }

    /** Signed out, the activity page is not opened: the user is sent to log in. */
    @Test
    public void needsLogin() {
        clearStarted();
        RouterUtil.getInstance().toActiveInfoActivity();
        assertEquals("com.renvelia.collage.business.user.login.LoginActivity", nextStartedName());
    }
}
