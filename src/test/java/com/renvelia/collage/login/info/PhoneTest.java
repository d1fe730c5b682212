package com.renvelia.collage.login.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvelia.collage.business.user.ProfileActivity;
import com.renvelia.collage.business.user.info.EditPhoneActivity;
import com.renvelia.collage.business.user.info.UpdatePhoneActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Store;

/** Changing the phone: the old phone's code first, then the new phone's. */
public class PhoneTest extends AccountTestBase {

    /**
     * The profile's phone row opens the page with the masked phone, whose code leads to the new-phone page, whose code
     * moves the account to the new phone.
     */
    @Test
    public void phoneIsChanged() {
        Store.User user = newUser();
        String newPhone = freePhone();
        signIn(user);
        ProfileActivity profile = (ProfileActivity) open("/app/ProfileActivity", null);
        String masked = user.mobile.substring(0, 3) + "****" + user.mobile.substring(7);
        waitFor(() -> masked.equals(profile.getBinding().tvMobile.getText().toString()));
        EditPhoneActivity old = (EditPhoneActivity) openBy(() -> click(profile.getBinding().llPhone));
        assertEquals(masked, old.getBinding().editPhone.getText().toString());
        click(old.getBinding().tvGet);
        waitFor(() -> !old.getBinding().tvGet.isEnabled());
        type(old.getBinding().editCode, Store.SMS_CODE);
        click(old.getBinding().tvCommit);

        UpdatePhoneActivity page = follow(UpdatePhoneActivity.class);
        assertTrue(texts(page).contains("绑定新手机号"));
        type(page.getBinding().editPhone, newPhone);
        click(page.getBinding().tvGet);
        waitFor(() -> !page.getBinding().tvGet.isEnabled());
        type(page.getBinding().editCode, Store.SMS_CODE);
        click(page.getBinding().tvCommit);

        waitForToast("绑定成功");
        assertEquals(newPhone, user.mobile);
        assertTrue(page.isFinishing());
        waitFor(old::isFinishing);
    }

    /** A wrong code of the old phone is refused in the backend's words, and no new-phone page opens. */
    @Test
    public void wrongOldCodeIsRefused() {
        Store.User user = newUser();
        signIn(user);
        EditPhoneActivity old = (EditPhoneActivity) openBy(() -> RouterUtil.getInstance().toEditUserPhone(user.mobile));
        click(old.getBinding().tvGet);
        type(old.getBinding().editCode, "000000");
        assertEquals("验证码错误", toastAfter(() -> click(old.getBinding().tvCommit)));
        assertEquals("请输入验证码", toastAfter(() -> {
            type(old.getBinding().editCode, "");
            click(old.getBinding().tvCommit);
        }));
    }

    /** The new phone must be a phone number and belong to no other account. */
    @Test
    public void newPhoneIsChecked() {
        Store.User user = newUser();
        String taken = newUser().mobile;
        signIn(user);
        UpdatePhoneActivity page = (UpdatePhoneActivity) openBy(() -> RouterUtil.getInstance().toUpdatePhone("no-proof"));
        type(page.getBinding().editPhone, "12345");
        assertEquals("请输入有效手机号码", toastAfter(() -> click(page.getBinding().tvGet)));
        type(page.getBinding().editPhone, taken);
        assertEquals("该手机号已绑定其他账号", toastAfter(() -> click(page.getBinding().tvGet)));
    }

    /** Without the old phone's proof the change is refused. */
    @Test
    public void changeNeedsTheOldPhone() {
        Store.User user = newUser();
        String phone = user.mobile;
        signIn(user);
        UpdatePhoneActivity page = (UpdatePhoneActivity) openBy(() -> RouterUtil.getInstance().toUpdatePhone("no-proof"));
        type(page.getBinding().editPhone, freePhone());
        type(page.getBinding().editCode, Store.SMS_CODE);
        assertEquals("请先验证原手机号", toastAfter(() -> click(page.getBinding().tvCommit)));
        assertEquals(phone, user.mobile);
    }
}
