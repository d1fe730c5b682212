package com.renvelia.collage.login.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.business.user.ProfileActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.collage.withdrawal.databinding.WdAlipayBindBinding;
import com.renvelia.collage.withdrawal.databinding.WdAlipayModifyBinding;
import com.renvelia.collage.withdrawal.databinding.WdAlipayVerifyBinding;
import com.renvelia.collage.withdrawal.ui.AliPayBindActivity;
import com.renvelia.collage.withdrawal.ui.AliPayModifyActivity;
import com.renvelia.collage.withdrawal.ui.AliPayVerifyActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Store;

/** The Alipay account of withdrawals: binding it, and changing it after the old one is checked. */
public class AlipayTest extends AccountTestBase {

    /** Name, account twice and the code of the user's phone bind the account. */
    @Test
    public void accountIsBound() {
        Store.User user = newUser();
        signIn(user);
        AliPayBindActivity page = (AliPayBindActivity) openBy(() -> RouterUtil.getInstance().toAliPayBind());
        WdAlipayBindBinding b = page.getBinding();
        type(b.etName, "王五");
        type(b.etAccount, "wangwu@example.com");
        type(b.etCAccount, "wangwu@example.com");
        assertFalse(b.etCode.isEnabled());
        click(b.tvGet);
        waitFor(() -> b.etCode.isEnabled());
        type(b.etCode, Store.SMS_CODE);
        click(b.tvSure);
        waitForToast("支付宝绑定成功");
        assertEquals("wangwu@example.com", user.alipayAccount);
        assertEquals("王五", user.alipayName);
        AppDriver.idle(3000);
        assertTrue(page.isFinishing());
    }

    /** The code is only asked for with a name and two equal accounts. */
    @Test
    public void codeNeedsMatchingAccounts() {
        signIn(newUser());
        AliPayBindActivity page = (AliPayBindActivity) openBy(() -> RouterUtil.getInstance().toAliPayBind());
        WdAlipayBindBinding b = page.getBinding();
        type(b.etAccount, "wangwu@example.com");
        assertEquals("请输入正确的姓名", toastAfter(() -> click(b.tvGet)));
        type(b.etName, "王五");
        type(b.etCAccount, "wangwu@example.org");
        assertEquals("请输入正确的支付宝账号", toastAfter(() -> click(b.tvGet)));
        assertFalse(b.etCode.isEnabled());
    }

    /** The old account and name check out; three seconds later the change page binds the new account. */
    @Test
    public void accountIsChangedAfterTheCheck() {
        Store.User user = newUser();
        user.alipayAccount = "old@example.com";
        user.alipayName = "王五";
        signIn(user);
        AliPayVerifyActivity verify = (AliPayVerifyActivity) openBy(() -> RouterUtil.getInstance().toAliPayVerify());
        WdAlipayVerifyBinding v = verify.getBinding();
        type(v.etAccount, "old@example.com");
        type(v.etOldName, "王五");
        click(v.tvSure);
        waitForToast("支付宝验证成功");
        clearStarted();
        AppDriver.idle(3000);
        assertTrue(verify.isFinishing());

        changeTo(follow(AliPayModifyActivity.class), "王五");
        assertEquals("new@example.com", user.alipayAccount);
    }

    /** The profile's Alipay row opens the change page (sign "update"), which binds the new account. */
    @Test
    public void accountIsChangedFromTheProfile() {
        Store.User user = newUser();
        user.alipayAccount = "old@example.com";
        user.alipayName = "王五";
        signIn(user);
        ProfileActivity profile = (ProfileActivity) open("/app/ProfileActivity", null);
        waitFor(() -> !"未设置".contentEquals(profile.getBinding().tvPayNum.getText())
                && profile.getBinding().tvPayNum.getText().length() > 0);
        changeTo((AliPayModifyActivity) openBy(() -> click(profile.getBinding().llPayNum)), "赵六");
        assertEquals("new@example.com", user.alipayAccount);
        assertEquals("赵六", user.alipayName);
    }

    /** Fills the change page with the name and new@example.com, gets the code and sends it. */
    private static void changeTo(AliPayModifyActivity modify, String name) {
        WdAlipayModifyBinding m = modify.getBinding();
        type(m.etName, name);
        type(m.etAccount, "new@example.com");
        type(m.etCAccount, "new@example.com");
        click(m.tvGet);
        waitFor(() -> m.etCode.isEnabled());
        type(m.etCode, Store.SMS_CODE);
        click(m.tvSure);
        waitForToast("修改支付宝成功");
    }

    /** A wrong old account is refused; with a sign no check handed out the change is refused too. */
    @Test
    public void changeNeedsTheOldAccount() {
        Store.User user = newUser();
        user.alipayAccount = "old@example.com";
        user.alipayName = "王五";
        signIn(user);
        AliPayVerifyActivity verify = (AliPayVerifyActivity) openBy(() -> RouterUtil.getInstance().toAliPayVerify());
        type(verify.getBinding().etAccount, "other@example.com");
        type(verify.getBinding().etOldName, "王五");
        assertEquals("原支付宝账号或姓名不正确", toastAfter(() -> click(verify.getBinding().tvSure)));

        AliPayModifyActivity modify = (AliPayModifyActivity) openBy(() -> RouterUtil.getInstance().toAliPayModify("unchecked"));
        WdAlipayModifyBinding m = modify.getBinding();
        type(m.etName, "王五");
        type(m.etAccount, "new@example.com");
        type(m.etCAccount, "new@example.com");
        assertEquals("已绑定支付宝，修改前请先验证原账户", toastAfter(() -> {
            click(m.tvGet);
            waitFor(() -> m.etCode.isEnabled());
            type(m.etCode, Store.SMS_CODE);
            click(m.tvSure);
        }));
        assertEquals("old@example.com", user.alipayAccount);
    }
}
