/*
 * Reads and writes typed values and Gson-encoded objects in one private SharedPreferences file,
 * fetched through the Utils context on every call. Objects are stored as JSON strings and decoded
 * with the shared Gson instance.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvelia.libmvvmframe.utils.Utils;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

/**
 * 描述： SharedPreferences 工具，全部数据存放在同一个文件
 * A key may have been written with another type before (a flag once kept as a string); reading it
 * then gives the default instead of failing.
 */
public class SPUtil {

    private static final String SP_NAME = "sp_config";

    private static SharedPreferences getSp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this call already sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回空串
     */
    public static String getString(String key) {
        try {
            return getSp().getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        try {
            return getSp().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /**
     * 没有保存过时返回 0
     */
    public static int getInt(String key) {
        try {
            return getSp().getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    /**
     * 把对象转成 json 保存
     */
    public static void beanToJsonWriteShare(String key, Object bean) {
        // A null bean stores the empty string, which beanFromJson then reads back as null.
        putString(key, bean == null ? "" : MyGson.getInstance().getGson().toJson(bean));
    }

    /**
     * 读取 json 并转成对象；没有数据或数据无法解析时返回 null
     */
    public static <T> T beanFromJson(String key, Class<T> clazz) {
        String json = getString(key);
        // Covers both a missing key and a value of another type, since getString gives an empty
        // string for either.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return MyGson.getInstance().getGson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
