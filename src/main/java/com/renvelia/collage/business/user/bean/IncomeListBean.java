/*
 * Holds income rows under data either as a flat list or inside page.results, both using the same
 * ResultsBean row type so one renderer can serve either shape, and each container is null when
 * unset, so check both.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Income records: a plain list, or a page of them.
 */
public class IncomeListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Typed with PageBean.ResultsBean, so changing that class changes the flat list's rows
         * too.
         */
        private List<PageBean.ResultsBean> list;
        private PageBean page;

        public List<PageBean.ResultsBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            private List<ResultsBean> results;

            public List<ResultsBean> getResults() {
                return results;
            }

            public static class ResultsBean {
                private String title;
                /**
                 * A boxed Double, unlike the primitive amounts in other beans, so it can be null,
                 * and unboxing it without a check throws NullPointerException.
                 */
                private Double amount;
                private String orderSn;
                private String time;
                private String settleTime;

                public String getTitle() {
                    return title;
                }

                public Double getAmount() {
                    return amount;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public String getTime() {
                    return time;
                }

                public String getSettleTime() {
                    return settleTime;
                }
            }
        }
    }
}
