/*
 * Describes a paged list of malls: MallData holds a row count and a list of MallItem, and each
 * MallItem carries names, images, ratings, coupon data and a list of GoodsListItem entries. Only
 * getters appear, so nothing in this file assigns the fields. Every nested class is static and
 * Serializable, so each can be created and serialized on its own, provided the list
 * implementations it holds are serializable too.
 */
package com.renvelia.collage.base.bean.mall;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MallListBean extends BaseBean {

    private String msg;
    private int code;
    private MallData data;

    public MallData getData() {
        return data;
    }

    public static class MallData implements Serializable {

        /**
         * rows is kept apart from list, so nothing here keeps it equal to list.size().
         */
        private int rows;
        private List<MallItem> list;

        public int getRows() {
            return rows;
        }

        public List<MallItem> getList() {
            return list;
        }
    }

    public static class MallItem implements Serializable {

        private String mallId;
        private String imgUrl;
        private String mallName;
        private List<GoodsListItem> goodsList;
        private String categoryName;
        /**
         * Discount, sold quantity and the rating and percentage fields below are Strings, not
         * numbers, so comparing or summing them needs parsing first, and parsing fails on text
         * that is not a number.
         */
        private String discount;
        private String soldQuantity;

        private String mallTags;
        private String mallRate;
        private String avgDesc;
        private String avgServ;
        private String avgLgst;
        private String descPct;
        private String servPct;
        private String lgstPct;
        /**
         * couponType is the only int among these fields, and this class gives no meaning to its
         * values.
         */
        private int couponType;
        private String validity;
        private String surplus;

        public String getMallId() {
            return mallId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMallName() {
            return mallName;
        }

        public String getMallTags() {
            return mallTags;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSoldQuantity() {
            return soldQuantity;
        }

        public String getMallRate() {
            return mallRate;
        }

        public String getAvgDesc() {
            return avgDesc;
        }

        public String getAvgServ() {
            return avgServ;
        }

        public String getAvgLgst() {
            return avgLgst;
        }

        public String getDescPct() {
            return descPct;
        }

        public String getServPct() {
            return servPct;
        }

        public String getLgstPct() {
            return lgstPct;
        }

        public int getCouponType() {
            return couponType;
        }

        public List<GoodsListItem> getGoodsList() {
            return goodsList;
        }

        public String getSurplus() {
            return surplus;
        }

        public String getValidity() {
            return validity;
        }
    }

    /**
     * Each entry keeps its own categoryName, separate from the one on the owning MallItem, and
     * nothing here keeps the two alike.
     */
    public static class GoodsListItem implements Serializable {

        private String goodsId;
        private String goodsImageUrl;
        /**
         * The price is a String, so it must be parsed before any math.
         */
        private String minGroupPrice;
        private String categoryName;


        public String getGoodsId() {
            return goodsId;
        }


        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }


        public String getMinGroupPrice() {
            return minGroupPrice;
        }


        public String getCategoryName() {
            return categoryName;
        }

    }
}
