package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class BottomTipsBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
