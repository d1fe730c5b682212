/*
 * Reports when the application as a whole comes to the foreground or goes to the background.
 * `register` stores one listener and hooks the lifecycle callbacks below. The callbacks count
 * started activities: going from 0 to 1 calls `onFront`, and going back to 0 calls `onBack`. Each
 * started activity whose class is exactly `AlibcWebViewActivity` also gets a `JsApi` added to its
 * `WebView` under the name "_dsbridge", and that `WebView` is read by reflection.
 */
package com.renvelia.collage.util.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.ui.AlibcWebViewActivity;

import java.lang.reflect.Field;

public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;

    /**
     * Time in ms of the last 0-to-1 transition that happened while a listener was set. It is used
     * to skip `onFront` when that transition comes within 500 ms of the previous one.
     */
    private long lastTime = 0;

    /**
     * 注册application#registerActivityLifecycleCallbacks
     */
    public void register(Application application, OnAppStatusListener openAppStatusListener) {
        // Only one listener is kept, so a later call replaces the earlier one.
        mOnAppStatusListener = openAppStatusListener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * 解绑application#unregisterActivityLifecycleCallbacks
     */
    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * `activityStartCount` lives inside this single callbacks object, so every start and stop of
     * every activity updates the same counter.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        private int activityStartCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

            // The pre-increment runs on every start, but only the first started activity notifies.
            if (++activityStartCount == 1) {
                if (mOnAppStatusListener != null) {
                    // Example: a transition at t=1000 sets `lastTime`; after `onBack`, a new start
                    // at t=1300 gives 300 ≤ 500, so `onFront` is skipped even though `onBack` was
                    // delivered.
                    if ((System.currentTimeMillis() - lastTime) > 500) {
                        mOnAppStatusListener.onFront();
                    }
                    // This is updated even when `onFront` was skipped, so a run of transitions
                    // each within 500 ms of the last keeps suppressing it.
                    lastTime = System.currentTimeMillis();
                }
            }

            //通过反射取百川WebView，注入 JS 桥
            try {
                // Canonical names are compared, so only that exact class matches and its
                // subclasses do not.
                Class<Activity> originClass = (Class<Activity>) activity.getClass();
                if (originClass.getCanonicalName().equals(AlibcWebViewActivity.class.getCanonicalName())) {
                    // The `WebView` is read from the private field named "e". If that field is
                    // absent, the exception is caught below and the activity start is otherwise
                    // unaffected.
                    Field mWebViewField = originClass.getDeclaredField("e");
                    mWebViewField.setAccessible(true);
                    Object mWebView = mWebViewField.get(activity);
                    // `instanceof` is also false for a null field value, so nothing is injected
                    // before the view exists.
                    if (mWebView instanceof WebView) {
                        ((WebView) mWebView).addJavascriptInterface(new JsApi(activity), "_dsbridge");
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            --activityStartCount;
            // `onBack` fires only when the count lands exactly on 0.
            if (activityStartCount == 0) {
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {

        void onFront();

        void onBack();
    }

}
