/*
 * Lists income items under data.list, each with an int type, a title, an icon and an amount, all
 * read-only.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class IncomeDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when unset.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int type;
            private String title;
            private String icon;
            /**
             * A primitive double, so an unset amount reads as 0.0 and cannot be told apart from a
             * real zero.
             */
            private double amount;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
