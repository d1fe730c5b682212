/*
 * Describes a paged list of exchange orders: the outer bean holds a code, a message and a
 * ListBean, which in turn holds its own code, a row count and a list of ExOrder entries. Setters
 * on the outer bean and on ListBean return this so calls chain, while ExOrder exposes only
 * getters. Every nested class is static and extends BaseBean, so each can be created without an
 * enclosing instance.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class ExListBean extends BaseBean {
    private int code;
    private String msg;
    private ListBean data;

    public int getCode() {
        return code;
    }

    public ExListBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ExListBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ListBean getData() {
        return data;
    }

    public ExListBean setData(ListBean data) {
        this.data = data;
        return this;
    }

    /**
     * Has its own code, separate from the outer one; the two are set and read independently, so a
     * caller must choose which one it checks.
     */
    public static class ListBean extends BaseBean {
        private int code;
        /**
         * rows is stored on its own and not derived from list, so nothing here keeps it equal to
         * list.size().
         */
        private int rows;
        private List<ExOrder> list;

        public int getCode() {
            return code;
        }

        public ListBean setCode(int code) {
            this.code = code;
            return this;
        }

        public int getRows() {
            return rows;
        }

        public ListBean setRows(int rows) {
            this.rows = rows;
            return this;
        }

        public List<ExOrder> getList() {
            return list;
        }

        public ListBean setList(List<ExOrder> list) {
            this.list = list;
            return this;
        }
    }

    public static class ExOrder extends BaseBean {
        private String goodsId;
        private String orderNum;
        private String pic;
        private String goodsName;
        private String orderTime;
        /**
         * The amount is kept as a String, so any arithmetic needs parsing first.
         */
        private String orderAmount;
        private String orderStatusStr;
        private String orderVerifyStr;
        private int orderStatus;
        private int exchangeStatus;


        public String getGoodsId() {
            return goodsId;
        }


        public String getOrderNum() {
            return orderNum;
        }


        public String getPic() {
            return pic;
        }


        public String getGoodsName() {
            return goodsName;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }


        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getOrderVerifyStr() {
            return orderVerifyStr;
        }

        public int getOrderStatus() {
            return orderStatus;
        }


        public int getExchangeStatus() {
            return exchangeStatus;
        }
    }

}
