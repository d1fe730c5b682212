/*
 * Covers withdrawals end to end against the backend store. Each test seeds a user, mostly one
 * built by richUser, then signs in and opens a page through the router. Where it matters, it reads
 * results back from the same store object. The helpers at the end do two jobs. One fills the
 * password dialog's code boxes. The other gives a RecyclerView a fixed size so its rows exist as
 * views that can be inspected and clicked.
 */
package com.renvelia.collage.login.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.business.password.PasswordSettingActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.collage.widget.NumberCodeView;
import com.renvelia.collage.withdrawal.R;
import com.renvelia.collage.withdrawal.databinding.WdBindPhoneBinding;
import com.renvelia.collage.withdrawal.ui.AccountActivity;
import com.renvelia.collage.withdrawal.ui.BindPhoneActivity;
import com.renvelia.collage.withdrawal.ui.WithDrawActivity;
import com.renvelia.collage.withdrawal.ui.WithdrawDetailActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Withdrawing: the account list, the withdrawal with its password, the records and binding a phone. */
public class WithdrawTest extends AccountTestBase {

    /**
     * Builds a user who can withdraw: balance 100.00, a bound Alipay account, and a withdrawal
     * password stored as Store.md5 of "258369". Tests change one field of it to reach a failing
     * branch. For example, one clears the password and another lowers the balance to 50.00.
     */
    private static Store.User richUser() {
        Store.User user = newUser();
        user.balance = "100.00";
        user.alipayAccount = "wangwu@example.com";
        user.alipayName = "王五";
        user.withdrawPassword = Store.md5("258369");
        return user;
    }

    /** The account list shows the balance; with a password set its button opens the withdrawal. */
    @Test
    public void accountListLeadsToWithdrawal() {
        signIn(richUser());
        AccountActivity page = (AccountActivity) openBy(() -> RouterUtil.getInstance().toWithDrawAccount());
        RecyclerView list = page.getBinding().refresh.recyclerView;
        // The adapter is attached after the data arrives, so it is null-checked before its count
        // is read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child views until it is measured and laid out. Without this
        // call, getChildAt(0) would return null.
        layOut(list);
        // The label shows the modify text because richUser has a password set. The next test shows
        // the unset text instead.
        assertEquals("修改>", page.getBinding().tvOpt.getText().toString());
        View row = list.getChildAt(0);
        assertEquals("佣金账户", ((TextView) row.findViewById(R.id.tv_platform)).getText().toString());
        assertEquals("100.00", ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
        // Clears earlier launches, such as the one that opened this page, so nextStarted sees only
        // what the withdraw tap starts.
        clearStarted();
        row.findViewById(R.id.tv_withdraw).performClick();
        Intent next = nextStarted(WithDrawActivity.class);
        // Account id 1 is the one the backend knows. The test with toWithDraw(2) relies on id 2
        // being unknown.
        assertEquals(1, next.getIntExtra("accountId", 0));
    }

    /** Without a password the withdrawal asks for one to be set first. */
    @Test
    public void accountWithoutPasswordAsksForOne() {
        Store.User user = richUser();
        user.withdrawPassword = "";
        signIn(user);
        AccountActivity page = (AccountActivity) openBy(() -> RouterUtil.getInstance().toWithDrawAccount());
        RecyclerView list = page.getBinding().refresh.recyclerView;
        // Waits for the unset password label before counting rows.
        waitFor(() -> "未设置>".equals(page.getBinding().tvOpt.getText().toString()));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.tv_withdraw).performClick();
        waitFor(() -> dialogText().contains("去设置"));
        clearStarted();
        clickInDialog("去设置");
        nextStarted(PasswordSettingActivity.class);
    }

    /** Alipay, an amount and the password withdraw: the balance drops and the record is kept. */
    @Test
    public void withdrawalToAlipay() {
        Store.User user = richUser();
        signIn(user);
        WithDrawActivity page = (WithDrawActivity) openBy(() -> RouterUtil.getInstance().toWithDraw(1));
        waitFor(() -> texts(page).contains("真实姓名"));
        // The channel tap is followed by an idle so queued UI work runs before the Alipay fields
        // are read.
        page.findViewById(R.id.tv_alipay).performClick();
        AppDriver.idle(0);
        assertTrue(texts(page).contains("支付宝账户"));
        EditText name = page.findViewById(R.id.et_name);
        assertEquals("wangwu@example.com", name.getText().toString());
        // The account is filled in from the bound Alipay account and cannot be edited.
        assertFalse(name.isEnabled());
        type(page.findViewById(R.id.et_money), "30");
        click(page.findViewById(R.id.tv_withdraw));
        enterPassword("258369");

        // 100.00 minus the 30 typed leaves 70.00. The store is polled because the withdrawal
        // completes after the password is entered.
        waitFor(() -> "70.00".equals(user.balance));
        assertEquals("30.00", user.withdrawals.get(0).money);
        waitFor(() -> dialogText().contains("恭喜您提现成功"));
    }

    /** A wrong password is refused in the backend's words; an amount above the balance cannot be typed. */
    @Test
    public void withdrawalChecksPasswordAndBalance() {
        Store.User user = richUser();
        signIn(user);
        WithDrawActivity page = (WithDrawActivity) openBy(() -> RouterUtil.getInstance().toWithDraw(1));
        waitFor(() -> texts(page).contains("真实姓名"));
        page.findViewById(R.id.tv_alipay).performClick();
        AppDriver.idle(0);
        EditText money = page.findViewById(R.id.et_money);
        // 200 is above the 100.00 balance, so typing it raises the balance toast.
        assertEquals("余额不足", toastAfter(() -> type(money, "200")));
        type(money, "30");
        click(page.findViewById(R.id.tv_withdraw));
        assertEquals("提现密码错误", toastAfter(() -> enterPassword("147036")));
        // Both the refused amount and the wrong password leave the balance untouched.
        assertEquals("100.00", user.balance);
    }

    /** An amount pasted with a second point is refused, and a plain amount can still be typed. */
    @Test
    public void amountWithTwoPointsIsRefused() {
        signIn(richUser());
        WithDrawActivity page = (WithDrawActivity) openBy(() -> RouterUtil.getInstance().toWithDraw(1));
        waitFor(() -> texts(page).contains("真实姓名"));
        EditText money = page.findViewById(R.id.et_money);
        // A value with a second decimal point is dropped as a whole and leaves the field empty.
        // Typing 30 afterwards shows the field still accepts input.
        type(money, "1.2.3");
        assertEquals("", money.getText().toString());
        type(money, "30");
        assertEquals("30", money.getText().toString());
    }

    /** A digit typed inside the amount is checked where it lands, and a typed digit replaces the selected one. */
    @Test
    public void amountIsEditedAtTheCursor() {
        // The balance is lowered to 50.00 so that a single extra digit can push the amount over
        // it.
        Store.User user = richUser();
        user.balance = "50.00";
        signIn(user);
        WithDrawActivity page = (WithDrawActivity) openBy(() -> RouterUtil.getInstance().toWithDraw(1));
        waitFor(() -> texts(page).contains("真实姓名"));
        EditText money = page.findViewById(R.id.et_money);
        type(money, "1");
        // Inserting 9 before 1 would make 91, which is above 50, so the edit is refused and the
        // field stays at 1.
        assertEquals("余额不足", toastAfter(() -> money.getText().insert(0, "9")));
        assertEquals("1", money.getText().toString());
        type(money, "1");
        // Replacing the selected 1 with 2 gives 2, which is within 50, so the replacement is kept.
        money.getText().replace(0, 1, "2");
        assertEquals("2", money.getText().toString());
    }

    /** A channel tapped while no channels are loaded (the backend knows no account 2) is ignored. */
    @Test
    public void channelWithoutChannelsIsIgnored() {
        signIn(richUser());
        // Account 2 yields no channels. The Alipay tap then changes nothing, and the default
        // real-name label stays.
        WithDrawActivity page = (WithDrawActivity) openBy(() -> RouterUtil.getInstance().toWithDraw(2));
        click(page.findViewById(R.id.tv_alipay));
        assertTrue(texts(page).contains("真实姓名"));
    }

    /** The records list the withdrawals, newest first. */
    @Test
    public void recordsAreListed() {
        Store.User user = richUser();
        Store.Withdrawal w = new Store.Withdrawal();
        w.money = "50.00";
        // Channel id 1 is shown under the Alipay channel name in the row checked below.
        w.channelId = 1;
        w.status = "收款成功";
        w.time = backend.Backend.store().time(3);
        user.withdrawals.add(w);
        signIn(user);
        WithdrawDetailActivity page = (WithdrawDetailActivity) openBy(() -> RouterUtil.getInstance().toWithDrawDetail(1));
        RecyclerView list = page.getBinding().refresh.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        View row = list.getChildAt(0);
        // The row puts a label and a yuan sign before the stored amount.
        assertEquals("申请金额：¥50.00", ((TextView) row.findViewById(R.id.tv_apply_money)).getText().toString());
        assertEquals("收款成功", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("支付宝", ((TextView) row.findViewById(R.id.tv_channe_name)).getText().toString());
    }

    /** A user without a phone binds one with its code and is taken to the accounts. */
    @Test
    public void phoneIsBoundForWithdrawals() {
        Store.User user = newUser();
        user.mobile = "0";
        signIn(user);
        String phone = freePhone();
        BindPhoneActivity page = (BindPhoneActivity) openBy(() -> RouterUtil.getInstance().toBindPhone());
        WdBindPhoneBinding b = page.getBinding();
        // The code button stays disabled until a phone number has been typed.
        assertFalse(b.tvGet.isEnabled());
        type(b.etPhone, phone);
        click(b.tvGet);
        waitFor(() -> b.etCode.isEnabled());
        type(b.etCode, Store.SMS_CODE);
        click(b.tvBind);
        waitForToast("绑定成功");
        assertEquals(phone, user.mobile);
        // Clears the launch record before waiting. The move to the accounts page comes only after
        // a delay, covered here by three seconds of idling.
        clearStarted();
        AppDriver.idle(3000);
        nextStarted(AccountActivity.class);
    }

    /** Types the password into the dialog's code boxes. */
    private static void enterPassword(String password) {
        // The password dialog opens after the withdraw tap has been handled, so the code view is
        // polled until it exists.
        waitFor(() -> findCode() != null);
        NumberCodeView code = findCode();
        // Each EditText child receives the whole password string, and other children are skipped.
        // Idling afterwards lets the dialog react and send the request.
        for (int i = 0; i < code.getChildCount(); i++) {
            if (code.getChildAt(i) instanceof EditText) {
                ((EditText) code.getChildAt(i)).setText(password);
            }
        }
        AppDriver.idle(0);
    }

    private static NumberCodeView findCode() {
        // Returns null both when no dialog has been shown and when the latest one is no longer
        // showing. This keeps the waitFor above polling until a visible dialog holds the code
        // view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.ncv_code);
    }

    private static void layOut(View view) {
        // An exact 1080 by 1920 pixel measure and layout is enough for the RecyclerView to create
        // and bind its first row.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
