/*
 * Drives account cancellation against the backend store. A warning dialog on the first page leads
 * to the code page, where the account's phone is already filled in and cannot be edited. There, a
 * requested SMS code confirms the cancellation. Each test registers its own user with an unused
 * phone and signs in first, so deleting one user cannot touch another test. Success is checked
 * three ways: the user is gone from the backend, the local token is cleared, and the login page
 * was started.
 */
package com.renvelia.collage.login.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvelia.collage.business.user.info.DeleteUserActivity;
import com.renvelia.collage.business.user.info.DeleteUserSureActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Backend;
import backend.Store;

/** Cancelling the account: a warning, then the code of the account's own phone. */
public class CancelTest extends AccountTestBase {

    /** The warning's confirm button opens the code step. */
    @Test
    public void warningLeadsToTheCodeStep() {
        signIn(newUser());
        DeleteUserActivity page = (DeleteUserActivity) openBy(() -> RouterUtil.getInstance().toDeleteUser());
        click(page.getBinding().tvDelete);
        assertTrue(dialogText().contains("注销后90天内无法注册"));
        clickInDialog("注销");
        nextStarted(DeleteUserSureActivity.class);
    }

    /** The code sent to the account's phone cancels it: the user is gone, signed out and sent to login. */
    @Test
    public void codeCancelsTheAccount() {
        Store.User user = newUser();
        signIn(user);
        DeleteUserSureActivity page = (DeleteUserSureActivity) openBy(() -> RouterUtil.getInstance().toDeleteUserSure());
        // The phone field is filled in after the page opens, so the test waits until it equals the
        // signed-in user's phone.
        waitFor(() -> user.mobile.equals(page.getBinding().etPhone.getText().toString()));
        assertFalse(page.getBinding().etPhone.isFocusable());
        // The confirm button stays disabled until a code has been requested and typed.
        assertFalse(page.getBinding().tvBind.isEnabled());
        click(page.getBinding().tvGet);
        // The get-code button turning disabled shows that the code request went out.
        waitFor(() -> !page.getBinding().tvGet.isEnabled());
        // Store.SMS_CODE is the code the backend accepts.
        type(page.getBinding().etVcode, Store.SMS_CODE);
        click(page.getBinding().tvBind);

        // The page finishes only after the backend has accepted the cancellation.
        waitFor(page::isFinishing);
        assertNull(Backend.store().userByPhone(user.mobile));
        assertFalse(UserInfoUtil.isTokenExist());
        // More than one activity may have been started, so every started intent is drained, and
        // the test passes if any of them is the login page, in whatever order.
        boolean login = false;
        android.content.Intent next;
        while ((next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            login |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue("login page not opened", login);
    }

    /** A wrong code keeps the account. */
    @Test
    public void wrongCodeKeepsTheAccount() {
        Store.User user = newUser();
        signIn(user);
        DeleteUserSureActivity page = (DeleteUserSureActivity) openBy(() -> RouterUtil.getInstance().toDeleteUserSure());
        waitFor(() -> page.getBinding().etPhone.length() > 0);
        click(page.getBinding().tvGet);
        // "000000" differs from the code the backend accepts.
        type(page.getBinding().etVcode, "000000");
        // toastAfter counts the toasts shown before the click, so the text it returns comes from
        // the toast the click caused.
        assertEquals("验证码错误", toastAfter(() -> click(page.getBinding().tvBind)));
        assertTrue(Backend.store().users.contains(user));
    }
}
