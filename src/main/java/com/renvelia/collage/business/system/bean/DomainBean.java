/*
 * Carries a numeric code and three host strings under data, all exposed by getters only; an unset
 * code reads as 0 and an unset data as null.
 */
package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Hosts the app talks to: api, ann and pic.
 */
public class DomainBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String api;
        private String ann;
        private String pic;

        public String getApi() {
            return api;
        }

        public String getAnn() {
            return ann;
        }

        public String getPic() {
            return pic;
        }
    }
}
