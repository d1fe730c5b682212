package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Pdd authorization or promotion link: the web url, the app scheme and the mini program page.
 */
public class PinDuoDuoAuthBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String scheme;
        private WeAppInfoBean weAppInfo;

        public String getUrl() {
            return url;
        }

        public String getScheme() {
            return scheme;
        }

        public WeAppInfoBean getWeAppInfo() {
            return weAppInfo;
        }
    }

    public static class WeAppInfoBean {
        private String pagePath;

        public String getPagePath() {
            return pagePath;
        }
    }
}
