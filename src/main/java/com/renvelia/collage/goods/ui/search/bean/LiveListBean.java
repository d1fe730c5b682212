/*
 * Carries, besides the BaseBean fields, an expires String and a page of live rooms nested as data,
 * then page, then results. Each room has an id, author name and picture, average GMV, a goods
 * count, an isEcom flag and a list of GoodsItemsBean with per-goods id, picture, prices and money.
 * Callers walk the chain with getters only. Any list or object not supplied reads null, and an
 * unsupplied boolean reads false.
 */
package com.renvelia.collage.goods.ui.search.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * A page of douyin live rooms with some of their goods; expires is the share id of the list.
 */
public class LiveListBean extends BaseBean {
    /**
     * expires is a plain String; nothing in this class parses or checks it.
     */
    private String expires;
    private DataBean data;

    public String getExpires() {
        return expires;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            private List<ResultsBean> results;

            public List<ResultsBean> getResults() {
                return results;
            }

            public static class ResultsBean {
                private String buyinId;
                private String authorName;
                private String authorPic;
                /**
                 * averageGmv is kept as text, so sorting or summing rooms needs parsing first.
                 */
                private String averageGmv;
                /**
                 * goodsCnt is a String stored as received and not derived from goodsItems, so it
                 * can differ from that list's size.
                 */
                private String goodsCnt;
                /**
                 * Reads false when never set, which looks the same as an explicit false.
                 */
                private boolean isEcom;
                /**
                 * May be null or shorter than goodsCnt; callers should check before indexing.
                 */
                private List<GoodsItemsBean> goodsItems;

                public String getBuyinId() {
                    return buyinId;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public String getAuthorPic() {
                    return authorPic;
                }

                public String getAverageGmv() {
                    return averageGmv;
                }

                public String getGoodsCnt() {
                    return goodsCnt;
                }

                public boolean isIsEcom() {
                    return isEcom;
                }

                public List<GoodsItemsBean> getGoodsItems() {
                    return goodsItems;
                }

                public static class GoodsItemsBean {
                    private String goodsId;
                    private String zsId;
                    private String pic;
                    /**
                     * Prices and money are Strings here as well.
                     */
                    private String price;
                    private String oldPrice;
                    private String money;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getZsId() {
                        return zsId;
                    }

                    public String getPic() {
                        return pic;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getOldPrice() {
                        return oldPrice;
                    }

                    public String getMoney() {
                        return money;
                    }
                }
            }
        }
    }
}
