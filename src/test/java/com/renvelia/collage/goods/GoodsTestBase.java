package com.renvelia.collage.goods;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.AppTestBase;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the goods tests: sign in, open a route as the app does, wait for answers, read the screen. A tall
 * screen, so that lists show several goods.
 */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class GoodsTestBase extends AppTestBase {

    /** Frames only as time passes: the goods banners loop and scroll for as long as frames run. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Signs in as the backend's sample user 1, as a login answer would. */
    static void signIn() {
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"" + backend.Store.SAMPLE_TOKEN + "\",\"user\":{\"uid\":\"1\",\"mcode\":\"SAMPLE1\","
                        + "\"mobile\":\"13800000001\",\"nickName\":\"样例用户\",\"role\":0}}", UserBean.class));
    }

    /** Signs in as another user of the backend, with a session opened for it. */
    static void signInAs(long userId) {
        backend.Store.User user = backend.Backend.store().user(userId);
        String token = backend.Backend.store().login(user);
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"" + token + "\",\"user\":{\"uid\":\"" + userId + "\",\"mcode\":\"" + user.mcode
                        + "\",\"mobile\":\"" + user.mobile + "\",\"nickName\":\"" + user.nickName + "\",\"role\":0}}", UserBean.class));
    }

    /** Opens an ARouter path with string extras (key, value, key, value...). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String path, String... extras) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        return (T) AppDriver.open(path, bundle);
    }

    /** Starts the next activity the app started, as the system would, and lets it load. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return (T) AppDriver.start(intent);
    }

    /** Waits for the app to start an activity (after an answer came back) and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T nextWhenStarted() {
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return (T) AppDriver.start(started[0]);
    }

    /** The next activity the app started (not opened). */
    static android.content.Intent nextIntent() {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        return intent;
    }

    /** Runs the main looper until the condition holds (answers come back from the backend stand-in). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Waits until the activity shows a text holding the given part. */
    static void waitForText(Activity activity, String part) {
        waitFor(() -> shows(activity, part));
    }

    static boolean shows(Activity activity, String part) {
        for (String text : AppDriver.visibleTexts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the first shown text view holding the text (or its first clickable parent). */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the latest toast (the app's toasts carry their text in their own view), or null. */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            for (String text : texts(toast.getView())) {
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Whether any toast so far showed the message. */
    static boolean toasted(String message) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && texts(toast.getView()).contains(message)) {
                return true;
            }
        }
        return org.robolectric.shadows.ShadowToast.showedToast(message);
    }

    /** The text last put on the clipboard. */
    static String clipboard() {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? "" : String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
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
