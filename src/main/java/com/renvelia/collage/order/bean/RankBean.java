/*
 * Response holder whose data carries a list of ranked goods. Each entry has a rank, ids, a name,
 * an image url, a count and a type. The class has only getters and never assigns its fields, so
 * any field left unfilled stays null or 0.
 */
package com.renvelia.collage.order.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * The best selling goods of the user's orders.
 */
public class RankBean extends BaseBean {
    /**
     * May be null, since nothing in this class assigns it; check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int rank;
            private String goodsId;
            private String goodsSign;
            private String goodsName;
            private String goodsImgUrl;
            private int nums;
            private int type;

            public int getRank() {
                return rank;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsSign() {
                return goodsSign;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public int getNums() {
                return nums;
            }

            public int getType() {
                return type;
            }
        }
    }
}
