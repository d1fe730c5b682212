// Stand-in for Mob tools (com.mob), written from this project's callers.
package com.mob.tools.utils;

import android.app.Application;
import android.content.Context;

import com.mob.MobSDK;

/**
 * Device helpers.
 */
public class DH {
    /** Helpers that answer at once. */
    public static class SyncMtd {
        /** The application given to MobSDK.init, or the running one when init was not called. */
        public static Application getApplication() {
            Context context = MobSDK.getContext();
            if (context instanceof Application) {
                return (Application) context;
            }
            try {
                return (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
