/*
 * Response whose data carries tbCommand, a URL and a protocol string. All are read-only, and data
 * and each string are null when the response leaves them out.
 */
package com.renvelia.collage.base.bean.active;

import com.renvelia.collage.base.bean.BaseBean;

public class TBBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tbCommand;
        private String url;
        private String protocol;

        public String getTbCommand() {
            return tbCommand;
        }

        public String getUrl() {
            return url;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
