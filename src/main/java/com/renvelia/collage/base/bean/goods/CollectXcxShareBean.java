/*
 * Response wrapping minAppId and minAppUrl. data and both strings are null when the server leaves
 * them out, so callers check data before reading either.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * The mini program page that shows a shared goods list.
 */
public class CollectXcxShareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String minAppId;
        private String minAppUrl;

        public String getMinAppId() {
            return minAppId;
        }

        public String getMinAppUrl() {
            return minAppUrl;
        }
    }
}
