/*
 * Holds the profile under data as strings, an int sex code and a nested receive-info object, all
 * read through getters only; the receive info is its own top-level nested type with a nick name,
 * phone and region, while the address itself is the separate recvAddress string.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * The user's profile.
 */
public class EditUserBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatarUrl;
        private String nickName;
        private String realname;
        private String phone;
        /**
         * regTime, like birthday below, is kept as text; nothing here parses either into a date.
         */
        private String regTime;
        /**
         * A single string, apart from userReceiveInfo, which has no address field of its own.
         */
        private String recvAddress;
        private String shoppingPreferences;
        private String region;
        private String job;
        private String birthday;
        /** 1 male, 2 female, otherwise unset. */
        private int sex;
        /**
         * Null when unset, so read its fields only after a null check.
         */
        private UserReceiveInfoBean userReceiveInfo;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getRecvAddress() {
            return recvAddress;
        }

        public String getShoppingPreferences() {
            return shoppingPreferences;
        }

        public String getRegion() {
            return region;
        }

        public String getJob() {
            return job;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public UserReceiveInfoBean getUserReceiveInfo() {
            return userReceiveInfo;
        }
    }

    public static class UserReceiveInfoBean {
        private String nickName;
        private String phone;
        private String region;

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegion() {
            return region;
        }
    }
}
