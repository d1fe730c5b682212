package com.renvelia.collage.business.user.bean.base;

/**
 * An answer that carries only a code and a message.
 */
public class BaseBean extends com.renvelia.collage.base.bean.BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
