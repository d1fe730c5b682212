/*
 * Static accessors over one MMKV instance that the static initializer opens for the DUOKE_EVENT
 * file. Missing strings read as "" and missing booleans as false, and the start and end flags in
 * AnalysisUtil depend on that false default.
 */
package com.renvelia.collage.util.event;

import com.tencent.mmkv.MMKV;
import com.renvelia.libmvvmframe.utils.text.MMKVUtil;

public class EventSpUtil {

    private static MMKV mmkv;
    private final static String FILE_NAME = "DUOKE_EVENT";

    static {
        mmkv = MMKVUtil.getMmkv(FILE_NAME, true, FILE_NAME);
    }

    public static void putString(String key, String value) {
        mmkv.putString(key, value);
    }

    public static String getString(String key) {
        return mmkv.getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        mmkv.putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return mmkv.getBoolean(key, false);
    }

    public static void clearAll() {
        mmkv.clearAll();
    }
}
