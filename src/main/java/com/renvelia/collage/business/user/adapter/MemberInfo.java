package com.renvelia.collage.business.user.adapter;

import com.renvelia.collage.business.user.bean.base.BaseBean;

/**
 * The teacher, tutor and partner of one team member (/user/nteam/member/info). A role the member
 * does not have is null.
 */
public class MemberInfo extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Member teacher;
        private Member tutor;
        private Member partner;

        public Member getTeacher() {
            return teacher;
        }

        public Member getTutor() {
            return tutor;
        }

        public Member getPartner() {
            return partner;
        }
    }

    public static class Member {
        private String nickName;
        /** The name the user gave this member; empty when none. */
        private String alias;
        private String mcode;

        public String getNickName() {
            return nickName;
        }

        public String getAlias() {
            return alias;
        }

        public String getMcode() {
            return mcode;
        }
    }
}
