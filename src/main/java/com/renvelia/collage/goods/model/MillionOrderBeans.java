/*
 * Holds a parsed reply with a status code, a message and a data block whose list carries one
 * ListBean per order. Each ListBean pairs the goods (id, sign, name, picture) with the order's
 * number, creation time, status and amounts. Callers walk getData().getList() and read the
 * getters; apart from setMsg, nothing in these classes changes a field.
 */
package com.renvelia.collage.goods.model;

import java.util.List;

/**
 * Welfare orders, in the shape the welfare order list answers; copied into MillionOrderBean rows.
 */
public class MillionOrderBeans {
    /**
     * Nothing in the class assigns code or data, so until they are filled from outside, code reads
     * 0 and data reads null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No code here creates the list, so it is null unless it was filled from outside; callers
         * must check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String goodsId;
            private String goodsSign;
            private String goodsName;
            private String goodsPic;
            private String orderSn;
            private String orderCreateTime;
            private String orderStatus;
            /**
             * money is kept as a String, while commission, orderAmount and rate are doubles, so
             * only the latter can be used in arithmetic without parsing.
             */
            private String money;
            /**
             * Unassigned doubles read 0.0, which cannot be told apart from a real zero.
             */
            private double commission;
            private double orderAmount;
            private double rate;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsSign() {
                return goodsSign;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getOrderCreateTime() {
                return orderCreateTime;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getMoney() {
                return money;
            }

            public double getCommission() {
                return commission;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public double getRate() {
                return rate;
            }
        }
    }
}
