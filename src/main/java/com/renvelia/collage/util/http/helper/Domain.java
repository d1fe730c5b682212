/*
 * Holds three server domain strings as mutable statics, set by DomainUtil.update.
 */
package com.renvelia.collage.util.http.helper;

public class Domain {
    public static String api = "";
    public static String ann = "";
    public static String pic = "";

    public static String dump() {
        return "api = " + api + "\n" + "ann = " + ann + "\n" + "pic = " + pic;
    }
}
