/*
 * Checks four dialogs under Robolectric: the home notice pop built from a parsed HomePopBean, the
 * chain of pops the main screen shows, the invite-code help of the bind page and the leave prompt
 * of the customer service page. Each test reaches its dialog through ShadowDialog.getLatestDialog
 * and reads it with dialogTexts, so only the dialog shown last is ever inspected.
 */
package com.renvelia.collage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.system.ExServiceActivity;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.business.user.login.UpgradeActivity;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeDialogsTest extends HomeTestBase {

    /**
     * A bare set-up activity that dialogs can attach to; each call builds a new one.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The official notice of the home tab shows its title and summary, and only once. */
    @Test
    public void officialNoticeShowsOnce() {
        AppCompatActivity activity = host();
        // currentFragmentIndex is a static global that other tests may change, so it is set to 0,
        // the home tab, before the pop is shown.
        GlobalConstant.currentFragmentIndex = 0;
        HomePopBean pop = MyGson.getInstance().getGson().fromJson("{\"code\":0,\"data\":{\"guanfang\":{\"id\":\"n-9\","
                + "\"title\":\"平台公告\",\"summary\":\"首页改版上线\",\"type\":1,\"content\":\"\"},\"goods\":null}}", HomePopBean.class);
        new SystemPopBiz(pop, activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogTexts().contains("首页改版上线"));
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        // A second SystemPopBiz with the same notice id opens no new dialog: the latest dialog is
        // still the first, already closed one.
        new SystemPopBiz(pop, activity).show();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /**
     * The main screen shows the home tab's pops in turn: the activity, the official notice, then the goods pop of the
     * recommended goods; its detail button closes it and opens that goods' detail.
     */
    @Test
    public void goodsPopOpensItsLink() {
        signIn();
        GlobalConstant.currentFragmentIndex = 0;
        RouterUtil.getInstance().toMainPage();
        follow(MainActivity.class);
        // The first pop is the activity pop, recognised by its iv_active image; it may take
        // several looper runs to arrive.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_active) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        waitFor(() -> dialogTexts().contains("新版本上线：首页改版，收益明细更清晰。"));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        // Each pop appears only after the one before it closes, so every close is followed by a
        // wait for the next pop's text.
        waitFor(() -> dialogTexts().contains("纯棉宽松短袖T恤 多色可选 券后 ¥29.90"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        clearStarted();
        dialog.findViewById(R.id.tv_detail).performClick();
        assertFalse(dialog.isShowing());
        // The detail intent carries the goods as a Serializable inside the bundle extra named
        // data, under the key goodsInfo.
        GoodsBean goods = (GoodsBean) nextStarted(GoodsDetailActivity.class).getBundleExtra("data").getSerializable("goodsInfo");
        assertEquals("1002", goods.getGoodsId());
    }

    /** The invite code help of the bind page shows its text and closes. */
    @Test
    public void inviteCodeHelpShowsAndCloses() {
        signIn();
        ARouter.getInstance().build("/app/BindPage").navigation();
        UpgradeActivity page = follow(UpgradeActivity.class);
        // The help dialog shows on the click itself, with no backend call, so it is read at once
        // without waiting.
        page.findViewById(R.id.tv_mCode).performClick();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("请联系身边已注册物色好物的朋友索要或网络搜索物色好物邀请码"));
        intro.findViewById(R.id.tv_know).performClick();
        assertFalse(intro.isShowing());
    }

    /** Leaving the customer service page asks first; leaving without saving goes to the main screen. */
    @Test
    public void leavingServiceAsksFirst() {
        signIn();
        RouterUtil.getInstance().toExServiceActivity();
        ExServiceActivity page = follow(ExServiceActivity.class);
        // Waiting for the service account's text makes sure the page has loaded before back is
        // pressed.
        waitForText(page.getWindow().getDecorView(), "kefu_official");
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back is intercepted: the page stays open while the dialog asks.
        assertFalse(page.isFinishing());
        clearStarted();
        dialog.findViewById(R.id.tv_home).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedName());
        assertTrue(page.isFinishing());
    }
}
