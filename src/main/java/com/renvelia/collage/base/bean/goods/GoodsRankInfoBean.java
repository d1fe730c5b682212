/*
 * Describes a ranking page: a background plus two rankings, rankHot and rankShare, each a RankBean
 * with two pictures, a name, an int type and a list of RankItemBean entries. Each entry carries an
 * int rankId, a name, a subtitle and a fromType string. No setters appear, so nothing in this file
 * assigns the fields, and any nested object or list stays null until something else fills it.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsRankInfoBean extends BaseBean {

    private int code;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Both rankings share the RankBean shape, so code that reads one can read the other the same
     * way.
     */
    public static class Data implements Serializable {

        private String background;
        private RankBean rankHot;
        private RankBean rankShare;

        public String getBackground() {
            return background;
        }

        public RankBean getRankHot() {
            return rankHot;
        }

        public RankBean getRankShare() {
            return rankShare;
        }
    }

    public static class RankBean implements Serializable {

        private String picMax;
        private String picMin;
        private String rankName;
        private int type;
        private List<RankItemBean> list;

        public int getType() {
            return type;
        }

        public String getRankName() {
            return rankName;
        }

        public String getPicMax() {
            return picMax;
        }

        public String getPicMin() {
            return picMin;
        }

        public List<RankItemBean> getList() {
            return list;
        }
    }

    public static class RankItemBean implements Serializable {

        private int rankId;
        private String rankName;
        private String fromType;
        private String rankSubName;

        public int getRankId() {
            return rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public String getFromType() {
            return fromType;
        }

        public String getRankSubName() {
            return rankSubName;
        }
    }
}
