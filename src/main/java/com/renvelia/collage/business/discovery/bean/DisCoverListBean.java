/*
 * Holds a parsed discover-list response: a code, a message and a Data payload with a row count and
 * a list of DiscoverItem feed entries. Each item carries pictures, text fields, an optional video,
 * share and buy details, a goods record and a view count. Apart from setGoodsInfo, nothing in the
 * class writes its fields, so they keep their defaults (null or 0) until populated from outside.
 */
package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class DisCoverListBean extends BaseBean {

    private int code;
    private String msg;
    /**
     * Stays null when the payload is absent, so callers of getData must check before reading rows
     * or list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data and DiscoverItem are inner classes, so each instance belongs to an enclosing bean;
     * BuyList is static and needs none.
     */
    public class Data implements Serializable {

        /**
         * Carried as received and not derived from list.size(), so the two can differ.
         */
        private int rows;
        private List<DiscoverItem> list;

        public int getRows() {
            return rows;
        }

        public List<DiscoverItem> getList() {
            return list;
        }
    }

    public class DiscoverItem implements Serializable {
        /**
         * A list of pictures kept next to the single pic field; either may be null.
         */
        private List<String> image;
        private String videoPath;

        private String id;
        private String pic;
        private String shareInfo;
        private String name;
        private String color;
        private String time;
        private String article;
        private String discount;
        private List<String> shareUserPic;

        private int shareType;
        /**
         * Absent lists stay null rather than empty, so iterate only after a null check.
         */
        private List<BuyList> buyList;

        private int saveType;
        private GoodsBean goodsInfo;
        private String videoUrl;
        private int seeNumber;
        private String seeText;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getTime() {
            return time;
        }

        public String getArticle() {
            return article;
        }

        public String getDiscount() {
            return discount;
        }

        public List<String> getImage() {
            return image;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public GoodsBean getGoodsInfo() {
            return goodsInfo;
        }

        /**
         * The only setter on an item, letting callers attach or replace its goods record after it
         * is filled.
         */
        public void setGoodsInfo(GoodsBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public List<String> getShareUserPic() {
            return shareUserPic;
        }

        public List<BuyList> getBuyList() {
            return buyList;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public int getSaveType() {
            return saveType;
        }

        public int getShareType() {
            return shareType;
        }

        public int getSeeNumber() {
            return seeNumber;
        }

        public String getSeeText() {
            return seeText;
        }
    }

    /**
     * Static, so buy entries can be created without an enclosing list bean.
     */
    public static class BuyList implements Serializable {
        private String text;
        private String pic;

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }
    }
}
