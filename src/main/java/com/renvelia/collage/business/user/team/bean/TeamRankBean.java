/*
 * Read-only model of a team ranking response: a status code and message plus a list of RankBean
 * entries reachable through getData, which may return null.
 */
package com.renvelia.collage.business.user.team.bean;

import java.io.Serializable;
import java.util.List;

public class TeamRankBean implements Serializable {

    private int code;
    private String msg;
    private List<RankBean> data;

    public List<RankBean> getData() {
        return data;
    }

    /**
     * One ranked member. rank is an int, while number and uid stay Strings, so any numeric use of
     * number needs the caller to parse it.
     */
    public static class RankBean implements Serializable {
        private String uid;
        private String mcode;
        private String number;
        private String username;
        private int rank;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getMcode() {
            return mcode;
        }

        public int getRank() {
            return rank;
        }

        public String getUid() {
            return uid;
        }

        public String getNumber() {
            return number;
        }

        public String getUsername() {
            return username;
        }
    }
}
