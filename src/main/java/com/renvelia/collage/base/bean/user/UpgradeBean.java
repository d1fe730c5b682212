/*
 * Wraps a response whose data is one Bean carrying content, params, type, a scheme URL and a
 * UserBean.User. Both the wrapper and Bean extend BaseBean.
 */
package com.renvelia.collage.base.bean.user;

import com.renvelia.collage.base.bean.BaseBean;

public class UpgradeBean extends BaseBean {

    private int code;
    private Bean data;
    private String msg;

    public Bean getData() {
        return data;
    }


    /**
     * Bean is an inner, non-static class, so creating one in code needs an enclosing UpgradeBean
     * instance.
     */
    public class Bean extends BaseBean{

        private String content;
        private String params;
        private String type;
        private UserBean.User user;
        private String schemeUrl;

        public String getSchemeUrl() {
            return schemeUrl;
        }

        /**
         * Unlike the other setters this returns void, so it cannot sit inside a
         * setType(...).setContent(...) chain.
         */
        public void setSchemeUrl(String schemeUrl) {
            this.schemeUrl = schemeUrl;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns this so calls chain on one Bean, e.g. setType(t).setContent(c).setUser(u).
         */
        public Bean setType(String type) {
            this.type = type;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Bean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getParams() {
            return params;
        }

        public Bean setParams(String params) {
            this.params = params;
            return this;
        }

        public UserBean.User getUser() {
            return user;
        }

        public Bean setUser(UserBean.User user) {
            this.user = user;
            return this;
        }
    }
}
