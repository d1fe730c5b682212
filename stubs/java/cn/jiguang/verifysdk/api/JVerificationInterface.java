// Stand-in for JiGuang verification (cn.jiguang.verifysdk), written from this project's callers.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * One-click login by the carrier's number check. It is not available here (no SDK, no carrier
 * network): checkVerifyEnable is false and loginAuth reports failure, so the caller's fallback
 * (code entry) runs. No login page is shown.
 */
public class JVerificationInterface {

    /** Failure code: the token could not be fetched. */
    public static final int CODE_NOT_AVAILABLE = 6001;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        // No login page is shown, so the look is not used.
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, "one-click login not available", "");
        }
    }

    public static void dismissLoginAuthActivity() {
        // No login page is open.
    }
}
