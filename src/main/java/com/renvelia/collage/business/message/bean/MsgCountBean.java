/*
 * Holds a response envelope whose data block carries three unread counts: guanfangCount,
 * businessCount and activityCount. Every setter returns its own object so calls can be chained.
 */
package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

public class MsgCountBean extends BaseBean {
    private int code;
    private String msg;
    private CountBean data;

    public int getCode() {
        return code;
    }

    public MsgCountBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public MsgCountBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public CountBean getData() {
        return data;
    }

    public MsgCountBean setData(CountBean data) {
        this.data = data;
        return this;
    }

    /**
     * Inner class, so an instance needs an enclosing MsgCountBean. The counts are plain ints, so
     * each one is 0 until it is set.
     */
    public class CountBean implements Serializable {
        private int guanfangCount;
        private int businessCount;
        private int activityCount;

        public int getGuanfangCount() {
            return guanfangCount;
        }

        public CountBean setGuanfangCount(int guanfangCount) {
            this.guanfangCount = guanfangCount;
            return this;
        }

        public int getBusinessCount() {
            return businessCount;
        }

        public CountBean setBusinessCount(int businessCount) {
            this.businessCount = businessCount;
            return this;
        }

        public int getActivityCount() {
            return activityCount;
        }

        public CountBean setActivityCount(int activityCount) {
            this.activityCount = activityCount;
            return this;
        }
    }
}
