/*
 * Serializable response holding a list of ranked users, each with uid, rank, avatar, money and
 * username. Fields have no setters, so their values can come only from reflection or Java
 * deserialization.
 */
package com.renvelia.collage.business.user.bean;

import java.io.Serializable;
import java.util.List;

public class DKTopBean implements Serializable {

    private int code;

    private String msg;

    private List<TopUser> data;

    public List<TopUser> getData() { return data; }

    public static class TopUser implements Serializable{
        private String uid;
        private int rank;
        private String avatar;
        /**
         * money is kept as a string, so any arithmetic needs parsing first.
         */
        private String money;
        private String username;

        public String getUid() { return uid; }

        public int getRank() {
            return rank;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }

        public String getUsername() {
            return username;
        }
    }
}
