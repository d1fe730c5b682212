/*
 * Wraps a list of GoodsBean items and a row count inside Data; code and msg have no getters, so
 * only data is read.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CollectGoodsBean extends BaseBean {

    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so creating one needs an enclosing CollectGoodsBean
     * instance.
     */
    public class Data implements Serializable {

        private int rows;
        private List<GoodsBean> list;

        public int getRows() {
            return rows;
        }

        public List<GoodsBean> getList() {
            return list;
        }
    }
}
