/*
 * Holds a response whose data is a list of Regin entries, each with avatar, title, content,
 * registration time, user name and a long uid. Only getters exist, so nothing in this file sets
 * any field.
 */
package com.renvelia.collage.base.bean.user;

import java.io.Serializable;
import java.util.List;

public class ReginInfoBean implements Serializable {

    private int code;
    private String msg;
    private List<Regin> data;

    /**
     * Returns the stored list itself, not a copy, and null when data was never set.
     */
    public List<Regin> getData() {
        return data;
    }

    public static class Regin implements Serializable{

        private String avatar;
        private String content;
        private String registTime;
        private String title;
        private long uid;

        public String getRegistTime() {
            return registTime;
        }

        public long getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

}
