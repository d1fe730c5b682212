/*
 * A list of banners as the server returns them. data is null, not an empty list, when the response
 * has none, and setData lets a caller replace the whole list. Each Banner is read-only, with
 * strings for its texts, links and jump fields and ints for id, subPlaceId and showTime.
 */
package com.renvelia.collage.base.bean.banner;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class BannerBean extends BaseBean {
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    public void setData(List<Banner> data) {
        this.data = data;
    }

    public static class Banner {
        private int id;
        private String title;
        private String url;
        private String bgUrl;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;
        private int subPlaceId;
        /**
         * int fields read 0 when their key is missing, so a showTime or subPlaceId of 0 cannot be
         * told apart from an absent one.
         */
        private int showTime;
        private String zsId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getBgUrl() {
            return bgUrl;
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

        public int getSubPlaceId() {
            return subPlaceId;
        }

        public int getShowTime() {
            return showTime;
        }

        public String getZsId() {
            return zsId;
        }
    }
}
