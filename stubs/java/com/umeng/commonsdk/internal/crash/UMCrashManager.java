// Stand-in for Umeng common (com.umeng.commonsdk), written from this project's callers.
package com.umeng.commonsdk.internal.crash;

import android.content.Context;

/**
 * Crash reporting. No analytics service is reached here: reports are accepted and dropped.
 */
public class UMCrashManager {
    public static void reportCrash(Context context, Throwable throwable) {
    }
}
