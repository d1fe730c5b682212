/*
 * Keeps one Gson instance for the whole app behind a lazily created holder singleton, and checks
 * whether a string parses as a JSON object or array.
 */
package com.renvelia.libmvvmframe.utils.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * 描述： 全局共用的 Gson
 */
public class MyGson {

    /**
     * Gson instances are thread-safe, so this one is shared by every caller.
     */
    private final Gson gson = new Gson();

    private static class InnerClass {
        private static final MyGson instance = new MyGson();
    }

    public static MyGson getInstance() {
        return InnerClass.instance;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * 是否为合法的 json 对象或数组
     */
    public boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Valid JSON that is only a primitive, such as 123 or a quoted string, gives false.
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            // Malformed input makes the parser throw, and any such exception means false.
            return false;
        }
    }
}
