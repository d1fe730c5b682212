/*
 * Maps a page of free goods for Gson: data.page.results holds one ResultsBean per offer. Each
 * result carries ids, name, image and category, the old, pay and subsidy prices, a coupon total
 * and a remaining count, repeat and limit values, type codes, start, end and now times, and
 * question and image text that holds raw JSON. Most fields have setters, so a result can be built
 * or edited on the client. ResultsBean is Serializable, so a whole offer can be written out and
 * read back.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.google.gson.annotations.SerializedName;
import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of free (subsidy) goods.
 */
public class FreeGoodsBean extends BaseBean {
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

            /**
             * Serializable while DataBean and PageBean are not, so a single result can be
             * serialized but the page cannot; every field is a primitive or a String and is
             * written as it is.
             */
            public static class ResultsBean implements Serializable {
                private int id;
                private String goodsId;
                private String goodsSign;
                private String zsId;
                private String goodsImgUrl;
                private String goodsShortName;
                private String categoryName;
                /**
                 * commission and daoshoujia are Strings with no setters, unlike the double prices
                 * below, so they come only from parsing and are never computed here.
                 */
                private String commission;
                private String daoshoujia;
                private double oldPrice;
                private double payPrice;
                private double subsidyPrice;
                /**
                 * goodsRemainCoupon is a count kept apart from goodsTotalCoupon, and nothing here
                 * keeps it at or below the total; with 10 total and 3 remaining, a caller has to
                 * work out the 7 used itself.
                 */
                private int goodsTotalCoupon;
                private int goodsRemainCoupon;
                /**
                 * isRepeat and limitNum are plain ints with no setters, so their values come only
                 * from the answer and are not range checked here.
                 */
                private int isRepeat;
                private int limitNum;
                private int freeType;
                private int userType;
                /**
                 * nowTime arrives in the same answer as startTime and endTime, so the three can be
                 * compared with each other directly; with start 100, end 200 and now 150, now lies
                 * inside the window.
                 */
                private long startTime;
                private long endTime;
                private long nowTime;
                /** A JSON list of questions, kept as text. */
                private String question;
                /**
                 * remark has no stated format here, while question and remarkImgUrl next to it
                 * hold JSON text that callers must parse a second time.
                 */
                private String remark;
                /** A JSON list of {"url"} entries, kept as text. */
                private String remarkImgUrl;
                /** The goods state; named statusX here, as the JSON "status" key. */
                @SerializedName("status")
                private int statusX;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsSign() {
                    return goodsSign;
                }

                public void setGoodsSign(String goodsSign) {
                    this.goodsSign = goodsSign;
                }

                public String getZsId() {
                    return zsId;
                }

                public void setZsId(String zsId) {
                    this.zsId = zsId;
                }

                public String getGoodsImgUrl() {
                    return goodsImgUrl;
                }

                public void setGoodsImgUrl(String goodsImgUrl) {
                    this.goodsImgUrl = goodsImgUrl;
                }

                public String getGoodsShortName() {
                    return goodsShortName;
                }

                public void setGoodsShortName(String goodsShortName) {
                    this.goodsShortName = goodsShortName;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public String getCommission() {
                    return commission;
                }

                public String getDaoshoujia() {
                    return daoshoujia;
                }

                public double getOldPrice() {
                    return oldPrice;
                }

                /**
                 * No rounding or range check is done, so a negative or fractional price is stored
                 * exactly as given.
                 */
                public void setOldPrice(double oldPrice) {
                    this.oldPrice = oldPrice;
                }

                public double getPayPrice() {
                    return payPrice;
                }

                public void setPayPrice(double payPrice) {
                    this.payPrice = payPrice;
                }

                public double getSubsidyPrice() {
                    return subsidyPrice;
                }

                public void setSubsidyPrice(double subsidyPrice) {
                    this.subsidyPrice = subsidyPrice;
                }

                public int getGoodsTotalCoupon() {
                    return goodsTotalCoupon;
                }

                public void setGoodsTotalCoupon(int goodsTotalCoupon) {
                    this.goodsTotalCoupon = goodsTotalCoupon;
                }

                public int getGoodsRemainCoupon() {
                    return goodsRemainCoupon;
                }

                public void setGoodsRemainCoupon(int goodsRemainCoupon) {
                    this.goodsRemainCoupon = goodsRemainCoupon;
                }

                public int getIsRepeat() {
                    return isRepeat;
                }

                public int getLimitNum() {
                    return limitNum;
                }

                public int getFreeType() {
                    return freeType;
                }

                /**
                 * freeType and userType can be set on the client, but isRepeat and limitNum
                 * cannot.
                 */
                public void setFreeType(int freeType) {
                    this.freeType = freeType;
                }

                public int getUserType() {
                    return userType;
                }

                public void setUserType(int userType) {
                    this.userType = userType;
                }

                public long getStartTime() {
                    return startTime;
                }

                /**
                 * Times are stored exactly as given; nothing checks that startTime comes before
                 * endTime.
                 */
                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public long getNowTime() {
                    return nowTime;
                }

                public void setNowTime(long nowTime) {
                    this.nowTime = nowTime;
                }

                public String getQuestion() {
                    return question;
                }

                /**
                 * Stores the text as given; nothing checks that it is valid JSON.
                 */
                public void setQuestion(String question) {
                    this.question = question;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getRemarkImgUrl() {
                    return remarkImgUrl;
                }

                /**
                 * Stores the text as given, so a caller that edits it must keep the JSON list of
                 * url entries intact.
                 */
                public void setRemarkImgUrl(String remarkImgUrl) {
                    this.remarkImgUrl = remarkImgUrl;
                }

                /**
                 * Gson fills statusX from the JSON key status because of the SerializedName above;
                 * a key named statusX would not be read into this field.
                 */
                public int getStatusX() {
                    return statusX;
                }

                public void setStatusX(int statusX) {
                    this.statusX = statusX;
                }
            }
        }
    }
}
