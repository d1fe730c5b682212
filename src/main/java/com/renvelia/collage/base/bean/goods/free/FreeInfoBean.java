/*
 * Holds two parallel sets of display settings, one suffixed Free and one suffixed Subsidies,
 * inside a single InfoData object; msg and code have no getters, so only data is read.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

public class FreeInfoBean extends BaseBean {

    private String msg;
    private int code;
    private InfoData data;

    public InfoData getData() {
        return data;
    }

    public static class InfoData implements Serializable {

        /**
         * Each set has the same six strings, background, rule, title, picture, app id and url, so
         * code that shows one set can switch to the other by picking the matching getters.
         */
        private String bgFree;
        private String ruleFree;
        private String titleFree;
        private String picFree;
        private String bgSubsidies;
        private String ruleSubsidies;
        private String titleSubsidies;
        private String picSubsidies;
        /**
         * The app id and url pairs are plain strings with no check here, so either may be null
         * when read.
         */
        private String appIdFree;
        private String urlFree;
        private String appIdSubsidies;
        private String urlSubsidies;

        public String getBgFree() {
            return bgFree;
        }

        public String getRuleFree() {
            return ruleFree;
        }

        public String getTitleFree() {
            return titleFree;
        }

        public String getPicFree() {
            return picFree;
        }

        public String getBgSubsidies() {
            return bgSubsidies;
        }

        public String getRuleSubsidies() {
            return ruleSubsidies;
        }

        public String getTitleSubsidies() {
            return titleSubsidies;
        }

        public String getPicSubsidies() {
            return picSubsidies;
        }

        public String getAppIdFree() {
            return appIdFree;
        }

        public String getUrlFree() {
            return urlFree;
        }

        public String getAppIdSubsidies() {
            return appIdSubsidies;
        }

        public String getUrlSubsidies() {
            return urlSubsidies;
        }
    }
}
