package com.renvelia.collage.util.helper;

import com.google.gson.Gson;

public class GsonUtil {

    public static String getJson(Object obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        return json;
    }

    /**
     * Returns the parsed object typed as cla.
     */
    public static <T> T getObject(String json, Class<T> cla) {
        Gson gson = new Gson();
        T o = gson.fromJson(json, cla);
        return o;
    }
}
