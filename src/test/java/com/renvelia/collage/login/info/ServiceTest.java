/*
 * Two checks of account pages. In the first, a user is set up in the backend store with an Alipay
 * account and name, then signed in. The info page is opened through the router with the same
 * values. The test waits until the masked forms appear and checks that the commit button leads to
 * the change page. The second test opens the consultation page by its route path.
 */
package com.renvelia.collage.login.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renvelia.collage.business.user.info.AliAccountActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.withdrawal.ui.AliPayModifyActivity;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Store;

/** The Alipay account page and the consultation page. */
public class ServiceTest extends AccountTestBase {

    /** The bound Alipay account shows masked; its button leads to changing it. */
    @Test
    public void alipayAccountShowsMasked() {
        Store.User user = newUser();
        user.alipayAccount = "wangwu@example.com";
        user.alipayName = "王五";
        signIn(user);
        AliAccountActivity page = (AliAccountActivity) openBy(() -> RouterUtil.getInstance().toShowAliInfo("王五", "wangwu@example.com"));
        // The expected strings come from the app's own masking helpers, so this test follows any
        // change to the masking rules without edits.
        String name = CommonUtil.getInstance().nameEncrypt("王五");
        String account = CommonUtil.getInstance().emailEncrypt("wangwu@example.com", false);
        waitFor(() -> texts(page).contains(name) && texts(page).contains(account));
        click(page.findViewById(com.renvelia.collage.R.id.tv_commit));
        Intent next = nextStarted(AliPayModifyActivity.class);
        // The same "update" sign is what the profile route hands the change page in the Alipay
        // tests.
        assertEquals("update", next.getStringExtra("verifySign"));
    }

    /** The consultation page shows its service hours. */
    @Test
    public void chatServiceShowsItsText() {
        signIn(newUser());
        assertTrue(texts(open("/app/ChatServiceActivity", null)).contains("在线咨询"));
    }
}
