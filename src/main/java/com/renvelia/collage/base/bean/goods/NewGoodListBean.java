/*
 * Reaches the page through data.page, which holds the total count, the listId for the next request
 * and the results.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * A page of goods in the paged shape: data.page.results.
 */
public class NewGoodListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }
    }

    /**
     * Extends BaseBean, so a page carries BaseBean's fields as well; totalCount is a primitive int
     * and reads 0 when nothing sets it.
     */
    public static class PageBean extends BaseBean {
        private int totalCount;
        private String listId;
        private List<GoodsBean> results;

        public int getTotalCount() {
            return totalCount;
        }

        public String getListId() {
            return listId;
        }

        /**
         * Nothing here gives results a default, so callers must allow for null.
         */
        public List<GoodsBean> getResults() {
            return results;
        }
    }
}
