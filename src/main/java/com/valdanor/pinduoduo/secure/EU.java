/*
 * Static shortcuts that forward to a key-value store, a secure helper, a device identity source, a
 * text cipher and a string list provider. Some methods do no work of their own: gc always returns
 * its fallback, tr always returns 0 and gts returns the current time in milliseconds. fs and gad
 * read AppGlobals.context, so it must be set before they are called.
 */
package com.valdanor.pinduoduo.secure;

import android.content.Context;
import android.text.TextUtils;

import com.valdanor.pinduoduo.secure.internal.DeviceIdentity;
import com.valdanor.pinduoduo.secure.internal.StringListProvider;
import com.valdanor.pinduoduo.secure.internal.TextCipher;

import java.util.HashMap;
import java.util.List;

public class EU {
    public static String dp(Context context, String key) {
        return SecureHelper.resolveValue(context, key);
    }

    public static boolean fs() {
        // TextUtils.isEmpty treats null as empty, and when the string is empty the allowance check
        // is skipped.
        return TextUtils.isEmpty(KeyValueStore.getInstance().getString()) || !SecureHelper.isAllowed(AppGlobals.context);
    }

    public static String gad() {
        return DeviceIdentity.getId(AppGlobals.context);
    }

    public static String gc(String primary, String fallback) {
        return fallback;
    }

    public static String gp() {
        return KeyValueStore.getInstance().getString();
    }

    public static boolean gs(String key, boolean defaultValue) {
        return KeyValueStore.getInstance().getBoolean(key, defaultValue);
    }

    public static long gts() {
        return System.currentTimeMillis();
    }

    public static boolean ih() {
        return KeyValueStore.getInstance().isReady();
    }

    public static int ldc(String key, int defaultValue) {
        return KeyValueStore.getInstance().getInt(key, defaultValue);
    }

    /**
     * Any Throwable from decoding yields an empty string, so a failure looks the same as an empty
     * result.
     */
    public static String m(String value) {
        String decoded = "";
        try {
            decoded = TextCipher.decode(value);
        } catch (Throwable ignored) {
            // no-op
        }
        return decoded;
    }

    public static boolean rp(String key, String value) {
        return KeyValueStore.getInstance().putString(key, value);
    }

    public static List<String> t() {
        return StringListProvider.get();
    }

    public static int tr(String eventType, int eventCode, HashMap<String, String> tags) {
        return 0;
    }
}
