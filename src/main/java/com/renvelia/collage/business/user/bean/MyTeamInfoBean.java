/*
 * Holds team counts and a list of inviter entries under data. ParentBean is a top-level nested
 * type reused elsewhere: PartnerBean holds one as its partner, and MyUpInfo extends this class, so
 * a change here reaches both. Its avatar, username, mcode, roleName and like fields have setters,
 * so an entry can be updated in place.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * The user's team in numbers, and the user's inviters (parent).
 */
public class MyTeamInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Four independent int counts; nothing here sums them or checks them against each other,
         * and unset each reads as 0.
         */
        private int totalNumber;
        private int subNumber;
        private int subNextNumber;
        private int leaderNumber;
        /**
         * A list, so more than one inviter can be returned; null when unset.
         */
        private List<ParentBean> parent;

        public int getTotalNumber() {
            return totalNumber;
        }

        public int getSubNumber() {
            return subNumber;
        }

        public int getSubNextNumber() {
            return subNextNumber;
        }

        public int getLeaderNumber() {
            return leaderNumber;
        }

        public List<ParentBean> getParent() {
            return parent;
        }
    }

    public static class ParentBean {
        private String avatar;
        private String username;
        private String mcode;
        /**
         * roleName and role are both strings kept side by side; role has no setter, so updating
         * roleName does not change it.
         */
        private String roleName;
        private String role;
        private String mobile;
        private String weixin;
        private String registTime;
        /** 1 once the user has praised this inviter. */
        private int like;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMcode() {
            return mcode;
        }

        public void setMcode(String mcode) {
            this.mcode = mcode;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRole() {
            return role;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getRegistTime() {
            return registTime;
        }

        public int getLike() {
            return like;
        }

        /**
         * Changes only this object; nothing here sends the new value anywhere.
         */
        public void setLike(int like) {
            this.like = like;
        }
    }
}
