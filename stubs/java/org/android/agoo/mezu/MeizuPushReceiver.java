// Stand-in for the Umeng/Agoo vendor push channels (org.android.agoo), written from this project's callers.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the vendor's push broadcasts. No vendor push service sends any here, and a received
 * broadcast is ignored.
 */
public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
