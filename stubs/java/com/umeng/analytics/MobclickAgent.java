// Stand-in for Umeng analytics (com.umeng.analytics), written from this project's callers.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Page, duration, event and error reporting. No analytics service is reached here: every
 * report is accepted and dropped.
 */
public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void onKillProcess(Context context) {
    }
}
