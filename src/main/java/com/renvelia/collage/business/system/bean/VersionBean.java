package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * The newest app version: upType says how the update is offered, downType how it is downloaded.
 */
public class VersionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String content;
        /** Where the new apk is downloaded from. */
        private String url;
        private int upType;
        private int downType;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getUpType() {
            return upType;
        }

        public int getDownType() {
            return downType;
        }
    }
}
