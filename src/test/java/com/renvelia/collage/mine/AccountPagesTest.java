package com.renvelia.collage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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

    /** The share page lists the poster categories and the posters of the first one. */
    @Test
    public void sharePageShowsTheInvitation() {
        Store.User user = signedIn();
        ShareInviteActivity page = (ShareInviteActivity) open("/app/ShareInviteActivity");
        waitForText(page, "邀请海报");
        waitForText(page, "省钱攻略");
        waitFor(() -> page.getBinding().posterCover.getAdapter().getItemCount() == 2);
        // the categories, the posters and the menu each get room on the screen
        for (View part : new View[] {page.getBinding().rvTwoClass, page.getBinding().posterCover, page.getBinding().hsMenu}) {
            assertTrue(part.getGlobalVisibleRect(new Rect()));
        }
        clickText(page, "邀请须知");
        assertTrue(dialogText().contains("分享专属海报"));
    }

    /** The poster the user swiped to is saved as their own poster, on the full 9:16 canvas. */
    @Test
    public void sharePageSavesTheChosenPoster() throws Exception {
        signedIn();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        ShareInviteActivity page = (ShareInviteActivity) open("/app/ShareInviteActivity");
        waitFor(() -> page.getBinding().posterCover.getAdapter().getItemCount() == 2);
        // the user swipes to the second poster; the list settles on it
        page.getBinding().posterCover.smoothScrollToPosition(1);
        waitFor(() -> page.getBinding().posterCover.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((LinearLayoutManager) page.getBinding().posterCover.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        clickText(page, "专属海报");
        waitFor(() -> page.getString(R.string.toast_save_to_camera_success).equals(com.renvelia.collage.AppDriver.toast()));
        Intent send = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Bitmap saved = BitmapFactory.decodeStream(page.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals(saved.getWidth() * 16 / 9, saved.getHeight());
    }

    /** The earnings poster, sized by its theme picture and carrying the avatar, earnings and QR code, is saved to the album. */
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
        // the name, code, earnings, rows, date and QR code are laid out within the captured canvas
        ViewGroup canvas = page.getBinding().rlSelect;
        for (View part : new View[] {page.getBinding().ivUser, page.getBinding().tvName, page.getBinding().tvDkId,
                page.getBinding().tvProfit, page.getBinding().tvTodayProfit, page.getBinding().tvTWeekProfit,
                page.getBinding().tvYesProfit, page.getBinding().tvLWeekProfit, page.getBinding().tvTodayOrder,
                page.getBinding().tvYesOrder, page.getBinding().tvTWeekOrder, page.getBinding().tvLWeekOrder,
                page.getBinding().tvTime, page.getBinding().ivCode}) {
            Rect bounds = new Rect(0, 0, part.getWidth(), part.getHeight());
            canvas.offsetDescendantRectToMyCoords(part, bounds);
            assertTrue(!bounds.isEmpty() && new Rect(0, 0, canvas.getWidth(), canvas.getHeight()).contains(bounds));
        }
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

    /** Without the task done the bars show the progress and the button invites friends instead. */
    @Test
    public void upgradeNeedsTheTask() {
        Store.User user = signedIn();
        newUser(user);
        newUser(user);
        UpgradeRateActivity page = (UpgradeRateActivity) open("/app/TaskRate");
        waitForText(page, "2/3");
        assertEquals(66, find(page.getBinding().listUplevels.getChildAt(0), ProgressBar.class).getProgress());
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

    /**
     * The customers page totals the customers and lists them with one tile per goods they bought and its count; a
     * customer's page shows the days since their last order, what they bought, and when.
     */
    @Test
    public void customersAndACustomersPurchases() {
        Store.User user = signedIn();
        user.shopKeeper = true;
        Store.User customer = newUser(user);
        Store.Order order = order(customer, 6, 1, 1);
        order(customer, 6, 4, 1);
        String day = order.createTime.substring(5, 7) + "月" + order.createTime.substring(8, 10) + "日";
        Activity page = open("/app/MyClientActivity");
        assertEquals(MyClientActivity.class, page.getClass());
        waitForText(page, customer.nickName);
        assertTrue(shows(page, day));
        assertTrue(shows(page, "看过2次"));
        assertEquals(1, ((RecyclerView) rowView(page, customer.nickName, R.id.rv_goods)).getAdapter().getItemCount());
        Activity detail = openBy(() -> rowView(page, customer.nickName, R.id.tv_look_all).performClick());
        assertEquals(MyClientDetailActivity.class, detail.getClass());
        waitForText(detail, "1天内活跃过");
        waitForText(detail, Backend.store().goods.get(6).title);
        waitForText(detail, "最近购买" + day);
    }

    /** A remark given in the dialog replaces the customer's name in the list, and the dialog closes. */
    @Test
    public void remarkRenamesACustomer() {
        Store.User user = signedIn();
        Store.User customer = newUser(user);
        Activity page = open("/app/MyClientActivity");
        waitForText(page, customer.nickName);
        click(rowView(page, customer.nickName, R.id.tv_change));
        type((EditText) dialogView(R.id.et_note), "老主顾");
        dialogView(R.id.tv_submit).performClick();
        waitFor(() -> showingDialogs().stream().noneMatch(d -> d.findViewById(R.id.et_note) != null));
        waitForText(page, "老主顾");
        assertEquals("老主顾", user.aliases.get(String.valueOf(customer.id)));
    }

    /** The sort tabs order the customers: by uid at first, the all sales tab ascending, descending when tapped again. */
    @Test
    public void customerTabsSortTheList() {
        Store.User user = signedIn();
        Store.User buyer = newUser(user);
        Store.User other = newUser(user);
        order(buyer, 6, 1, 1);
        MyClientActivity page = (MyClientActivity) open("/app/MyClientActivity");
        waitFor(() -> buyer.nickName.equals(firstCustomer(page, 0)));
        TabLayout tabs = page.findViewById(R.id.tab_filter);
        tabs.getTabAt(1).select();
        waitFor(() -> other.nickName.equals(firstCustomer(page, 1)));
        tabs.getTabAt(1).select();
        waitFor(() -> buyer.nickName.equals(firstCustomer(page, 1)));
    }

    /** The name on top of the list of a customers tab. */
    private static String firstCustomer(MyClientActivity page, int tab) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("sortType") == tab && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_client);
                return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString();
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
