/*
 * Mutable response model for settlement. It holds a code and message plus a data block with a
 * running total, a monthly figure, a description string and a per-platform breakdown list. Every
 * field has a getter and setter, so an instance can be filled by a reflection-based parser or
 * built by hand. The nested classes are static, so they can be created without an outer instance.
 * Nothing checks that the per-platform amounts add up to the monthly figure.
 */
package com.renvelia.collage.business.user.bean;

import java.util.List;

public class SettleInfo {

    private int code;
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double settleTotal;
        private double settleMonth;
        private String settleDesc;
        /**
         * May be null or empty. getSettleMonthList returns the stored reference, so a caller that
         * changes the list changes this object.
         */
        private List<SettleMonthListBean> settleMonthList;

        public double getSettleTotal() {
            return settleTotal;
        }

        public void setSettleTotal(double settleTotal) {
            this.settleTotal = settleTotal;
        }

        public double getSettleMonth() {
            return settleMonth;
        }

        public void setSettleMonth(double settleMonth) {
            this.settleMonth = settleMonth;
        }

        public String getSettleDesc() {
            return settleDesc;
        }

        public void setSettleDesc(String settleDesc) {
            this.settleDesc = settleDesc;
        }

        public List<SettleMonthListBean> getSettleMonthList() {
            return settleMonthList;
        }

        public void setSettleMonthList(List<SettleMonthListBean> settleMonthList) {
            this.settleMonthList = settleMonthList;
        }

        public static class SettleMonthListBean {

            private String plat;
            /**
             * plat is a free string and money a double; two entries with the same plat are kept as
             * separate rows.
             */
            private double money;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPlat() {
                return plat;
            }

            public void setPlat(String plat) {
                this.plat = plat;
            }
        }
    }
}
