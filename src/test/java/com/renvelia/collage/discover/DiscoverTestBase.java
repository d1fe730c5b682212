package com.renvelia.collage.discover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renvelia.collage.AppTestBase;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the discover, VIP and live tests: sign in, follow the app's navigation, read what it shows. */
public abstract class DiscoverTestBase extends AppTestBase {


    /** Signs in as the backend's sample user 1 with the given role, as a login answer would. */
    static void signIn(int role) {
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"" + backend.Store.SAMPLE_TOKEN + "\",\"user\":{\"uid\":\"1\",\"mcode\":\"SAMPLE1\","
                        + "\"mobile\":\"13800000001\",\"nickName\":\"样例用户\",\"role\":" + role + ",\"roleType\":0}}",
                UserBean.class));
    }

    static void signIn() {
        signIn(1);
    }

    /** Signs in as another user of the backend's store, with a session the store opens for it. */
    static void signInAs(long userId, int role) {
        backend.Store store = backend.Backend.store();
        backend.Store.User user = store.user(userId);
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"" + store.login(user) + "\",\"user\":{\"uid\":\"" + userId + "\",\"mcode\":\"" + user.mcode
                        + "\",\"mobile\":\"" + user.mobile + "\",\"nickName\":\"" + user.nickName + "\",\"role\":" + role
                        + ",\"roleType\":0}}", UserBean.class));
    }

    /** Opens the main screen as the app does. */
    static MainActivity openMain() {
        RouterUtil.getInstance().toMainPage();
        return follow(MainActivity.class);
    }

    /** Runs the main looper until the condition holds (answers come back from the backend stand-in). */
    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    /** As {@link #waitFor(BooleanSupplier)}, for up to the given time. */
    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, which must be of the given class. */
    static Intent nextStarted(Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertTrue("started " + intent.getComponent() + ", expected " + expected.getName(),
                intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Opens the next activity the app started, as the system would. */
    static <T extends Activity> T follow(Class<T> expected) {
        T activity = Robolectric.buildActivity(expected, nextStarted(expected)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Drops the activities started so far. */
    static void clearStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    /** The latest toast's text (the app's toasts show it in their own view), or "" when none was shown. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        View own = toast.getView() == null ? null : toast.getView().findViewById(com.renvelia.collage.base.R.id.textView);
        return own instanceof TextView ? ((TextView) own).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible text views under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Whether a visible text under the view contains the given text. */
    static boolean shows(View view, String text) {
        for (String t : texts(view)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
