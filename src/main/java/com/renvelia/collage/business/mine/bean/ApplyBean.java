/*
 * Holds a reply's message text and numeric code; both msg accessors turn a null message into an
 * empty string.
 */
package com.renvelia.collage.business.mine.bean;

public class ApplyBean {

    String msg;
    int code;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
