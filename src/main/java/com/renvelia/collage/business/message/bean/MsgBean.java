/*
 * Holds a page of messages: data wraps a list of items. Each item has display texts, a text time
 * and a numeric time, plus type, content, params and schemeUrl strings in the shape that
 * LaunchActivity passes to RouterUtil's toEveryWhere. The nested data type also extends BaseBean,
 * so it carries whatever fields that base declares.
 */
package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Official messages.
 */
public class MsgBean extends BaseBean {
    private MsgData data;

    public MsgData getData() {
        return data;
    }

    public static class MsgData extends BaseBean {
        private List<MsgItemBean> list;

        public List<MsgItemBean> getList() {
            return list;
        }
    }

    public static class MsgItemBean {
        private String id;
        private String type;
        private String title;
        private String summary;
        private String time;
        /**
         * Numeric form of the time, kept beside the display string in time and usable for
         * comparison and ordering.
         */
        private long unixTime;
        private String content;
        private String params;
        private String schemeUrl;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getTime() {
            return time;
        }

        public long getUnixTime() {
            return unixTime;
        }

        public String getContent() {
            return content;
        }

        public String getParams() {
            return params;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }
    }
}
