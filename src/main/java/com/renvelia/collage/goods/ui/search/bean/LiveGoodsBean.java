/*
 * Carries a page of goods beneath the fields inherited from BaseBean, nested as data, then page,
 * then a results list. Each result holds its goods id, title, picture, price, old price,
 * commission and money, all as Strings. Callers walk getData().getPage().getResults(); a missing
 * level reads null.
 */
package com.renvelia.collage.goods.ui.search.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * A page of the goods of a douyin live room.
 */
public class LiveGoodsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            /**
             * Nothing here creates the list, so it is null until filled from outside; each level
             * of the chain needs a null check.
             */
            private List<ResultsBean> results;

            public List<ResultsBean> getResults() {
                return results;
            }

            public static class ResultsBean {
                private String goodsId;
                private String title;
                private String pic;
                /**
                 * Prices and amounts are Strings, so a caller must parse them before comparing or
                 * doing arithmetic.
                 */
                private String price;
                private String oldPrice;
                private String commission;
                private String money;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getTitle() {
                    return title;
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

                public String getCommission() {
                    return commission;
                }

                public String getMoney() {
                    return money;
                }
            }
        }
    }
}
