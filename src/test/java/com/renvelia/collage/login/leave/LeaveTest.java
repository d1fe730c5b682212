/*
 * Checks the upgrade page's goal counters and its apply button. The backend store is seeded before
 * sign-in with team members and orders, so the page's first load reflects them. The user's role
 * decides which set of goals is shown. Applying sets upLevelApplied in the store only when the
 * goals are met.
 */
package com.renvelia.collage.login.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvelia.collage.business.user.leave.LeaveActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Backend;
import backend.Store;

/** The upgrade page: the progress of the goals of the user's level and the application. */
public class LeaveTest extends AccountTestBase {

    /** A mentor whose three goals are met sees them completed and applies. */
    @Test
    public void mentorWithGoalsMetApplies() {
        // Fifteen sign-ups with the user's own code give exactly the fifteen direct members that
        // the first goal names.
        Store store = Backend.store();
        Store.User user = newUser();
        user.role = 2;
        for (int i = 0; i < 15; i++) {
            store.register(freePhone(), user.mcode);
        }
        // Eight more sign-ups under the first direct member's code grow the wider team beyond the
        // direct members, from 15 to 23 in all.
        Store.User first = store.team(user.id).get(0);
        for (int i = 0; i < 8; i++) {
            store.register(freePhone(), first.mcode);
        }
        // One order in status 2 with a commission of 50000.00 is added for the commission goal.
        Store.Order order = new Store.Order();
        order.userId = user.id;
        order.commission = "50000.00";
        order.status = 2;
        store.orders.add(order);
        signIn(user);

        LeaveActivity page = (LeaveActivity) openBy(() -> RouterUtil.getInstance().toLeaveActivity());
        // Polls on the third label, then reads the first two once it has flipped.
        waitFor(() -> "已完成".equals(page.getBinding().tvThreeLeft.getText().toString()));
        assertTrue(texts(page).contains("1.有效直属导师15人"));
        assertEquals("已完成", page.getBinding().tvOneLeft.getText().toString());
        assertEquals("已完成", page.getBinding().tvTwoLeft.getText().toString());

        click(page.getBinding().applyLeave);
        waitFor(() -> dialogText().contains("升级后的权限将会在24小时内同步"));
        assertTrue(dialogText().contains("申请成功"));
        // The assertion reads the store's user object, so it proves that the application reached
        // the backend.
        assertTrue(user.upLevelApplied);
    }

    /** A member far from the goals sees the counts against the goals of either path and cannot apply. */
    @Test
    public void memberBelowTheGoalsCannotApply() {
        Store.User user = newUser();
        // Role 3, unlike role 2 above, brings up the goals of 50, 150 and 600.
        user.role = 3;
        // A single direct sign-up makes both of the first two counters read "1/" followed by their
        // goal.
        Backend.store().register(freePhone(), user.mcode);
        signIn(user);
        LeaveActivity page = (LeaveActivity) openBy(() -> RouterUtil.getInstance().toLeaveActivity());
        waitFor(() -> "1/".equals(page.getBinding().tvOneLeft.getText().toString()));
        assertEquals("1/", page.getBinding().tvTwoLeft.getText().toString());
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("1.有效直属会员50人", "50", "2.有效会员150人", "150", "3.有效累计结算佣金600元", "600")));
        // Switching to the second path changes only the third goal, from 600 to 1000.
        click(page.getBinding().tvLeaveTwo);
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("3.有效累计预估佣金1000元", "1000")));
        assertEquals("未满足升级条件，不可申请升级", toastAfter(() -> click(page.getBinding().applyLeave)));
        assertTrue(!user.upLevelApplied);
    }
}
