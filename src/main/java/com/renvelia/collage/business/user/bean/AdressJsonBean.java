/*
 * Collects a name, phone, region and address through setters; the class has no getters, so nothing
 * in it reads the values back.
 */
package com.renvelia.collage.business.user.bean;

/**
 * Body of a receive address update.
 */
public class AdressJsonBean {
    private String name;
    private String phone;
    private String region;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
