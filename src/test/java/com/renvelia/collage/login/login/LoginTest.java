package com.renvelia.collage.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.user.login.UpgradeActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Store;

/** Login: the login page, phone login by SMS code, binding a phone and binding an inviter. */
public class LoginTest extends AccountTestBase {

    private static final String MAIN = "com.renvelia.collage.business.main.MainActivity";

    /** Phone login needs the agreement ticked; then it opens the phone page. */
    @Test
    public void loginPageNeedsTheAgreement() {
        LoginActivity page = (LoginActivity) openBy(() -> RouterUtil.getInstance().toLogin());
        assertTrue(texts(page).contains("手机号登录"));
        assertEquals("请先勾选下方《用户协议》和《隐私政策》", toastAfter(() -> click(page.getBinding().llPhoneLogin)));
        page.getBinding().cbImg.setChecked(true);
        click(page.getBinding().llPhoneLogin);
        Intent next = nextStarted(RegisterActivity.class);
        assertEquals(1, next.getIntExtra("type", -1));
    }

    /** A new phone logs in with its code and is sent on to bind an inviter. */
    @Test
    public void phoneLoginSignsIn() {
        String phone = freePhone();
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        RegisterActivity page = (RegisterActivity) open("/app/RegisterPage", extras);
        assertTrue(texts(page).contains("绑定手机号"));
        type(page.getBinding().etPhone, phone);
        click(page.getBinding().tvGet);
        waitFor(() -> !page.getBinding().tvGet.isEnabled());
        assertFalse(page.getBinding().tvBind.isEnabled());
        type(page.getBinding().etVcode, Store.SMS_CODE);
        click(page.getBinding().tvBind);

        nextStarted(UpgradeActivity.class);
        Store.User user = Backend.store().userByPhone(phone);
        assertEquals(String.valueOf(user.id), UserInfoUtil.getUserId());
        assertTrue(UserInfoUtil.isTokenExist());
        assertEquals("0", UserInfoUtil.getUserParam("user_mcode"));
    }

    /** A phone that is no phone number, and a wrong code, are refused in the page's and the backend's words. */
    @Test
    public void phoneLoginChecksPhoneAndCode() {
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        RegisterActivity page = (RegisterActivity) open("/app/RegisterPage", extras);
        type(page.getBinding().etPhone, "2380000000");
        assertEquals("请输入有效手机号码", toastAfter(() -> click(page.getBinding().tvGet)));
        type(page.getBinding().etPhone, freePhone());
        click(page.getBinding().tvGet);
        type(page.getBinding().etVcode, "000000");
        assertEquals("验证码错误", toastAfter(() -> click(page.getBinding().tvBind)));
        assertFalse(UserInfoUtil.isTokenExist());
    }

    /** A user-info request that the backend refuses while registering still answers the phone page's view model. */
    @Test
    public void refusedUserInfoAnswersTheRegistration() {
        signIn(newUser());
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        RegisterActivity page = (RegisterActivity) open("/app/RegisterPage", extras);
        Backend.store().logout(UserInfoUtil.getUserToken());
        page.getViewModel().RegistUser();
        waitFor(() -> page.getViewModel().getMutableLiveData().getValue() != null);
    }

    /** A signed-in user without a phone binds one with its code and goes home. */
    @Test
    public void signedInUserBindsAPhone() {
        Store.User user = newUser();
        user.mobile = "0";
        signIn(user);
        String phone = freePhone();
        Bundle extras = new Bundle();
        extras.putInt("type", 0);
        RegisterActivity page = (RegisterActivity) open("/app/RegisterPage", extras);
        assertTrue(texts(page).contains("绑定手机号码"));
        type(page.getBinding().etPhone, phone);
        click(page.getBinding().tvGet);
        type(page.getBinding().etVcode, Store.SMS_CODE);
        click(page.getBinding().tvBind);
        waitForToast("绑定成功");
        assertEquals(phone, user.mobile);
        AppDriver.idle(1000);
        assertEquals(MAIN, nextStartedName());
        assertEquals(phone, UserInfoUtil.getUserParam("user_mobile"));
    }

    /** An invite code shows its owner; binding it registers the user, who goes home. */
    @Test
    public void inviteCodeBindsTheInviter() {
        Store.User user = Backend.store().register(freePhone(), null);
        user.mcode = "0";
        signIn(user);
        UpgradeActivity page = (UpgradeActivity) open("/app/BindPage", null);
        assertFalse(page.getBinding().tvUpgrade.isEnabled());
        type(page.getBinding().etMcode, "SAMPLE1");
        AppDriver.idle(1000);
        waitFor(() -> "样例用户".equals(page.getBinding().tvInviterName.getText().toString()));
        click(page.getBinding().tvUpgrade);
        waitFor(() -> dialogText().contains("注册成功"));
        clearStarted();
        clickInDialog("确定");

        assertEquals(MAIN, nextStartedName());
        assertEquals(1, user.inviterId);
        assertEquals(user.mcode, UserInfoUtil.getUserParam("user_mcode"));
        assertTrue(page.isFinishing());
    }

    /** An unknown code clears the preview and says so; a code of under four characters is not looked up. */
    @Test
    public void unknownInviteCodeIsRefused() {
        Store.User user = Backend.store().register(freePhone(), null);
        user.mcode = "0";
        signIn(user);
        UpgradeActivity page = (UpgradeActivity) open("/app/BindPage", null);
        type(page.getBinding().etMcode, "NOSUCH");
        assertEquals("邀请码不存在", toastAfter(() -> AppDriver.idle(1000)));
        assertFalse(page.getBinding().tvUpgrade.isEnabled());
        type(page.getBinding().etMcode, "SAM");
        AppDriver.idle(1000);
        assertEquals("", page.getBinding().tvInviterName.getText().toString());
        assertEquals("0", user.mcode);
    }

    /** One-click login is not available here: with the permissions held the page falls back to the phone page. */
    @Test
    public void oneClickFallsBackToThePhonePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity shown = open("/app/OneButtonRegisterPage", null);
        assertTrue(shown instanceof RegisterActivity);
        assertEquals(1, shown.getIntent().getIntExtra("type", -1));
    }
}
