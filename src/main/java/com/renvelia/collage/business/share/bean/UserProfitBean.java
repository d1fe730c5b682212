/*
 * Models a response whose code defaults to -233 and whose DataBean payload groups paired income
 * and order figures by prefix (d, yd, m, lm), plus a platform gains value, two URLs and a local
 * path for the share code. Everything is plain fields with getters and setters and no logic.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class UserProfitBean extends BaseBean {

    /**
     * Starting at -233 instead of 0 lets a code that was never set be told apart from a real 0.
     */
    private int code = -233;
    private DataBean data;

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

    /**
     * Nested payload that itself extends BaseBean, so it carries whatever BaseBean adds as well as
     * the fields below.
     */
    public static class DataBean extends BaseBean{

        private String url;
        /**
         * Income and gains values are Strings while order counts are ints, so amounts are kept
         * exactly as given, with no parsing or rounding in this class.
         */
        private String ydIncome;
        private String ptGains;
        private int lmOrder;
        private String mIncome;
        private int mOrder;
        private int dOrder;
        private String dIncome;
        private String lmIncome;
        private String themeUrl;
        private int ydOrder;
        /**
         * Held beside the figures above, but only this class's setter and getter touch it here.
         */
        private String localUserShareCodePath;

        public String getLocalUserShareCodePath() {
            return localUserShareCodePath;
        }

        public void setLocalUserShareCodePath(String localUserShareCodePath) {
            this.localUserShareCodePath = localUserShareCodePath;
        }

        public String getPtGains() {
            return ptGains;
        }

        public void setPtGains(String ptGains) {
            this.ptGains = ptGains;
        }

        /**
         * The single capital after "get" matters for bean introspection: getDIncome gives the
         * property name DIncome, because a name whose first two letters are capitals is left as
         * is. getYdIncome gives ydIncome. Likewise getMIncome, getDOrder and getMOrder report
         * MIncome, DOrder and MOrder, while the field names stay lower-case.
         */
        public String getDIncome() {
            return dIncome;
        }

        public void setDIncome(String dIncome) {
            this.dIncome = dIncome;
        }

        public String getYdIncome() {
            return ydIncome;
        }

        public void setYdIncome(String ydIncome) {
            this.ydIncome = ydIncome;
        }

        public String getMIncome() {
            return mIncome;
        }

        public void setMIncome(String mIncome) {
            this.mIncome = mIncome;
        }

        public String getLmIncome() {
            return lmIncome;
        }

        public void setLmIncome(String lmIncome) {
            this.lmIncome = lmIncome;
        }

        public int getDOrder() {
            return dOrder;
        }

        public void setDOrder(int dOrder) {
            this.dOrder = dOrder;
        }

        public int getYdOrder() {
            return ydOrder;
        }

        public void setYdOrder(int ydOrder) {
            this.ydOrder = ydOrder;
        }

        public int getMOrder() {
            return mOrder;
        }

        public void setMOrder(int mOrder) {
            this.mOrder = mOrder;
        }

        public int getLmOrder() {
            return lmOrder;
        }

        public void setLmOrder(int lmOrder) {
            this.lmOrder = lmOrder;
        }

        public String getThemeUrl() {
            return themeUrl;
        }

        public void setThemeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
