/*
 * Carries one page of goods from a list answer: the code, the listId to send back for the next
 * page, and data.list of GoodsBean items. Every field has a setter, so client code can build or
 * patch an answer as well as read it.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class GoodsListBean extends BaseBean {
    private int code;
    /** Id of the search list, sent back to read its next page. */
    private String listId;
    private GoodsDataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public GoodsDataBean getData() {
        return data;
    }

    public void setData(GoodsDataBean data) {
        this.data = data;
    }

    /**
     * Nothing here gives list a default, so it can be null and callers must check it before
     * iterating.
     */
    public static class GoodsDataBean {
        private List<GoodsBean> list;

        public List<GoodsBean> getList() {
            return list;
        }

        public void setList(List<GoodsBean> list) {
            this.list = list;
        }
    }
}
