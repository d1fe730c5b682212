/*
 * Serializable response holding a titled list of videos, each with a name, a cover image URL, a
 * video URL and a remark. Accessors are getters only, and getVideo returns the stored list, which
 * stays null unless something filled it.
 */
package com.renvelia.collage.business.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserVideoBean implements Serializable{

    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable{

        private String title;
        private List<Video> video;

        public String getTitle() {
            return title;
        }

        public List<Video> getVideo() {
            return video;
        }
    }

    /**
     * Video is a static nested class beside Data rather than inside it, so it is referenced as
     * UserVideoBean.Video.
     */
    public static class Video implements Serializable {

        private String name;
        private String imgUrl;
        private String videoUrl;
        private String remark;

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getRemark() {
            return remark;
        }
    }
}
