package com.renvelia.collage.util.helper;

import com.google.gson.Gson;

public class GsonUtil {

    public static String getJson(Object obj) {
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        return json;
    }

    /**
     * Returns Object, so callers must cast to the type of cla.
     */
    public static Object getObject(String json, Class cla) {
        Gson gson = new Gson();
        Object o = gson.fromJson(json, cla);
        return o;
    }
}
