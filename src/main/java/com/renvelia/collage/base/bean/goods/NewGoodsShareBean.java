/*
 * Carries a goods share answer under data.detail: the link url and its title, the current and old
 * price titles, and the tbCommand, qrCode and wxShortLink values. Nothing sets these fields from
 * code, so they come only from parsing.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

public class NewGoodsShareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }
    }

    /**
     * The only Serializable type of the three, so a detail can be written out on its own while its
     * DataBean wrapper cannot; every field is a String with a getter only.
     */
    public static class DetailBean implements Serializable {
        private String url;
        private String urlTitle;
        private String priceTitle;
        private String oldPriceTitle;
        private String tbCommand;
        private String qrCode;
        private String wxShortLink;

        public String getUrl() {
            return url;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public String getPriceTitle() {
            return priceTitle;
        }

        public String getOldPriceTitle() {
            return oldPriceTitle;
        }

        public String getTbCommand() {
            return tbCommand;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getWxShortLink() {
            return wxShortLink;
        }
    }
}
