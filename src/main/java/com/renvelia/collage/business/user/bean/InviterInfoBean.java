/*
 * Response describing an inviter: a uid kept as a long, a nickname, an avatar URL and a
 * registration time left as an unparsed string, reached through getData.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

public class InviterInfoBean extends BaseBean implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static and Serializable so it is written along with the outer object when that object is
     * serialized.
     */
    public static class Data implements Serializable{

        private long uid;
        private String nickName;
        private String avatarUrl;
        private String regTime;

        public long getUid() {
            return uid;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
