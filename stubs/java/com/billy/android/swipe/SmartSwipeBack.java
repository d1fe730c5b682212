// Stand-in for SmartSwipe (com.billy.android.swipe), written from this project's callers.
package com.billy.android.swipe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Swipe-back for activities: a thin strip on the left edge of each accepted activity's window
 * lets a finger drag the page to the right; releasing past a third of the width finishes the
 * activity, otherwise the page slides back. A tap on the strip is passed on to the page.
 */
public class SmartSwipeBack {

    /** Says whether an activity gets swipe-back. */
    public interface ActivitySwipeBackFilter {
        boolean onFilter(Activity activity);
    }

    private static final int EDGE_DP = 20;
    private static final Map<Activity, Boolean> INSTALLED = Collections.synchronizedMap(new WeakHashMap<>());

    public static void activitySlidingBack(Application application, final ActivitySwipeBackFilter filter) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // The window is set up by the first resume, so the strip goes on top of the content.
                if (INSTALLED.containsKey(activity) || (filter != null && !filter.onFilter(activity))) {
                    return;
                }
                INSTALLED.put(activity, Boolean.TRUE);
                install(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                INSTALLED.remove(activity);
            }
        });
    }

    private static void install(final Activity activity) {
        if (activity.getWindow() == null || !(activity.getWindow().getDecorView() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final View page = decor.getChildCount() > 0 ? decor.getChildAt(0) : null;
        if (page == null) {
            return;
        }
        int edge = (int) (EDGE_DP * activity.getResources().getDisplayMetrics().density);
        View strip = new View(activity);
        strip.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private MotionEvent down;
            private boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        dragged = false;
                        if (down != null) {
                            down.recycle();
                        }
                        down = MotionEvent.obtain(event);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getRawX() - downX > ViewConfiguration.get(activity).getScaledTouchSlop()) {
                            dragged = true;
                        }
                        if (dragged) {
                            page.setTranslationX(Math.max(0f, event.getRawX() - downX));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragged) {
                            // A tap on the strip belongs to the page under it (such as a back button).
                            if (down != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                                page.dispatchTouchEvent(down);
                                page.dispatchTouchEvent(event);
                            }
                            return true;
                        }
                        if (page.getTranslationX() > decor.getWidth() / 3f) {
                            page.animate().translationX(decor.getWidth()).setDuration(150)
                                    .withEndAction(activity::finish).start();
                        } else {
                            page.animate().translationX(0f).setDuration(150).start();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        decor.addView(strip, new FrameLayout.LayoutParams(edge, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
