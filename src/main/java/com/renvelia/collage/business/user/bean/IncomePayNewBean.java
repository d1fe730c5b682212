/*
 * Holds an expected-settlement list and a total under data, with every amount and count as a
 * string; all values are read-only.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Expected settlement: per platform and in total.
 */
public class IncomePayNewBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpectListBean> expectList;
        private TotalBean total;

        public List<ExpectListBean> getExpectList() {
            return expectList;
        }

        public TotalBean getTotal() {
            return total;
        }

        /**
         * A different class from SettlementBean.ExpectListBean, which adds money; the two are not
         * interchangeable.
         */
        public static class ExpectListBean {
            private String platform;
            private String nums;

            public String getPlatform() {
                return platform;
            }

            public String getNums() {
                return nums;
            }
        }

        /**
         * Nested inside DataBean here, while SettlementBean keeps its TotalBean at the top level;
         * money and nums are strings to parse before any sum.
         */
        public static class TotalBean {
            private String money;
            private String nums;

            public String getMoney() {
                return money;
            }

            public String getNums() {
                return nums;
            }
        }
    }
}
