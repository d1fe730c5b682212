/*
 * Carries a server answer with a status code and, under data, one url; neither has a setter, so
 * only the answer's parser fills them.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

public class GoodsCollectInfoBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
