/*
 * Holds four private static strings. Only mp and key are exposed, through static getters, and no
 * code here reassigns any of them.
 */
package com.renvelia.collage.util.http;

public class SecretUtil {
    private static String key = "xxxx";
    private static String my = "YOUR_MY_SECRET";
    private static String mp = "YOUR_MP_SECRET";
    private static String userKey = "YOUR_USER_KEY";
    public static String getMp(){
        return mp;
    };
    public static String getKey(){
        return key;
    };

}
