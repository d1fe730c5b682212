/*
 * Holds a link conversion result: a message plus an optional DataInfo that carries success and
 * failure counts and the list of converted items as DataBean records. All three classes are plain
 * serializable holders with no logic. The outer class has setters, while DataInfo and DataBean
 * expose only getters. Their fields therefore stay at Java defaults (null, 0, false) unless
 * something fills them without setters.
 */
package com.renvelia.collage.business.chain;

import java.io.Serializable;
import java.util.List;

/**
 * 转链结果：data 为空时只有 msg 有意义（服务端的说明或网络错误提示）
 */
public class ChainChangeBean implements Serializable {

    /**
     * msg and data are independent; nothing here requires either one to be set.
     */
    private String msg;
    private DataInfo data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataInfo getData() {
        return data;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    /**
     * 成功、失败条数和转链后的商品
     */
    public static class DataInfo implements Serializable {
        /**
         * Left at 0 when never filled, so a real count of zero and a missing count cannot be told
         * apart.
         */
        private int success;
        private int fail;
        /**
         * The nested classes also implement Serializable, which Java requires in order to
         * serialize the outer bean; the list object itself must be serializable as well.
         */
        private List<DataBean> list;

        public int getSuccess() {
            return success;
        }

        public int getFail() {
            return fail;
        }

        public List<DataBean> getList() {
            return list;
        }
    }

    /**
     * 一条转链结果：link 为转链后的链接，oldLink 为原链接（淘口令/抖口令类型时用于复制）
     */
    public static class DataBean implements Serializable {
        private String mallId;
        private String goodsId;
        private String zsId;
        private String title;
        /**
         * This field is a long, while the price-like fields below are strings and giftMoney is a
         * double, so comparing or summing amounts needs parsing first.
         */
        private long promotionRate;
        private String goods_sign;
        private String oldPrice;
        private String price;
        private String pic;
        private String coupon;
        private double giftMoney;
        private String saleStr;
        private String discount;
        private String extraCouponAmount;
        private String money;
        private String subsidy;
        private int type;
        private String link;
        private String oldLink;
        private String tips;
        private List<Integer> activityTags;
        private List<String> tagList;
        private boolean isLive;
        private boolean isEcom;
        private String buyinId;
        private String averageGmv;
        private String wxShortLink;

        public String getMallId() {
            return mallId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getZsId() {
            return zsId;
        }

        public String getTitle() {
            return title;
        }

        public long getPromotionRate() {
            return promotionRate;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getPic() {
            return pic;
        }

        public String getCoupon() {
            return coupon;
        }

        public double getGiftMoney() {
            return giftMoney;
        }

        public String getSaleStr() {
            return saleStr;
        }

        public String getDiscount() {
            return discount;
        }

        public String getExtraCouponAmount() {
            return extraCouponAmount;
        }

        public String getMoney() {
            return money;
        }

        public String getSubsidy() {
            return subsidy;
        }

        public int getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        /**
         * Kept beside link so that both the converted text and the original text are available
         * from the same record.
         */
        public String getOldLink() {
            return oldLink;
        }

        public String getTips() {
            return tips;
        }

        /**
         * Either list may be null when it was never filled; check before iterating.
         */
        public List<Integer> getActivityTags() {
            return activityTags;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public boolean isLive() {
            return isLive;
        }

        public boolean isEcom() {
            return isEcom;
        }

        public String getBuyinId() {
            return buyinId;
        }

        public String getAverageGmv() {
            return averageGmv;
        }

        public String getWxShortLink() {
            return wxShortLink;
        }
    }
}
