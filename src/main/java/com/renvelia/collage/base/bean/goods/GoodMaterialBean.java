/*
 * Response with the share material of one goods. articles, imageUrls and allMedias all hold the
 * same MaterialBean type and are told apart by its type code. goodsId and allMedias have setters
 * so a caller can rebuild the media list, and a MaterialBean can also be made on the client from
 * data, type and a selected flag. Lists are null when absent.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Share material of a goods: articles to copy and the media list shown in the material sheet.
 */
public class GoodMaterialBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodsId;
        /** Index in articles of the text shared by default. */
        private int articleShare;
        /**
         * articleShare indexes this list. It is 0 when the key is missing, which points at the
         * first article, and an index at or past the list size has no article.
         */
        private List<MaterialBean> articles;
        private List<MaterialBean> imageUrls;
        /**
         * Only this list of the three has a setter, so it is the one callers replace after
         * building items themselves.
         */
        private List<MaterialBean> allMedias;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getArticleShare() {
            return articleShare;
        }

        public List<MaterialBean> getArticles() {
            return articles;
        }

        public List<MaterialBean> getImageUrls() {
            return imageUrls;
        }

        public List<MaterialBean> getAllMedias() {
            return allMedias;
        }

        public void setAllMedias(List<MaterialBean> allMedias) {
            this.allMedias = allMedias;
        }
    }

    /**
     * One media item: type 0 video, 1 image, 2 text, 3 divider; data is its URL or text.
     */
    public static class MaterialBean {
        private String id;
        private String data;
        private int type;
        private String thumbnail_url;
        /**
         * Client-side selection state: the no-argument constructor leaves it false and the
         * three-argument one sets it.
         */
        private boolean selected;

        public MaterialBean() {
        }

        /**
         * Builds an item on the client; id and thumbnail_url stay null until setId or
         * setThumbnail_url fills them.
         */
        public MaterialBean(String data, int type, boolean selected) {
            this.data = data;
            this.type = type;
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getData() {
            return data;
        }

        public int getType() {
            return type;
        }

        public String getThumbnail_url() {
            return thumbnail_url;
        }

        public void setThumbnail_url(String thumbnail_url) {
            this.thumbnail_url = thumbnail_url;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
