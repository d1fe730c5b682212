/*
 * Maps an orders object under data onto four ItemBean fields through Gson's SerializedName, each
 * ItemBean carrying three money figures and an order count, all read-only.
 */
package com.renvelia.collage.business.user.bean;

import com.google.gson.annotations.SerializedName;
import com.renvelia.collage.base.bean.BaseBean;

/**
 * Income report of one platform: orders counted four ways, keyed "1" to "4".
 */
public class PlateItemDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrdersBean orders;

        public OrdersBean getOrders() {
            return orders;
        }

        public static class OrdersBean {
            /**
             * Gson matches the JSON key "1" to this field, since a Java name cannot start with a
             * digit; for {"1":{"orderCount":5}}, get_$1().getOrderCount() returns 5. A missing key
             * leaves the field null.
             */
            @SerializedName("1")
            private ItemBean _$1;
            @SerializedName("2")
            private ItemBean _$2;
            @SerializedName("3")
            private ItemBean _$3;
            @SerializedName("4")
            private ItemBean _$4;

            /**
             * Each getter returns its field as is, so check for null before reading the item.
             */
            public ItemBean get_$1() {
                return _$1;
            }

            public ItemBean get_$2() {
                return _$2;
            }

            public ItemBean get_$3() {
                return _$3;
            }

            public ItemBean get_$4() {
                return _$4;
            }
        }

        public static class ItemBean {
            /**
             * esAmount, examMoney and orderAmount are primitive doubles that read as 0.0 when
             * unset.
             */
            private double esAmount;
            private double examMoney;
            private double orderAmount;
            private int orderCount;

            public double getEsAmount() {
                return esAmount;
            }

            public double getExamMoney() {
                return examMoney;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public int getOrderCount() {
                return orderCount;
            }
        }
    }
}
