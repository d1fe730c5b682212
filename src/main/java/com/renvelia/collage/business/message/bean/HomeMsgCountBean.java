/*
 * Holds the home page's unread total. Its data object carries sumCount as a string, so callers
 * must parse it before doing any arithmetic.
 */
package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class HomeMsgCountBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** Unread messages of all kinds. */
        private String sumCount;

        public String getSumCount() {
            return sumCount;
        }
    }
}
