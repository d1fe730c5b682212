// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message.entity;

/**
 * A push message; custom holds its custom payload (JSON text).
 */
public class UMessage {
    public String title;
    public String text;
    public String custom;
}
