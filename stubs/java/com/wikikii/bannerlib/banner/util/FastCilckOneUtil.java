// Stand-in for the wikikii banner library (com.wikikii.bannerlib), written from this project's callers.
package com.wikikii.bannerlib.banner.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a new one.
 */
public class FastCilckOneUtil {
    private static final long MIN_INTERVAL_MS = 1000L;
    private static long lastClick;

    /** True when the previous call was less than a second ago (the tap should be dropped). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0L && now - lastClick < MIN_INTERVAL_MS;
        lastClick = now;
        return fast;
    }
}
