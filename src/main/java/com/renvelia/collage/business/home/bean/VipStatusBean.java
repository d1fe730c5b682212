package com.renvelia.collage.business.home.bean;

/**
 * Carries the answer of a vip status check to the screens; "1" in code means a vip.
 */
public class VipStatusBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
