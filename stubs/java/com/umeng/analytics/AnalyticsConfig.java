// Stand-in for Umeng analytics (com.umeng.analytics), written from this project's callers.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Analytics settings read from the app.
 */
public class AnalyticsConfig {

    /** The app's channel: the UMENG_CHANNEL meta-data of its manifest, or "Unknown". */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "Unknown" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "Unknown";
        }
    }
}
