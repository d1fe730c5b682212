package com.renvelia.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric the way a person starts it: the launcher from the manifest, an ARouter path,
 * the activities that the app starts in turn, and what the screen shows.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Lets the main looper run its due tasks, then time pass by the given milliseconds (timers, delays). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
        // replies of the backend stand-in arrive from the HTTP threads
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the manifest's launcher activity and follows the activities the app starts, as {@link #follow} does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(intent), 12);
    }

    /** Opens an ARouter path the way the app does (ARouter's navigation), with String extras. */
    public static Activity open(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        idle(0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new IllegalStateException("no activity opened for " + path);
        }
        return follow(start(next), 1);
    }

    /** Creates, starts and resumes the activity of an intent. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle(0);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the screen run (up to steps times): time passes, a privacy or consent dialog is agreed to, and each activity
     * the screen starts is opened in turn. Returns the newest activity.
     */
    public static Activity follow(Activity activity, int steps) {
        Activity current = activity;
        for (int i = 0; i < steps; i++) {
            idle(1500);
            agreeToConsent(current);
            passGuide(current);
            idle(0);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                if (!current.isFinishing()) {
                    continue;
                }
                break;
            }
            current = start(next);
        }
        return current;
    }

    /**
     * Clicks the agree button of a consent (privacy) shown in a dialog or on the screen, as a person starting the app
     * does.
     */
    public static void agreeToConsent(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        for (TextView view : textViews(root)) {
            String text = view.getText().toString();
            if (text.equals("同意") && view.isShown()) {
                view.performClick();
                return;
            }
        }
    }

    /** On a guide screen, pages through its ViewPager and taps the way in on the last page, as a person does. */
    public static void passGuide(Activity activity) {
        if (!activity.getClass().getSimpleName().endsWith("GuideActivity")) {
            return;
        }
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            idle(0);
        }
        for (TextView view : textViews(pager)) {
            if (view.isShown() && view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views of an activity (and of a dialog showing over it). */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View root, List<String> texts) {
        for (TextView view : textViews(root)) {
            if (view.isShown() && view.getText() != null && view.getText().toString().trim().length() > 0) {
                texts.add(view.getText().toString().trim());
            }
        }
    }

    /** The text views under a view, itself included. */
    public static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(textViews(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** The text of the latest toast. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            StringBuilder text = new StringBuilder();
            for (TextView view : textViews(toast.getView())) {
                text.append(view.getText());
            }
            return text.toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
