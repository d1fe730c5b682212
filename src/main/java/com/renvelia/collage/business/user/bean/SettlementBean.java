/*
 * Holds per-platform rows, a total and a list of note strings under data, with every number kept
 * as a string and the row and total types nested at the top level of this class rather than inside
 * DataBean.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Settled income of a month: per platform, in total, and notes.
 */
public class SettlementBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpectListBean> expectList;
        private TotalBean total;
        /**
         * Null when unset; each entry is a plain text line.
         */
        private List<String> desc;

        public List<ExpectListBean> getExpectList() {
            return expectList;
        }

        public TotalBean getTotal() {
            return total;
        }

        public List<String> getDesc() {
            return desc;
        }
    }

    /**
     * Adds money beside nums, unlike IncomePayNewBean's row type of the same name.
     */
    public static class ExpectListBean {
        private String platform;
        private String nums;
        private String money;

        public String getPlatform() {
            return platform;
        }

        public String getNums() {
            return nums;
        }

        public String getMoney() {
            return money;
        }
    }

    public static class TotalBean {
        private String nums;
        private String money;

        public String getNums() {
            return nums;
        }

        public String getMoney() {
            return money;
        }
    }
}
