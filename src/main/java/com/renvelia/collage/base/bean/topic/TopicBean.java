/*
 * Outer class only groups Topic, a serializable set of three URLs (link, image, background) with
 * getters and no setters.
 */
package com.renvelia.collage.base.bean.topic;

import java.io.Serializable;

public class TopicBean {
    public static class Topic implements Serializable {
        private String url;
        private String imgUrl;
        private String bgUrl;

        public String getUrl() {
            return url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }
    }
}
