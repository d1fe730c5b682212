package com.renvelia.collage.base.bean;

/**
 * Home guide switch: the guide dialog opens when data.isShow is "1".
 */
public class HomeYdBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isShow;

        public String getIsShow() {
            return isShow;
        }
    }
}
