package com.renvelia.collage.login.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.renvelia.collage.business.password.ChangePasswordActivity;
import com.renvelia.collage.business.password.ChangeValidPasswordActivity;
import com.renvelia.collage.business.password.PasswordSettingActivity;
import com.renvelia.collage.login.AccountTestBase;

import org.junit.Test;

import backend.Store;

/** The withdrawal password: setting it, and changing it after the old one is checked. */
public class PasswordTest extends AccountTestBase {

    /** A user without a password asks for a code, types it and the password twice: the password is set. */
    @Test
    public void settingSetsThePassword() {
        Store.User user = newUser();
        signIn(user);
        PasswordSettingActivity page = (PasswordSettingActivity) open("/app/password/setting", null);
        assertTrue(texts(page).contains("设置提现密码"));

        click(page.getBinding().tvCode);
        waitFor(() -> !page.getBinding().tvCode.isEnabled());
        type(page.getBinding().etValid, Store.SMS_CODE);
        type(page.getBinding().etNew, "258369");
        type(page.getBinding().etSure, "258369");
        click(page.getBinding().tvSubmitSetting);

        waitForToast("提现密码设置成功");
        assertEquals(Store.md5("258369"), user.withdrawPassword);
        assertTrue(page.isFinishing());
    }

    /** The old password and a code lead to the change page, which sets the new password. */
    @Test
    public void changeChecksTheOldPasswordFirst() {
        Store.User user = newUser();
        user.withdrawPassword = Store.md5("258369");
        signIn(user);
        ChangeValidPasswordActivity valid = (ChangeValidPasswordActivity) open("/app/password/change/valid", null);
        click(valid.getBinding().tvCode);
        waitFor(() -> !valid.getBinding().tvCode.isEnabled());
        type(valid.getBinding().etOrgin, "258369");
        type(valid.getBinding().etValid, Store.SMS_CODE);
        click(valid.getBinding().tvSubmitSetting);

        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        assertTrue(texts(change).contains("修改提现密码"));
        type(change.getBinding().etNew, "147036");
        type(change.getBinding().etSure, "147036");
        click(change.getBinding().tvSubmitSetting);

        waitForToast("提现密码修改成功");
        assertEquals(Store.md5("147036"), user.withdrawPassword);
        assertTrue(change.isFinishing());
    }

    /** Setting refuses a confirmation that differs, a simple password and a wrong code, in the code's words. */
    @Test
    public void settingChecksTheFields() {
        Store.User user = newUser();
        signIn(user);
        PasswordSettingActivity page = (PasswordSettingActivity) open("/app/password/setting", null);
        type(page.getBinding().etNew, "258369");
        type(page.getBinding().etSure, "258360");
        waitForToast("确认密码与新密码不同");

        assertEquals("您设置的密码过于简单，请重新设置", toastAfter(() -> type(page.getBinding().etNew, "123456")));
        type(page.getBinding().etSure, "123456");
        type(page.getBinding().etValid, Store.SMS_CODE);
        assertEquals("您设置的密码过于简单，请重新设置", toastAfter(() -> click(page.getBinding().tvSubmitSetting)));

        type(page.getBinding().etNew, "258369");
        type(page.getBinding().etSure, "258369");
        type(page.getBinding().etValid, "000000");
        click(page.getBinding().tvSubmitSetting);
        waitForToast("验证码错误");
        assertEquals("", user.withdrawPassword);
    }

    /** A wrong old password is refused; the change page without the check's secret asks to check again. */
    @Test
    public void changeRefusesWithoutTheOldPassword() {
        Store.User user = newUser();
        user.withdrawPassword = Store.md5("258369");
        signIn(user);
        ChangeValidPasswordActivity valid = (ChangeValidPasswordActivity) open("/app/password/change/valid", null);
        click(valid.getBinding().tvCode);
        type(valid.getBinding().etOrgin, "147036");
        type(valid.getBinding().etValid, Store.SMS_CODE);
        click(valid.getBinding().tvSubmitSetting);
        waitForToast("原密码错误");

        ChangePasswordActivity change = (ChangePasswordActivity) open("/app/password/change", new Bundle());
        type(change.getBinding().etNew, "147036");
        type(change.getBinding().etSure, "147036");
        click(change.getBinding().tvSubmitSetting);
        waitForToast("验证错误，请重新验证原密码");
        assertEquals(Store.md5("258369"), user.withdrawPassword);
    }

    /** A forgotten password cannot be found again here: the dialog leads to the customer service page. */
    @Test
    public void forgottenPasswordLeadsToService() {
        signIn(newUser());
        ChangeValidPasswordActivity valid = (ChangeValidPasswordActivity) open("/app/password/change/valid", null);
        click(valid.getBinding().tvForgetPassword);
        waitFor(() -> dialogText().contains("暂不支持自主找回密码"));
        clickInDialog("联系客服");
        assertEquals("com.renvelia.collage.business.system.web.WebViewActivity", nextStartedName());
    }
}
