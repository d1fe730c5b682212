/*
 * Login answer: a token plus a nested User profile. Only User implements Serializable, so the
 * profile can be serialized on its own, while serializing a UserBean would throw
 * NotSerializableException. The token can only be read; setUser swaps the whole profile and keeps
 * the token.
 */
package com.renvelia.collage.base.bean.user;

import java.io.Serializable;

/**
 * The signed-in user as the login answer carries it; kept in SP under "login_info".
 */
public class UserBean {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * uid, mcode and mobile are read-only, while role, roleName, roleImg, nickName, avatarUrl and
     * weixin have both a getter and a setter.
     */
    public static class User implements Serializable {
        private String uid;
        private String mcode;
        /**
         * role is an int that reads 0 until set; roleName and roleImg are separate Strings and are
         * not derived from it.
         */
        private int role;
        /** Read through UserInfoUtil as user_role_type: 0 a member who upgrades on the member center. */
        private String roleType;
        private String roleName;
        private String roleImg;
        private String nickName;
        private String avatarUrl;
        private String mobile;
        private int gender;
        private String weixin;

        public String getUid() {
            return uid;
        }

        public String getMcode() {
            return mcode;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleImg() {
            return roleImg;
        }

        public void setRoleImg(String roleImg) {
            this.roleImg = roleImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
