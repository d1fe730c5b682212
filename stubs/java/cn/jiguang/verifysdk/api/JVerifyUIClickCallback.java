// Stand-in for JiGuang verification (cn.jiguang.verifysdk), written from this project's callers.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/**
 * Told when a custom view on the login page is tapped.
 */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
