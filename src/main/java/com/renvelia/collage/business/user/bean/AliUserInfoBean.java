/*
 * Holds payment account details under data as strings plus one boolean flag, all read through
 * getters only.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * The accounts the user has bound for withdrawal: alipay and bank card.
 */
public class AliUserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both alipay fields are plain strings and are null when unset.
         */
        private String alipayAccount;
        private String alipayRealName;
        /**
         * Kept apart from the bank strings; nothing here derives it from bankNum, and unset it
         * reads as false.
         */
        private boolean bankBind;
        private String bankNum;
        private String bankName;
        private String bankDevName;
        private String bankRealName;

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public String getAlipayRealName() {
            return alipayRealName;
        }

        public boolean isBankBind() {
            return bankBind;
        }

        public String getBankNum() {
            return bankNum;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankDevName() {
            return bankDevName;
        }

        public String getBankRealName() {
            return bankRealName;
        }
    }
}
