/*
 * Holds a tree of poster categories under data: each node has a name, an image url and child nodes
 * of the same type, all read through getters only.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Poster categories; each has its posters in subs.
 */
public class NewPosterListBean extends BaseBean {
    private List<PosterClassification> data;

    public List<PosterClassification> getData() {
        return data;
    }

    public static class PosterClassification {
        private String cateName;
        private String imgUrl;
        /**
         * Same type as the parent, so nesting has no fixed depth; when unset it is null.
         */
        private List<PosterClassification> subs;

        public String getCateName() {
            return cateName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<PosterClassification> getSubs() {
            return subs;
        }
    }
}
