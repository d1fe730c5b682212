/*
 * Carries a single boolean result in data, read through isData, plus a message; code has no
 * getter.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

public class FreeStatusBean extends BaseBean {

    private String msg;
    private int code;
    private boolean data;

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
