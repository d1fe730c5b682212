/*
 * Read-only tree of goods material: result splits into videoInfo and graphicInfo. The video side
 * nests once more, a VideoInfoBean wrapping a VideoBean with url and thumbnail, and the graphic
 * side holds a list of texts and a list of image URLs.
 */
package com.renvelia.collage.base.bean.vip;

import java.io.Serializable;
import java.util.List;

/**
 * Material of a pdd goods (video and graphic texts) as the jinbao material answer carries it.
 */
public class PddGoods implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Each nested class implements Serializable too, since serializing a PddGoods writes the whole
     * tree and any non-serializable member would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private VideoInfoBean videoInfo;
        private GraphicInfoBean graphicInfo;

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public GraphicInfoBean getGraphicInfo() {
            return graphicInfo;
        }
    }

    public static class VideoInfoBean implements Serializable {
        /**
         * Same name as the outer field, so a video URL is read as
         * getResult().getVideoInfo().getVideoInfo().getUrl(), checking each step for null.
         */
        private VideoBean videoInfo;

        public VideoBean getVideoInfo() {
            return videoInfo;
        }
    }

    public static class VideoBean implements Serializable {
        private String url;
        private String thumbnail;

        public String getUrl() {
            return url;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public static class GraphicInfoBean implements Serializable {
        private List<String> textList;
        private List<String> imageList;

        public List<String> getTextList() {
            return textList;
        }

        public List<String> getImageList() {
            return imageList;
        }
    }
}
