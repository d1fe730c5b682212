/*
 * A page of goods comments plus a comment count. Each CommentInfo holds the commenter's name,
 * avatar, text, time, pictures and spec pairs. The outer bean, CommentInfo and Pictures have
 * setters so a caller can build or edit comments by hand, while time and specs are only read.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class CommentBean extends BaseBean {
    /**
     * Kept as text and shown as sent; no arithmetic is done on it here.
     */
    private String commentCount;
    private List<CommentInfo> data;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public List<CommentInfo> getData() {
        return data;
    }

    public void setData(List<CommentInfo> data) {
        this.data = data;
    }

    public static class CommentInfo {
        private String name;
        private String avatar;
        private String comment;
        private String time;
        /**
         * Both lists are null, not empty, when the key is missing, so check them before iterating.
         */
        private List<Pictures> pictures;
        private List<Specs> specs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTime() {
            return time;
        }

        public List<Pictures> getPictures() {
            return pictures;
        }

        public void setPictures(List<Pictures> pictures) {
            this.pictures = pictures;
        }

        public List<Specs> getSpecs() {
            return specs;
        }
    }

    public static class Pictures {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One spec key and value pair with getters only; the snake_case names stand as they are.
     */
    public static class Specs {
        private String spec_key;
        private String spec_value;

        public String getSpec_key() {
            return spec_key;
        }

        public String getSpec_value() {
            return spec_value;
        }
    }
}
