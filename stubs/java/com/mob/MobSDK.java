// Stand-in for Mob tools (com.mob), written from this project's callers.
package com.mob;

import android.content.Context;

/**
 * Keeps the application context the Mob tools use.
 */
public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
