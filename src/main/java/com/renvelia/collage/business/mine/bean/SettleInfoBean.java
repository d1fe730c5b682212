/*
 * Wraps a reply made of a message, a code and a nested DataBean of required amounts, achieved
 * amounts, status values and free text. The fields are plain storage with no checks. Only remark
 * is normalised: null is read or written as an empty string, while msg and ruleDesc can still come
 * back null.
 */
package com.renvelia.collage.business.mine.bean;

public class SettleInfoBean {

    private String msg;
    private int code;
    private DataBean data;

    /**
     * There is no null guard here, unlike ApplyBean's getter, so callers must handle a null
     * message.
     */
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

    /**
     * When a value is never set, its numeric field defaults to 0 and applyStatus to false. An
     * unset value therefore cannot be told apart from a real zero or false.
     */
    public static class DataBean {

        private double salesRequire;
        private double byCom;
        private String ruleDesc;
        private double bySales;
        private double commissionRequire;
        private boolean applyStatus;

        /**
         * Returns an empty string instead of null, so the text can be used without a null check.
         * The setter also stores null as empty.
         */
        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark == null ? "" : remark;
        }

        private String remark;

        private int roleRequire;

        public int getRoleRequire() {
            return roleRequire;
        }

        public void setRoleRequire(int roleRequire) {
            this.roleRequire = roleRequire;
        }

        private int verifyStatus;

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public double getSalesRequire() {
            return salesRequire;
        }

        public void setSalesRequire(double salesRequire) {
            this.salesRequire = salesRequire;
        }

        public double getByCom() {
            return byCom;
        }

        public void setByCom(double byCom) {
            this.byCom = byCom;
        }

        /**
         * Unlike remark, ruleDesc has no null guard and returns null if it was never set.
         */
        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public double getBySales() {
            return bySales;
        }

        public void setBySales(double bySales) {
            this.bySales = bySales;
        }

        public double getCommissionRequire() {
            return commissionRequire;
        }

        public void setCommissionRequire(double commissionRequire) {
            this.commissionRequire = commissionRequire;
        }

        public boolean isApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(boolean applyStatus) {
            this.applyStatus = applyStatus;
        }
    }
}
