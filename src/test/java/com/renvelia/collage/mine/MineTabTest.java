package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.mine.MineFragment;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.collage.business.system.SettingActivity;
import com.renvelia.collage.business.user.team.MyHomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.Store;

/** The mine tab of the main screen. */
public class MineTabTest extends MineTestBase {

    /** Opens the main screen as the app does and taps its mine tab. */
    private static Activity showMineTab() {
        MainActivity main = (MainActivity) openBy(() -> RouterUtil.getInstance().toMainPage());
        main.getBinding().rbMine.performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).isVisible());
        return main;
    }

    /** The tab shows the user, their estimates and balance, and the menu from the backend; a menu entry opens its page. */
    @Test
    public void mineTabShowsTheUserAndOpensMenus() {
        Store.User user = signedIn();
        user.balance = "12.30";
        order(user, 0, 0, 1);
        Activity tab = showMineTab();
        waitForText(tab, user.nickName);
        waitForText(tab, "今日预估");
        assertTrue(shows(tab, "6.9"));
        assertTrue(shows(tab, "12.30"));
        waitForText(tab, "我的家人");
        assertEquals(MyHomeActivity.class.getName(), startedBy(() -> clickMenu(tab, "我的家人")));
        assertEquals(SettingActivity.class.getName(), startedBy(() -> clickMenu(tab, "设置")));
    }

    /** The settlement ⓘ icons explain the total and list this month's estimate by platform; 我知道了 closes them. */
    @Test
    public void settlementTipsExplainAndClose() {
        Store.User user = signedIn();
        order(user, 0, 0, 1);
        Activity tab = showMineTab();
        waitForText(tab, "本月预估提现:￥6.9");
        click(tab.findViewById(R.id.settleMonth_img));
        waitFor(() -> dialogText().contains("：￥6.9"));
        clickInDialog("我知道了");
        waitFor(() -> !dialogText().contains("我知道了"));
        click(tab.findViewById(R.id.settleTotal_img));
        waitFor(() -> dialogText().contains("截止目前所有已结算的订单"));
        clickInDialog("我知道了");
        waitFor(() -> !dialogText().contains("我知道了"));
    }

    /** The user's avatar keeps its role's size (40dp), so their name and code begin on the first screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void avatarKeepsItsSizeAndTheUserShowsOnTheFirstScreen() {
        Store.User user = Backend.store().user(1);
        signIn(user);
        Activity tab = showMineTab();
        waitForText(tab, user.nickName);
        ImageView avatar = tab.findViewById(R.id.iv_user);
        waitFor(() -> avatar.getDrawable() != null);
        idle();
        float dp = tab.getResources().getDisplayMetrics().density;
        assertTrue(avatar.getWidth() <= 40 * dp && avatar.getHeight() <= 40 * dp);
        int screen = tab.getResources().getDisplayMetrics().heightPixels;
        for (int id : new int[] {R.id.tv_name, R.id.tv_mCode}) {
            int[] at = new int[2];
            tab.findViewById(id).getLocationOnScreen(at);
            assertTrue(tab.findViewById(id).isShown() && at[1] < screen);
        }
    }

    /** Taps the menu entry of the grid that shows the name, as a person does. */
    private static void clickMenu(Activity tab, String name) {
        GridView grid = tab.findViewById(R.id.gv_menu1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (textOf(item).contains(name)) {
                grid.performItemClick(item, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu " + name);
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return text.toString();
    }

    private static String startedBy(Runnable step) {
        clearStarted();
        step.run();
        return nextStartedName();
    }
}
