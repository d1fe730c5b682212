/*
 * Holds a code and, under data, a total count plus a list of member rows with contact texts, a
 * registration time and two team counts, where the code is the only field with a setter and
 * everything else is read-only.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * A page of team members.
 */
public class MyTeamDetailInfoBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A stored number, not computed from list; do not assume it equals list.size().
         */
        private int total;
        /**
         * Null when unset.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar;
            private String username;
            /**
             * A String here, as in MyTeamInfoBean.ParentBean, unlike the int mcode of MyHomeBean.
             */
            private String mcode;
            private String mobile;
            private String weixin;
            private String registTime;
            /**
             * Unset team counts read as 0.
             */
            private int teamNumber;
            private int teamOrder;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getMcode() {
                return mcode;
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

            public int getTeamNumber() {
                return teamNumber;
            }

            public int getTeamOrder() {
                return teamOrder;
            }
        }
    }
}
