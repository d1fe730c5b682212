/*
 * Holds the home page headline answer: a status code and a list of items. Each item carries what a
 * row shows, plus type, content, params and schemeUrl strings in the same shape that
 * LaunchActivity hands to RouterUtil's toEveryWhere for a push.
 */
package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Headlines of the home page.
 */
public class HeadLineBean extends BaseBean {
    private int code;
    private List<HeadLineItemBean> data;

    public int getCode() {
        return code;
    }

    public List<HeadLineItemBean> getData() {
        return data;
    }

    /**
     * Serializable, so a whole item can be put into an Intent or Bundle.
     */
    public static class HeadLineItemBean implements Serializable {
        private int id;
        private String title;
        private String imgUrl;
        private String addTime;
        private String people;
        /** 1 shows a small image, otherwise a video cover. */
        private int showType;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPeople() {
            return people;
        }

        /**
         * A field missing from the answer leaves the default 0, which is not 1 and so counts as a
         * video cover.
         */
        public int getShowType() {
            return showType;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getParams() {
            return params;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }
    }
}
