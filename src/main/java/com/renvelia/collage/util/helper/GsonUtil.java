/*
 * Converts objects to JSON strings and back, using a new default Gson for each call.
 */
package com.renvelia.collage.util.helper;

import com.google.gson.Gson;

public class GsonUtil {

    public static String getJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Returns the parsed object typed as cla.
     */
    public static <T> T getObject(String json, Class<T> cla) {
        Gson gson = new Gson();
        return gson.fromJson(json, cla);
    }
}
