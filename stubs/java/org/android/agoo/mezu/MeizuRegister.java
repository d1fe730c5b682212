// Stand-in for the Umeng/Agoo vendor push channels (org.android.agoo), written from this project's callers.
package org.android.agoo.mezu;

import android.content.Context;

/**
 * Registers the vendor push channel with the app's id and key. No vendor push service is
 * reached here: nothing is registered.
 */
public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
