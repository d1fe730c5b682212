// Stand-in for the APNG library (com.github.penfeizhou.animation), written from this project's callers.
package com.github.penfeizhou.animation.loader;

import android.content.Context;

/**
 * Names an image resource to load.
 */
public class ResourceStreamLoader {
    private final Context context;
    private final int resId;

    public ResourceStreamLoader(Context context, int resId) {
        this.context = context.getApplicationContext();
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public Context getContext() {
        return context;
    }
}
