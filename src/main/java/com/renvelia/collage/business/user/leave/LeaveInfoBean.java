package com.renvelia.collage.business.user.leave;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Upgrade progress of the user: direct and indirect valid members, settled commission this
 * period and in total. The amounts stay text, as the page parses them itself.
 */
public class LeaveInfoBean extends BaseBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int zhiShuNum;
        private int notZhiShuNum;
        private String commission;
        private String sumCommission;

        public int getZhiShuNum() {
            return zhiShuNum;
        }

        public int getNotZhiShuNum() {
            return notZhiShuNum;
        }

        public String getCommission() {
            return commission;
        }

        public String getSumCommission() {
            return sumCommission;
        }
    }
}
