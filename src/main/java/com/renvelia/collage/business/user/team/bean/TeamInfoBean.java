/*
 * Read-only model of a team summary response: a status code and message plus a Data payload with
 * three member counts and a list of Parent profile entries. Callers reach the counts and entries
 * through getData, then Data.getParent; only getters are declared, and code and msg have none.
 */
package com.renvelia.collage.business.user.team.bean;

import java.io.Serializable;
import java.util.List;

public class TeamInfoBean implements Serializable {
    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Payload holding totalNumber, subNumber and subNextNumber as plain ints, so an absent value
     * reads as 0. The parent list is returned as the same reference the object holds and may be
     * null.
     */
    public static class Data implements Serializable {
        private int totalNumber;
        private int subNextNumber;
        private int subNumber;
        private List<Parent> parent;

        public List<Parent> getParent() {
            return parent;
        }

        public int getSubNextNumber() {
            return subNextNumber;
        }

        public int getSubNumber() {
            return subNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }
    }

    /**
     * One profile entry in the parent list; every field, registTime included, is kept as a String
     * with no parsing or format check.
     */
    public static class Parent implements Serializable {
        private String mcode;
        private String nickName;
        private String avatar;
        private String registTime;
        private String role;
        private String roleName;
        private String mobile;
        private String wechat;

        public String getAvatar() {
            return avatar;
        }

        public String getMcode() {
            return mcode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRegistTime() {
            return registTime;
        }

        public String getRole() {
            return role;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
