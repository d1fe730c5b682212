/*
 * Serializable response for a level-up requirement. data carries a target level and a list of
 * parameter rows, each with count, explain, target and unit strings. All fields are private and
 * have getters only.
 */
package com.renvelia.collage.business.user.bean;

import java.io.Serializable;
import java.util.List;

public class UpLevelParamBean implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable{

        private int upLevel;
        private List<LevelParams> list;

        public List<LevelParams> getList() {
            return list;
        }

        public int getUpLevel() {
            return upLevel;
        }
    }

    public static class LevelParams implements Serializable {

        /**
         * count and target are strings, so comparing progress against the target needs parsing
         * first.
         */
        private String count;
        private String explain;
        private String target;
        private String unit;

        public String getExplain() {
            return explain;
        }

        public String getUnit() {
            return unit;
        }

        public String getCount() {
            return count;
        }

        public String getTarget() {
            return target;
        }
    }
}
