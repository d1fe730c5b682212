/*
 * Answer with only a result code and a message, both read-only.
 */
package com.renvelia.collage.base.bean.user;

import com.renvelia.collage.base.bean.BaseBean;

public class ChangCodeBean extends BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
