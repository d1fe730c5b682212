/*
 * Holds a withdrawal response: a code, a message and nested data with an amount string and
 * description text. Only the code and the message have setters.
 */
package com.renvelia.collage.withdrawal.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

public class WithDrawResultBean extends BaseBean {

    /**
     * Starts at -233, so a bean whose code was never assigned reads -233 rather than 0.
     */
    private int code = -233;
    private String msg;
    private WithDrawData data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns this so calls can be chained.
     */
    public WithDrawResultBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }


    public WithDrawData getData() {
        return data;
    }


    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing bean.
     */
    public class WithDrawData implements Serializable {

        private String money;
        //最后描述content
        private String descTxt;

        public String getMoney() {
            return money;
        }


        public String getDescTxt() {
            return descTxt;
        }
    }
}
