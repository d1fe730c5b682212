package com.renvelia.collage.login;

import static com.renvelia.collage.AppDriver.textViews;
import static com.renvelia.collage.AppDriver.toast;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.AppTestBase;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Json;
import backend.Shapes;
import backend.Store;

/**
 * Shared steps of the login, account and withdrawal tests: a user of their own in the backend stand-in, signed in
 * as a login answer would sign them in, and what the screens show (texts, toasts, started pages).
 */
public abstract class AccountTestBase extends AppTestBase {

    /** The clock starts anew with each test: a tap of an earlier test must not count as a repeated tap. */
    @Before
    public void forgetEarlierTaps() throws Exception {
        Field lastClick = Class.forName("com.wikikii.bannerlib.banner.util.FastCilckOneUtil").getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
    }

    private static int nextPhone = (int) (System.nanoTime() % 40_000_000L);

    /** A new user of the backend, invited by the sample user, with a phone no other user has. */
    protected static Store.User newUser() {
        return Backend.store().register(freePhone(), "SAMPLE1");
    }

    /** A phone number no user of the backend has. */
    protected static String freePhone() {
        String phone;
        do {
            phone = String.format("137%08d", nextPhone++);
        } while (Backend.store().userByPhone(phone) != null);
        return phone;
    }

    /** Signs the user in as the app does with a login answer: a session of the backend and the stored bean. */
    protected static void signIn(Store.User user) {
        String token = Backend.store().login(user);
        String json = Json.write(Json.obj("token", token, "user", Shapes.user(user)));
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(json, UserBean.class));
    }

    /** Opens an ARouter path as the app does. */
    protected static Activity open(String path, Bundle extras) {
        return AppDriver.open(path, extras == null ? new Bundle() : extras);
    }

    /** Opens the screen a caller of the app starts (a RouterUtil step), as the system would. */
    protected static Activity openBy(Runnable caller) {
        clearStarted();
        caller.run();
        AppDriver.idle(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return AppDriver.start(next);
    }

    /** Lets the looper run until the condition holds (answers come back from the backend's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppDriver.idle(0);
        }
    }

    /** Waits for a toast with the text (the app's toasts carry their text in their own view). */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Runs the step and waits for the toast it shows; returns its text. */
    protected static String toastAfter(Runnable step) {
        int before = ShadowToast.shownToastCount();
        step.run();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return toast();
    }
    protected static List<String> texts(Activity activity) {
        return AppDriver.visibleTexts(activity);
    }

    /** The texts of the latest dialog, if it shows. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (TextView view : textViews(dialog.getWindow().getDecorView())) {
            if (view.isShown()) {
                text.append(view.getText()).append('\n');
            }
        }
        return text.toString();
    }

    /** Clicks the shown view of the latest dialog whose text is the given one. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        for (TextView view : textViews(dialog.getWindow().getDecorView())) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                view.performClick();
                AppDriver.idle(0);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog: " + dialogText());
    }

    /** Types into a field as a person does: focus, then the text. */
    protected static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        assertTrue("not enabled: " + view, view.isEnabled());
        view.performClick();
        AppDriver.idle(0);
    }

    /** The next activity the app started, which must be of the given class. */
    protected static Intent nextStarted(Class<? extends Activity> expected) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + intent.getComponent() + ", expected " + expected.getName(),
                expected.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The class name of the next activity the app started. */
    protected static String nextStartedName() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the next activity the app started, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> expected) {
        return (T) AppDriver.start(nextStarted(expected));
    }

    /** Drops the activities started so far. */
    protected static void clearStarted() {
        AppDriver.idle(0);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }
}
