package com.renvelia.collage.base.bean;

/**
 * Red packet popup config: shown when object.show is 1 and object.img is set.
 */
public class HBBean extends BaseBean {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private String img;
        private int show;
        private String url;

        public String getImg() {
            return img;
        }

        public int getShow() {
            return show;
        }

        public String getUrl() {
            return url;
        }
    }
}
