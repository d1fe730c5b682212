package com.renvelia.collage.mine;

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

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.AppDriver;
import com.renvelia.collage.AppTestBase;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Json;
import backend.Shapes;
import backend.Store;

/**
 * Shared steps of the mine tab's tests: a user of their own in the backend stand-in (so no test sees another's
 * changes), signed in as a login answer signs them in, opening screens as the app opens them, and what they show.
 */
public abstract class MineTestBase extends AppTestBase {

    /**
     * Frames only as time passes. An activity of an earlier test that is still alive (a goods detail) restarts its
     * endlessly shaking icon when sign-out or an upgrade posts the role event; with frames run at once, idle() would
     * run that animation for ever.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Lets the answers of the backend arrive, then a frame pass (lists lay out their rows). */
    protected static void idle() {
        AppDriver.idle(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static int nextPhone = (int) (System.nanoTime() % 30_000_000L);

    /** A new user invited by the given one. */
    protected static Store.User newUser(Store.User inviter) {
        String phone;
        do {
            phone = String.format("136%08d", nextPhone++);
        } while (Backend.store().userByPhone(phone) != null);
        return Backend.store().register(phone, inviter.mcode);
    }

    /** A new user invited by the sample user. */
    protected static Store.User newUser() {
        return newUser(Backend.store().user(1));
    }

    /** A paid (1), settled (2) or invalid (3) order of the user for a goods of the store, made daysAgo days ago. */
    public static Store.Order order(Store.User user, int goodsIndex, int daysAgo, int status) {
        Store store = Backend.store();
        Store.Goods g = store.goods.get(goodsIndex);
        Store.Order o = new Store.Order();
        o.orderSn = "T" + user.id + "-" + store.orders.size();
        o.userId = user.id;
        o.goodsId = g.goodsId;
        o.title = g.title;
        o.pic = g.pic;
        o.platformId = g.platformId;
        o.payAmount = g.price;
        o.commission = g.commission;
        o.status = status;
        o.createTime = store.time(daysAgo);
        o.settleTime = status == 2 ? store.time(daysAgo) : "";
        store.orders.add(o);
        return o;
    }

    /** Signs the user in as the app does with a login answer: a session of the backend and the stored bean. */
    protected static void signIn(Store.User user) {
        String token = Backend.store().login(user);
        String json = Json.write(Json.obj("token", token, "user", Shapes.user(user)));
        UserInfoUtil.syncUserBean(MyGson.getInstance().getGson().fromJson(json, UserBean.class));
    }

    /** A new user, signed in. */
    protected static Store.User signedIn() {
        Store.User user = newUser();
        signIn(user);
        return user;
    }

    /** Opens an ARouter path as the app does and lets its first answers arrive. */
    protected static Activity open(String path) {
        return open(path, new Bundle());
    }

    protected static Activity open(String path, Bundle extras) {
        clearStarted();
        Activity activity = AppDriver.open(path, extras);
        idle();
        return activity;
    }

    /** Opens the screen a step of the app starts (a RouterUtil call, a click), as the system would. */
    protected static Activity openBy(Runnable step) {
        clearStarted();
        step.run();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        Activity activity = AppDriver.start(next);
        idle();
        return activity;
    }

    /** The class name of the next activity the app started. */
    protected static String nextStartedName() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Drops the activities started so far. */
    protected static void clearStarted() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    /** Lets the looper run until the condition holds (answers come back from the backend's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    /** Waits until the screen shows a text that holds the given one. */
    protected static void waitForText(Activity activity, String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(activity, text)) {
            assertTrue("\"" + text + "\" not shown; shown: " + AppDriver.visibleTexts(activity), System.currentTimeMillis() < end);
            idle();
        }
    }

    protected static boolean shows(Activity activity, String text) {
        for (String shown : AppDriver.visibleTexts(activity)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the step and waits for the toast it shows; returns its text. */
    protected static String toastAfter(Runnable step) {
        int before = ShadowToast.shownToastCount();
        step.run();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return toast();
    }
    /** The dialogs showing now (a loading dialog may have come and gone after the one a test looks at). */
    protected static List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The texts of the dialogs showing now. */
    protected static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog dialog : showingDialogs()) {
            for (TextView view : textViews(dialog.getWindow().getDecorView())) {
                if (view.isShown()) {
                    text.append(view.getText()).append('\n');
                }
            }
        }
        return text.toString();
    }

    /** The view of a showing dialog with the given id. */
    protected static View dialogView(int id) {
        for (Dialog dialog : showingDialogs()) {
            View view = dialog.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no such view in the dialogs: " + dialogText());
    }

    /** Scrolls a list through its rows until one shows the text; false when none does. */
    protected static boolean listShows(Activity activity, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            if (shows(activity, text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the shown view of a showing dialog whose text is the given one. */
    protected static void clickInDialog(String text) {
        for (Dialog dialog : showingDialogs()) {
            for (TextView view : textViews(dialog.getWindow().getDecorView())) {
                if (view.isShown() && text.contentEquals(view.getText())) {
                    view.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialogs: " + dialogText());
    }

    /** Clicks the shown text view of the screen whose text is (else holds) the given one, or its clickable parent. */
    protected static void clickText(Activity activity, String text) {
        List<TextView> candidates = new ArrayList<>();
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                candidates.add(0, view);
            } else if (view.isShown() && view.getText().toString().contains(text)) {
                candidates.add(view);
            }
        }
        for (TextView view : candidates) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            idle();
            return;
        }
        throw new AssertionError("no \"" + text + "\" shown: " + AppDriver.visibleTexts(activity));
    }

    /** The view with the id in the list row (a child of a RecyclerView) that shows the text. */
    protected static View rowView(Activity activity, String text, int id) {
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            if (view.isShown() && view.getText().toString().contains(text)) {
                View row = view;
                while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                View found = row.findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("no row with \"" + text + "\": " + AppDriver.visibleTexts(activity));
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
        idle();
    }
}
