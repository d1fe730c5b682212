/*
 * Holds a reply with a code, a message and a data block of three doubles: count, ownMoney and
 * subMoney. code and msg can only be set, and data and its fields can be both read and set.
 */
package com.renvelia.collage.goods.model;

/**
 * Subsidy totals: all of it (count), the user's own and the direct team's.
 */
public class MillionSubsidyDetailBean {
    private int code;
    private String msg;
    private DataBean data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * count is stored separately and not computed from ownMoney and subMoney, so the three
         * need not add up.
         */
        private double count;
        private double ownMoney;
        private double subMoney;

        public double getCount() {
            return count;
        }

        public void setCount(double count) {
            this.count = count;
        }

        public double getOwnMoney() {
            return ownMoney;
        }

        public void setOwnMoney(double ownMoney) {
            this.ownMoney = ownMoney;
        }

        public double getSubMoney() {
            return subMoney;
        }

        public void setSubMoney(double subMoney) {
            this.subMoney = subMoney;
        }
    }
}
