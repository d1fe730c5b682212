package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.util.common.UserInfoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): starts the app from its launcher, lets its own flow run to the main screen and prints
 * the activity and the texts it shows. With -Droute=PATH (and -Dextras=key=value,...) it opens that ARouter path
 * instead, the way the app opens it; with -Dphone=PHONE it first signs in with that phone on the app's own phone
 * login page. As a test it checks that the main screen is reached with its five tabs.
 */
public class StartAppTest extends AppTestBase {
    @Test
    public void startsToTheMainScreen() {
        String route = System.getProperty("route");
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty()) {
            signIn(phone);
        }
        Activity shown = route == null || route.isEmpty() ? AppDriver.launch() : AppDriver.open(route, extras());
        System.out.println("== " + shown.getClass().getName());
        for (String text : AppDriver.visibleTexts(shown)) {
            System.out.println("   " + text);
        }
        if (route == null || route.isEmpty()) {
            assertEquals("com.renvelia.collage.business.main.MainActivity", shown.getClass().getName());
            for (int tab : new int[]{R.id.rb_home, R.id.rb_discover, R.id.rb_vip, R.id.rb_goods, R.id.rb_mine}) {
                assertTrue(shown.findViewById(tab).isShown());
            }
        }
    }

    /** Signs in on the phone login page (the login page's 手机号登录) with the phone and its SMS code. */
    private static void signIn(String phone) {
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        RegisterActivity page = (RegisterActivity) AppDriver.open("/app/RegisterPage", extras);
        page.getBinding().etPhone.setText(phone);
        page.getBinding().tvGet.performClick();
        AppDriver.idle(0);
        page.getBinding().etVcode.setText(backend.Store.SMS_CODE);
        page.getBinding().tvBind.performClick();
        AppDriver.idle(0);
        System.out.println("== signed in: " + UserInfoUtil.isTokenExist() + ", " + AppDriver.toast());
        // what the login started is left behind: the route opens next
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            AppDriver.idle(0);
        }
    }

    private static Bundle extras() {
        Bundle bundle = new Bundle();
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return bundle;
    }
}
