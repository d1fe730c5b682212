/*
 * Holds a reply with a code, a message and three double totals (total, self, team) under data. The
 * class offers getters only, so the values are filled from outside.
 */
package com.renvelia.collage.goods.model;

/**
 * Welfare subsidy totals: all of it, the user's own (self) and the team's.
 */
public class MoneyTotal {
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
        /**
         * total is a stored value, not self plus team; unassigned, each of the three reads 0.0.
         */
        private double total;
        private double self;
        private double team;

        public double getTotal() {
            return total;
        }

        public double getSelf() {
            return self;
        }

        public double getTeam() {
            return team;
        }
    }
}
