package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.Test;

/**
 * The start command (README): starts the app from its launcher, lets its own flow run to the main screen and prints
 * the activity and the texts it shows. With -Droute=PATH (and -Dextras=key=value,...) it opens that ARouter path
 * instead, the way the app opens it. As a test it checks that the main screen is reached with its five tabs.
 */
public class StartAppTest extends AppTestBase {
    @Test
    public void startsToTheMainScreen() {
        String route = System.getProperty("route");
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
