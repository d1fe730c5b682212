/*
 * Response carrying the share info of a goods: data.shareInfo gives a link and its title. data,
 * shareInfo and both strings are null when the response leaves them out, so readers check each
 * level.
 */
package com.renvelia.collage.base.bean;

public class DYShareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ShareInfoBean shareInfo;

        public ShareInfoBean getShareInfo() {
            return shareInfo;
        }
    }

    public static class ShareInfoBean {
        private String urlTitle;
        private String url;

        public String getUrlTitle() {
            return urlTitle;
        }

        public String getUrl() {
            return url;
        }
    }
}
