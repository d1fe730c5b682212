/*
 * Models a response with a status code, a message and a list of Regin entries, each holding a
 * numeric uid, an avatar string and a title. Regin is Serializable, so entries can go through Java
 * serialization.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IncomeShareBean extends BaseBean {
    private int code = -233;
    private String msg;
    private List<Regin> data;

    public List<Regin> getData() {
        return data;
    }

    public static class Regin implements Serializable {
        private long uid;
        private String avatar;
        private String title;

        public long getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }
    }
}
