/*
 * Holds a response with a code, a message and a nested Data payload of string fields; only the
 * payload is exposed, through getData, and Data exposes each of its fields through a getter.
 */
package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class ExServiceBean extends BaseBean {

        private int code;
        private String msg;
        private Data data;

        public Data getData() {
            return data;
        }
        /**
         * No setters or constructors are declared, so these fields can only be filled through
         * reflection, for example by a JSON library.
         */
        public static class Data extends BaseBean{
            private String alertBg;
            private String background;
            private String nickName;
            private String qrcode;
            private String weixin;
            private String weixinBg;

            public String getAlertBg() {
                return alertBg;
            }

            public String getBackground() {
                return background;
            }

            public String getNickName() {
                return nickName;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getWeixinBg() {
                return weixinBg;
            }

            public String getWeixin() {
                return weixin;
            }
        }
    }
