// Stand-in for Mob tools (com.mob), written from this project's callers.
package com.mob.tools.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ResHelper {
    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
