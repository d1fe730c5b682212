package com.renvelia.collage.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.AppTestBase;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the start-and-shell tests: follow the app's own navigation and read what it shows. */
public abstract class ShellTestBase extends AppTestBase {

    /** Signs in as the backend's sample user 1, as a login answer would. */
    static void signIn() {
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"" + backend.Store.SAMPLE_TOKEN + "\",\"user\":{\"uid\":\"1\",\"mcode\":\"SAMPLE1\","
                        + "\"mobile\":\"13800000001\",\"nickName\":\"样例用户\",\"role\":0}}", UserBean.class));
    }

    /** The class name of the next activity the app started. */
    static String nextStartedName() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds (answers come back from the backend stand-in). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
        return nextStarted(expected.getName());
    }

    static Intent nextStarted(String expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected, intent);
        assertTrue("started " + intent.getComponent() + ", expected " + expected,
                intent.getComponent() != null && expected.equals(intent.getComponent().getClassName()));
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

    /** The text of the latest toast (the app's toasts show it in their own view). */
    static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View own = toast.getView() == null ? null : toast.getView().findViewById(com.renvelia.collage.R.id.textView);
        return own instanceof TextView ? ((TextView) own).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible text views under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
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
