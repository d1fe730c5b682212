/*
 * Holds a numeric code and a page of user rows under data.list, each row with profile texts, an
 * int mcode, registration and update times, two figure strings, a role and two invite counts,
 * every field read through getters only.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * A page of the users the current user has invited.
 */
public class MyHomeBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar;
            private String username;
            private String alias;
            /**
             * An int here, while MyTeamDetailInfoBean and MyTeamInfoBean.ParentBean keep mcode as
             * a String, so comparing across them needs a conversion.
             */
            private int mcode;
            private String registTime;
            private String updateTime;
            /**
             * Both figures are strings, so sorting or summing them needs parsing first.
             */
            private String dayyg;
            private String mouthyg;
            private int role;
            /**
             * nowInvite and allInvite are separate counts; nothing here derives one from the
             * other, and unset they read as 0.
             */
            private int nowInvite;
            private int allInvite;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getAlias() {
                return alias;
            }

            public int getMcode() {
                return mcode;
            }

            public String getRegistTime() {
                return registTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getDayyg() {
                return dayyg;
            }

            public String getMouthyg() {
                return mouthyg;
            }

            public int getRole() {
                return role;
            }

            public int getNowInvite() {
                return nowInvite;
            }

            public int getAllInvite() {
                return allInvite;
            }
        }
    }
}
