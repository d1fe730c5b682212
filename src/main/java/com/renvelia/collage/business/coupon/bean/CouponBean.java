/*
 * Models a coupon list response: the outer bean holds a code, a message and one Data payload, Data
 * holds page styling, a row count and the list, and each Coupon describes one discounted item with
 * its prices and coupon stock. Apart from the category name, which also has a setter, every field
 * is exposed read-only.
 */
package com.renvelia.collage.business.coupon.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * code and msg have no accessor in this class; only the Data payload can be read from outside.
 */
public class CouponBean extends BaseBean {
    private int code;
    private String msg;
    private Data data;



    public Data getData() {
        return data;
    }




    /**
     * Data is an inner, non-static class, so each instance is tied to an enclosing CouponBean;
     * rows is returned as stored and is not checked against the list size.
     */
    public class Data implements Serializable {
        private String background;
        private String bgColor;
        private int rows;
        private List<CouponBean.Coupon> list;

        public String getBackground() {
            return background;
        }

        public String getBgColor() {
            return bgColor;
        }

        public int getRows() {
            return rows;
        }

        public List<CouponBean.Coupon> getList() {
            return list;
        }
    }


    public static class Coupon implements Serializable {
        private String id;//商品id
        private String pic;//商品主图
        private String icon;//商品类别图标
        private String title;//商品标题
        private String coupon;//优惠券面值
        private String subtitle;//商品描述
        private String oldPrice;//商品原价
        private String price;//商品券后价
        private String money;//预计赚
        private int couponCount;//优惠券总量
        private int couponSurplus;//优惠券剩余数量
        private int couponRate;//优惠券领取比例
        private String minCoupon;//最低使用金额
        private String categoryName;//商品类别名称

        /**
         * Never returns null: a missing category name reads as an empty string.
         */
        public String getCategoryName() {
            return categoryName == null ? "" : categoryName;
        }

        /**
         * Null is turned into an empty string on write too, so the field holds null only if it was
         * never set through this method.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName == null ? "" : categoryName;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getMoney() {
            return money;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public int getCouponSurplus() {
            return couponSurplus;
        }

        public int getCouponRate() {
            return couponRate;
        }

        public String getMinCoupon() {
            return minCoupon;
        }
    }
}
