package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Answer to a code check; data.identifi proves the check to the next step.
 */
public class CheckCodeBean extends BaseBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String identifi;

        public String getIdentifi() {
            return identifi;
        }
    }
}
