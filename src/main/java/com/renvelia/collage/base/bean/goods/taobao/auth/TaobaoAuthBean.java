package com.renvelia.collage.base.bean.goods.taobao.auth;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Taobao authorization check: code 8911 means the account is already authorized; otherwise
 * data.url is the authorization page.
 */
public class TaobaoAuthBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
