/*
 * Carries the share details for one goods under data: a link url, its title, and an old and a now
 * price title.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

public class GoodsShareBean extends BaseBean {
    private ShareBean data;

    public ShareBean getData() {
        return data;
    }

    /**
     * Prices come as String titles rather than numbers, so nothing here computes or formats them,
     * and no field has a setter.
     */
    public static class ShareBean {
        private String url;
        private String urlTitle;
        private String oldPriceTitle;
        private String nowPriceTitle;

        public String getUrl() {
            return url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public String getOldPriceTitle() {
            return oldPriceTitle;
        }

        public String getNowPriceTitle() {
            return nowPriceTitle;
        }
    }
}
