/*
 * Maps a page of exchangeable orders: data.page.results holds one ResultsBean per order, with its
 * id, order number, pay time, goods name and image, category, subsidy amount and type codes.
 * status, orderStatus and examStatus are boxed Integers, so a missing key stays null instead of
 * turning into 0. examStatus and checked are the only fields with setters, so client code can
 * change the review state and the tick on a row without touching anything else.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * A page of the user's orders that can be exchanged for a subsidy.
 */
public class ExchangeBean extends BaseBean {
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
            private List<ResultsBean> results;

            public List<ResultsBean> getResults() {
                return results;
            }

            public static class ResultsBean {
                private int id;
                private String orderSn;
                /**
                 * A long, which is wide enough for a millisecond timestamp; nothing here fixes its
                 * unit.
                 */
                private long orderPayTime;
                private String goodsShortName;
                private String goodsImgUrl;
                private String categoryName;
                /**
                 * The subsidy arrives as a double amount, unlike the String price titles in the
                 * share beans.
                 */
                private double subsidyPrice;
                private int freeType;
                private int userType;
                /** 0 not yet open, 1 open for exchange; may be absent. */
                private Integer status;
                /**
                 * Boxed like status, so callers must check for null before unboxing it or
                 * comparing it to an int.
                 */
                private Integer orderStatus;
                /** Screenshot of the goods review, needed before exchanging. */
                private String commentImage;
                /** Review of the screenshot: 0 while it is checked. */
                private Integer examStatus;
                /** Ticked on the client for a batch exchange; not sent by the server. */
                private boolean checked;

                public int getId() {
                    return id;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public long getOrderPayTime() {
                    return orderPayTime;
                }

                public String getGoodsShortName() {
                    return goodsShortName;
                }

                public String getGoodsImgUrl() {
                    return goodsImgUrl;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public double getSubsidyPrice() {
                    return subsidyPrice;
                }

                public int getFreeType() {
                    return freeType;
                }

                public int getUserType() {
                    return userType;
                }

                public Integer getStatus() {
                    return status;
                }

                public Integer getOrderStatus() {
                    return orderStatus;
                }

                public String getCommentImage() {
                    return commentImage;
                }

                /**
                 * Returns null when the answer has no examStatus, and comparing that null with an
                 * int unboxes it and throws a NullPointerException.
                 */
                public Integer getExamStatus() {
                    return examStatus;
                }

                /**
                 * Lets client code change the review state on a row in place; any Integer is
                 * stored, null included.
                 */
                public void setExamStatus(Integer examStatus) {
                    this.examStatus = examStatus;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
