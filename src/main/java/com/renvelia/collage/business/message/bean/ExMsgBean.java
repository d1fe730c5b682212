/*
 * Holds a response envelope of code, message and a data block, where the data block carries a row
 * count and a list of message items. Each item holds an id, type, title, summary, price and time
 * strings, an icon address, a numeric time and a platform number. The setters on the envelope and
 * most item fields return this so calls can be chained. The data block itself has getters only, so
 * rows and list are never set by code in this class.
 */
package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ExMsgBean extends BaseBean {
    private int code;
    private String msg;
    private MsgData data;

    public MsgData getData() {
        return data;
    }

    public ExMsgBean setData(MsgData data) {
        this.data = data;
        return this;
    }

    public int getCode() {
        return code;
    }

    public ExMsgBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ExMsgBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Static nested class, so it can be created without an ExMsgBean instance.
     */
    public static class MsgData extends BaseBean {
        private int rows;
        private List<ExMsgBean.MsgItemBean> list;

        public int getRows() {
            return rows;
        }

        public List<ExMsgBean.MsgItemBean> getList() {
            return list;
        }
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing ExMsgBean.
     */
    public class MsgItemBean implements Serializable {
        //统一的信息id
        private String id;
        //消息的类型
        private String type;
        //消息的标题
        private String title;
        //内容概览
        private String summary;
        //券后价
        private String quanhoujia;
        //订单创建时间
        private String orderTime;
        //到期时间
        private String endTime;
        //图标的地址
        private String iconUrl;
        //消息的时间
        private long unixTime;
        /**
         * The only item field with a plain void setter; the others return this or have no setter.
         */
        private int platform;

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        /**
         * id and unixTime can be read but have no setter in this class.
         */
        public String getId() {
            return id;
        }


        public long getUnixTime() {
            return unixTime;
        }

        public String getType() {
            return type;
        }

        public MsgItemBean setType(String type) {
            this.type = type;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public MsgItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSummary() {
            return summary;
        }

        public MsgItemBean setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public String getQuanhoujia() {
            return quanhoujia;
        }

        public MsgItemBean setQuanhoujia(String quanhoujia) {
            this.quanhoujia = quanhoujia;
            return this;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public MsgItemBean setOrderTime(String orderTime) {
            this.orderTime = orderTime;
            return this;
        }

        public String getEndTime() {
            return endTime;
        }

        public MsgItemBean setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public MsgItemBean setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
    }

}
