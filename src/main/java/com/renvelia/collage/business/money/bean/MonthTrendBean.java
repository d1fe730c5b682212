/*
 * Holds a monthly trend reply whose Data node has two lists, gains and orders; each entry pairs a
 * month string with a number. Gain numbers are strings, while order numbers are ints. Only Data
 * has setters. The outer class exposes just getData, and Gains and Orders expose only getters.
 */
package com.renvelia.collage.business.money.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 月度趋势数据
 */
public class MonthTrendBean implements Serializable {

    private String msg;
    private int code;
    private Data data;


    public Data getData() {
        return data;
    }


    /**
     * Data and both entry classes implement Serializable, so the whole reply can be serialized
     * together with the outer bean.
     */
    public static class Data implements Serializable {


        private List<Gains> gains;
        private List<Orders> orders;

        public List<Gains> getGains() {
            return gains;
        }

        public void setGains(List<Gains> gains) {
            this.gains = gains;
        }


        public List<Orders> getOrders() {
            return orders;
        }

        public void setOrders(List<Orders> orders) {
            this.orders = orders;
        }

    }


    public static class Gains implements Serializable {

        private String month;
        private String number;

        public String getMonth() {
            return month;
        }


        public String getNumber() {
            return number;
        }


    }

    public static class Orders implements Serializable {

        private String month;
        private int number;

        public String getMonth() {
            return month;
        }


        public int getNumber() {
            return number;
        }


    }


}
