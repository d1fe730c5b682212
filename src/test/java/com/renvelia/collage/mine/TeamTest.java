package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.teacher.MyTeacherActivity;
import com.renvelia.collage.business.user.team.MyHomeActivity;
import com.renvelia.collage.business.user.team.MyTeamActivity;
import com.renvelia.collage.business.user.team.TeamDetailActivity;
import com.renvelia.collage.business.user.team.TeamSearchActivity;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Store;

/** The team pages: the team, its members, the family list and its dialogs, and the teacher page. */
public class TeamTest extends MineTestBase {

    /** A signed-in user with two direct members, one of whom invited a third. */
    private static Store.User userWithTeam(Store.User[] members) {
        Store.User user = signedIn();
        members[0] = newUser(user);
        members[1] = newUser(user);
        members[2] = newUser(members[0]);
        return user;
    }

    /** The team page counts direct and indirect members and lists the inviter, who can be praised once. */
    @Test
    public void myTeamCountsAndPraisesTheInviter() {
        Store.User[] members = new Store.User[3];
        Store.User user = userWithTeam(members);
        MyTeamActivity page = (MyTeamActivity) open("/app/MyTeamActivity");
        waitFor(() -> "2".contentEquals(page.getBinding().tvDirectly.getText()));
        assertEquals("1", page.getBinding().tvUnDirectly.getText().toString());
        assertEquals("3人", page.getBinding().tvCount.getText().toString());
        waitForText(page, "样例用户");
        RecyclerView list = page.getBinding().myTeam;
        View praise = list.getChildAt(0).findViewById(R.id.tv_praise);
        click(praise);
        waitFor(() -> page.getString(R.string.praised_title).contentEquals(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_praise)).getText()));
        assertTrue(user.liked.contains("SAMPLE1"));
    }

    /** The direct members' row opens their list. */
    @Test
    public void directMembersListShowsThem() {
        Store.User[] members = new Store.User[3];
        userWithTeam(members);
        MyTeamActivity page = (MyTeamActivity) open("/app/MyTeamActivity");
        waitFor(() -> "2".contentEquals(page.getBinding().tvDirectly.getText()));
        Activity detail = openBy(() -> page.getBinding().linerDirectly.performClick());
        assertEquals(TeamDetailActivity.class, detail.getClass());
        waitForText(detail, members[0].nickName);
        RecyclerView list = ((TeamDetailActivity) detail).getBinding().refresh.recyclerView;
        assertTrue(listShows(detail, list, members[1].nickName));
        assertTrue(!listShows(detail, list, members[2].nickName));
    }

    /** The orders tab puts the member with the most orders first. */
    @Test
    public void ordersTabPutsMostOrdersFirst() {
        Store.User[] members = new Store.User[3];
        userWithTeam(members);
        order(members[0], 1, 1, 1);
        order(members[1], 2, 1, 1);
        order(members[1], 3, 2, 1);
        MyTeamActivity page = (MyTeamActivity) open("/app/MyTeamActivity");
        waitFor(() -> "2".contentEquals(page.getBinding().tvDirectly.getText()));
        TeamDetailActivity detail = (TeamDetailActivity) openBy(() -> page.getBinding().linerDirectly.performClick());
        waitForText(detail, members[0].nickName);
        detail.getBinding().sortTab.getTabAt(1).select();
        RecyclerView list = detail.getBinding().refresh.recyclerView;
        waitFor(() -> list.getChildCount() > 0
                && members[1].nickName.contentEquals(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText()));
    }

    /** The search finds a member of the team by phone, and nobody outside it. */
    @Test
    public void searchFindsAMember() {
        Store.User[] members = new Store.User[3];
        userWithTeam(members);
        TeamSearchActivity page = (TeamSearchActivity) openBy(() -> RouterUtil.getInstance().toTeamSearchActivity(""));
        type(page.getBinding().etSearch, members[2].mobile);
        click(page.getBinding().tvSearch);
        waitForText(page, members[2].nickName);
        assertTrue(!shows(page, members[1].nickName));
    }

    /** The family list shows the inviter and the direct members; the name dialog renames one, the more dialog shows their inviter. */
    @Test
    public void familyListRenamesAndShowsAMembersLine() {
        Store.User[] members = new Store.User[3];
        Store.User user = userWithTeam(members);
        MyHomeActivity page = (MyHomeActivity) open("/app/MyHomeActivity");
        waitForText(page, "样例用户(SAMPLE1)");
        waitForText(page, members[0].nickName);
        assertTrue(shows(page, "3个数据"));
        RecyclerView list = page.getBinding().layoutHeader.recyclerView;
        int row = rowOf(list, members[0].nickName);
        click(list.getChildAt(row).findViewById(R.id.home_more));
        waitFor(() -> dialogText().contains("昵称：" + user.nickName));
        dialogView(R.id.close).performClick();
        click(list.getChildAt(row).findViewById(R.id.edit_name));
        android.widget.EditText name = (android.widget.EditText) dialogView(R.id.edit_code);
        type(name, "老同学");
        assertEquals("修改成功", toastAfter(() -> dialogView(R.id.tv_know).performClick()));
        waitForText(page, "老同学(" + members[0].nickName + ")");
        assertEquals("老同学", user.aliases.get(String.valueOf(members[0].id)));
    }

    /**
     * The teacher page lists the official account and the inviter with their WeChat number; the user sets their own,
     * and it stays after the user info is asked again (the refresh push).
     */
    @Test
    public void teacherPageShowsTheInviter() {
        signedIn();
        Activity page = open("/app/MyTeacherActivity");
        assertEquals(MyTeacherActivity.class, page.getClass());
        RecyclerView list = page.findViewById(R.id.crv_teacher);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        waitForText(page, "样例用户");
        assertTrue(shows(page, "wx_sample_1"));
        assertTrue(shows(page, "设置我的微信号"));
        click(page.findViewById(R.id.tv_right_setting));
        type((android.widget.EditText) dialogView(R.id.et_wxID), "wx_mine");
        dialogView(R.id.tv_sure).performClick();
        waitForText(page, "我的微信号：wx_mine");
        LoginBiz.getInstance().refreshUserInfo(page);
        idle();
        waitForText(open("/app/MyTeacherActivity"), "我的微信号：wx_mine");
    }

    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_user_name) != null
                    && ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_user_name)).getText().toString().contains(name)) {
                return i;
            }
        }
        throw new AssertionError("no row for " + name);
    }
}
