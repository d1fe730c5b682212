/*
 * Lists withdrawal rows under data.list, each with display texts, a creation time, int channel,
 * type and status codes, a status text, an open id and an amount, all read-only.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Withdrawal records.
 */
public class IncomePayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String icon;
            private String createTime;
            /**
             * channelId, type and status are ints that read as 0 when unset.
             */
            private int channelId;
            private int type;
            /**
             * The numeric status travels with statusName, its display text; nothing here maps one
             * to the other.
             */
            private int status;
            private String statusName;
            private String openId;
            /**
             * Kept as a String rather than a number, so any arithmetic needs parsing first.
             */
            private String money;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getChannelId() {
                return channelId;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getOpenId() {
                return openId;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
