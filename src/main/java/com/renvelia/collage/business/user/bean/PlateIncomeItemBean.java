/*
 * Holds order, commission, sales and person totals under data plus a list of per-platform rows
 * with the same order, sales and commission figures; the totals are stored values and nothing here
 * sums the rows.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Income report of a time range: totals and one row per platform.
 */
public class PlateIncomeItemBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int orders;
        /**
         * Money values are primitive doubles, so unset ones read as 0.0.
         */
        private double commission;
        private double sales;
        private int validPerson;
        private List<PlatformListBean> platformList;

        public int getOrders() {
            return orders;
        }

        public double getCommission() {
            return commission;
        }

        public double getSales() {
            return sales;
        }

        public int getValidPerson() {
            return validPerson;
        }

        public List<PlatformListBean> getPlatformList() {
            return platformList;
        }

        public static class PlatformListBean {
            /**
             * An int code here, while the settlement beans keep platform as a String.
             */
            private int platform;
            private int orders;
            private double sales;
            private double commission;

            public int getPlatform() {
                return platform;
            }

            public int getOrders() {
                return orders;
            }

            public double getSales() {
                return sales;
            }

            public double getCommission() {
                return commission;
            }
        }
    }
}
