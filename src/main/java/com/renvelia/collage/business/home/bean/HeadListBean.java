/*
 * Response wrapper for a headline list. Its data holds a row count and a list of headline items,
 * and data is the only field exposed through a getter.
 */
package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HeadListBean extends BaseBean {

    private int code;
    private String msg;
    private LineList data;

    public LineList getData() {
        return data;
    }

    public static class LineList implements Serializable {
        /**
         * Read as received; it is not derived from the size of list.
         */
        private int rows;
        private List<HeadLineBean.HeadLineItemBean> list;

        public int getRows() {
            return rows;
        }

        public List<HeadLineBean.HeadLineItemBean> getList() {
            return list;
        }
    }
}
