/*
 * Holds a goods-list response: a code, a message and a data wrapper. The wrapper's list holds Good
 * items, each with id, title, picture, price, sales, coupon and similar values, all kept as
 * Strings. String getters return "" for null and String setters store "" for null, except
 * getWelfare, which appends a currency suffix. The wrapper and the list are returned as stored and
 * may be null. GoodsDataList and Good are non-static inner classes, so each instance is bound to
 * an enclosing GoodsList.
 */
package com.renvelia.collage.base.bean;

import java.util.List;

public class GoodsList extends BaseBean {
    String msg; //提示
    /**
     * The payload's response code, kept separate from the inherited status field.
     */
    int code;
    GoodsDataList data;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null when no data was set, so getData().getList() needs a check at each step.
     */
    public GoodsDataList getData() {
        return data;
    }

    public void setData(GoodsDataList data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so code that builds one needs an enclosing instance, as in
     * goodsList.new GoodsDataList().
     */
    public class GoodsDataList {
        List<Good> list;

        public List<Good> getList() {
            return list;
        }

        public void setList(List<Good> list) {
            this.list = list;
        }
    }

    /**
     * Declared directly in GoodsList, not inside GoodsDataList, although GoodsDataList holds the
     * list of them. Numeric values such as price and sales are Strings and are not parsed here.
     */
    public class Good {
        String welfare;
        String categoryName;
        String goodsId; //商品id
        String goodsSign; //签名
        String title; //商品title
        String pic; //商品图片
        String price; //价格
        String sales; //商品销量
        String sort; //商品排列序号
        String coupon; //商品优惠券
        String oldPrice; //原价
        String activityId; //活动id
        String subsidy;
        String money; //钱
        String extraCouponAmount; //额外优惠券金额
        String icon; //商品显示tag icon
        String platformId;

        public String getWelfare() {
            // Returns empty for null or for exactly "0"; otherwise the value plus "元", so "5"
            // gives "5元". Other zero forms pass through, so "0.0" gives "0.0元". An empty string
            // stored by the setter is neither null nor "0", so it gives "元" alone.
            return welfare == null || welfare.equals("0") ? "" : welfare + "元";
        }

        public void setWelfare(String welfare) {
            // Stores "" for null, which getWelfare then does not treat as zero.
            this.welfare = welfare == null ? "" : welfare;
        }

        public String getCategoryName() {
            return categoryName == null ? "" : categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName == null ? "" : categoryName;
        }

        public String getGoodsId() {
            return goodsId == null ? "" : goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId == null ? "" : goodsId;
        }

        public String getGoodsSign() {
            return goodsSign == null ? "" : goodsSign;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign == null ? "" : goodsSign;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic == null ? "" : pic;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getSales() {
            return sales == null ? "" : sales;
        }

        public void setSales(String sales) {
            this.sales = sales == null ? "" : sales;
        }

        public String getCoupon() {
            return coupon == null ? "" : coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon == null ? "" : coupon;
        }

        public String getOldPrice() {
            return oldPrice == null ? "" : oldPrice;
        }

        public void setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice == null ? "" : oldPrice;
        }

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId == null ? "" : activityId;
        }

        /**
         * Returned as text, so comparing it as a String puts "10" before "9".
         */
        public String getSort() {
            return sort == null ? "" : sort;
        }

        public void setSort(String sort) {
            this.sort = sort == null ? "" : sort;
        }

        public String getSubsidy() {
            return subsidy == null ? "" : subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy == null ? "" : subsidy;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money == null ? "" : money;
        }

        public String getExtraCouponAmount() {
            return extraCouponAmount == null ? "" : extraCouponAmount;
        }

        public void setExtraCouponAmount(String extraCouponAmount) {
            this.extraCouponAmount = extraCouponAmount == null ? "" : extraCouponAmount;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon == null ? "" : icon;
        }

        /**
         * Like every other Good getter except getWelfare, it passes the stored text through, with
         * null mapped to "".
         */
        public String getPlatformId() {
            return platformId == null ? "" : platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId == null ? "" : platformId;
        }
    }
}
