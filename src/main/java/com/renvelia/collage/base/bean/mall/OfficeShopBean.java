/*
 * Wraps the settings of one shop page: a background colour and image, a url and a list of DownImg
 * entries, each a url with a title; msg and code have no getters.
 */
package com.renvelia.collage.base.bean.mall;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OfficeShopBean extends BaseBean {

    private String msg;
    private int code;
    private Shop data;

    public Shop getData() {
        return data;
    }

    public static class Shop implements Serializable {

        /**
         * bgColor is a plain String, so parsing it as a colour, and handling bad text, is left to
         * whoever reads it.
         */
        private String bgColor;
        private String wpUrl;
        private List<DownImg> downImg;
        private String bgImg;

        public String getBgColor() {
            return bgColor;
        }

        public String getWpUrl() {
            return wpUrl;
        }

        public List<DownImg> getDownImg() {
            return downImg;
        }

        public String getBgImg() {
            return bgImg;
        }
    }

    public static class DownImg implements Serializable {

        private String url;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
