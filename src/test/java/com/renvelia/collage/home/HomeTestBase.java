package com.renvelia.collage.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renvelia.collage.AppTestBase;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the home, hot-goods, free goods and activity tests. */
public abstract class HomeTestBase extends AppTestBase {

    /** Signs in as the backend's sample user 1, as a login answer would. */
    static void signIn() {
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"" + backend.Store.SAMPLE_TOKEN + "\",\"user\":{\"uid\":\"1\",\"mcode\":\"SAMPLE1\","
                        + "\"mobile\":\"13800000001\",\"nickName\":\"样例用户\",\"role\":0}}", UserBean.class));
    }

    /** Runs the main looper, time passing, until the condition holds (answers come back from the backend stand-in). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // the app's own delays (posted requests, timers) run as the clock moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** Waits until the view (or the dialog showing over it) shows the text. */
    static void waitForText(View root, String text) {
        waitFor(() -> texts(root).contains(text) || dialogTexts().contains(text));
    }

    /** Waits until some text of the view holds the part (goods titles carry their platform icon's room). */
    static void waitForTextPart(View root, String part) {
        waitFor(() -> texts(root).stream().anyMatch(t -> t.contains(part)));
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

    /** The text of the toast shown last (the app's toasts carry their own text view), or null. */
    static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return toast == null ? null : ShadowToast.getTextOfLatestToast();
        }
        List<String> found = texts(toast.getView());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The class name of the next activity the app started. */
    static String nextStartedName() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent.getComponent().getClassName();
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

    /** The texts of the shown text views under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts of the dialog showing last, if any. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return new ArrayList<>();
        }
        return texts(dialog.getWindow().getDecorView());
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
