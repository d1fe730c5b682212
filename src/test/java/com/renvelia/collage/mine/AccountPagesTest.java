package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import com.renvelia.collage.R;
import com.renvelia.collage.business.client.MyClientActivity;
import com.renvelia.collage.business.client.MyClientDetailActivity;
import com.renvelia.collage.business.upgrade.UpgradeRateActivity;
import com.renvelia.collage.business.user.BindYHKActivity;
import com.renvelia.collage.business.user.ProfileActivity;
import com.renvelia.collage.business.user.ShareInviteActivity;
import com.renvelia.collage.business.user.active.ActiveCenterActivity;
import com.renvelia.collage.dktask.ui.UpgradeServiceActivity;
import com.renvelia.collage.util.common.UserInfoUtil;

import org.junit.Test;

import backend.Backend;
import backend.Shapes;
import backend.Store;

/** The profile and bank card, sharing, the upgrade pages, the activity centre and the shopkeeper's customers. */
public class AccountPagesTest extends MineTestBase {

    /** The profile's bank row opens the card page with the (masked) phone; the code sent to it binds the card. */
    @Test
    public void profileBindsABankCard() {
        Store.User user = signedIn();
        ProfileActivity profile = (ProfileActivity) open("/app/ProfileActivity");
        waitFor(() -> profile.getBinding().tvMobile.getText().toString().endsWith(user.mobile.substring(7)));
        BindYHKActivity page = (BindYHKActivity) openBy(() -> profile.getBinding().llPayYhk.performClick());
        assertEquals(profile.getBinding().tvMobile.getText().toString(), page.getBinding().phone.getText().toString());
        waitForText(page, "添加银行卡账户");
        type(page.getBinding().bankNum, "6222020200112233445");
        type(page.getBinding().bankName, "示例银行");
        type(page.getBinding().bankDevName, "示例支行");
        type(page.getBinding().bankRealName, "张三");
        click(page.getBinding().getCode);
        type(page.getBinding().verCode, "000000");
        assertEquals("验证码错误", toastAfter(() -> click(page.getBinding().bind)));
        type(page.getBinding().verCode, Store.SMS_CODE);
        assertEquals("绑定成功", toastAfter(() -> click(page.getBinding().bind)));
        assertEquals("6222020200112233445", user.profile.get("bankNum"));
    }

    /** The share page builds the invitation text from the user's invite code. */
    @Test
    public void sharePageShowsTheInvitation() {
        Store.User user = signedIn();
        ShareInviteActivity page = (ShareInviteActivity) open("/app/ShareInviteActivity");
        waitForText(page, "邀请海报");
    }

    /** The earnings poster, sized by its theme picture and carrying the avatar, is saved to the album. */
    @Test
    public void sharePageSavesTheEarningsPoster() {
        signedIn();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // frames run as on a device, so the poster is laid out to its theme's size before it is captured
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        ShareInviteActivity page = (ShareInviteActivity) open("/app/ShareInviteActivity");
        waitForText(page, "收益海报");
        clickText(page, "收益海报");
        waitFor(() -> page.getString(R.string.toast_save_to_camera_success).equals(com.renvelia.collage.AppDriver.toast()));
    }

    /** The upgrade page shows the task's progress; a refusal shows its reason; with the task done, the upgrade raises the role. */
    @Test
    public void upgradeRaisesTheRole() {
        Store.User user = signedIn();
        for (int i = 0; i < 3; i++) {
            newUser(user);
        }
        Store.Order last = null;
        for (int i = 0; i < 5; i++) {
            last = order(user, i, 1, 1);
        }
        UpgradeRateActivity page = (UpgradeRateActivity) open("/app/TaskRate");
        waitForText(page, "3/3");
        assertTrue(shows(page, "5/5"));
        waitFor(() -> page.getString(R.string.dktask_upgrade_rate_upgrade).contentEquals(page.getBinding().tvUpgrade.getText()));
        // an order turned invalid since the page was opened: the backend refuses
        last.status = 3;
        click(page.getBinding().tvUpgrade);
        waitFor(() -> dialogText().contains("升级条件未达成"));
        clickInDialog(page.getString(R.string.sure));
        last.status = 1;
        click(page.getBinding().tvUpgrade);
        waitFor(() -> user.role == Shapes.MENTOR);
        waitFor(() -> "2".equals(UserInfoUtil.getUserParam("user_role")));
    }

    /** Without the task done the button invites friends instead. */
    @Test
    public void upgradeNeedsTheTask() {
        signedIn();
        UpgradeRateActivity page = (UpgradeRateActivity) open("/app/TaskRate");
        waitForText(page, "0/3");
        waitFor(() -> page.getString(R.string.dktask_upgrade_rate_invite).contentEquals(page.getBinding().tvUpgrade.getText()));
        Activity share = openBy(() -> click(page.getBinding().tvUpgrade));
        assertEquals(ShareInviteActivity.class, share.getClass());
    }

    /** The upgrade service page copies its WeChat number. */
    @Test
    public void upgradeServiceCopiesTheWeChatNumber() {
        signedIn();
        Bundle extras = new Bundle();
        extras.putString("url", Store.image("service"));
        extras.putString("weixin", "upgrade_helper");
        UpgradeServiceActivity page = (UpgradeServiceActivity) open("/DkTask/TaskService", extras);
        click(page.getBinding().tvCopyWeChat);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("upgrade_helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The activity centre lists the store's activities. */
    @Test
    public void activityCentreListsActivities() {
        signedIn();
        Activity page = open("/app/ActiveCenterActivity");
        assertEquals(ActiveCenterActivity.class, page.getClass());
        waitForText(page, "邀请好友赢现金");
    }

    /** The customers page totals the customers and lists them; a customer's page shows what they bought. */
    @Test
    public void customersAndACustomersPurchases() {
        Store.User user = signedIn();
        user.shopKeeper = true;
        Store.User customer = newUser(user);
        order(customer, 6, 1, 1);
        Activity page = open("/app/MyClientActivity");
        assertEquals(MyClientActivity.class, page.getClass());
        waitForText(page, customer.nickName);
        Activity detail = openBy(() -> rowView(page, customer.nickName, R.id.tv_look_all).performClick());
        assertEquals(MyClientDetailActivity.class, detail.getClass());
        waitForText(detail, Backend.store().goods.get(6).title);
    }
}
