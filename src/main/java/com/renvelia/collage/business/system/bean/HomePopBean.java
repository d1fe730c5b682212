/*
 * Describes up to two home popups under data, each its own nested type with display texts, image
 * urls, a type, and a scheme url plus params. Either popup is null when unset, so check each one
 * before use. The two types look alike but differ: type is an int in one and a String in the
 * other, and only the first has a title and a button url.
 */
package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Popups of the home page: an official notice and a recommended goods.
 */
public class HomePopBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GuanfangBean guanfang;
        private GoodsBean goods;

        public GuanfangBean getGuanfang() {
            return guanfang;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public static class GuanfangBean {
            private String id;
            private String title;
            private String summary;
            private String backgroundUrl;
            private String buttonUrl;
            /**
             * An int here, while GoodsBean.type is a String, so code that compares the two must
             * convert one of them; unset it reads as 0.
             */
            private int type;
            private String content;
            /**
             * params and schemeUrl are kept as raw strings; nothing in this class parses them.
             */
            private String params;
            private String schemeUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public int getType() {
                return type;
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

        public static class GoodsBean {
            private String id;
            private String summary;
            private String backgroundUrl;
            private String goodsUrl;
            /**
             * A String, unlike the int type of GuanfangBean; unset it is null rather than 0.
             */
            private String type;
            private String content;
            private String params;
            private String schemeUrl;

            public String getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public String getType() {
                return type;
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
}
