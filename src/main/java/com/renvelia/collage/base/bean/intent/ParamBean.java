/*
 * Serializable bag of jump settings read through getters; title and content are the only fields
 * that can be changed after parsing.
 */
package com.renvelia.collage.base.bean.intent;

import java.io.Serializable;

/**
 * Parameters of a jump, parsed from the params JSON of a banner, icon or push and handed to the
 * opened page.
 */
public class ParamBean implements Serializable {
    /**
     * Every field is a String or an int, which keeps the class serializable; a new field must be
     * Serializable as well or serializing a ParamBean throws NotSerializableException.
     */
    private String id;
    private String title;
    private String content;
    /**
     * type, platform and shareType are ints, so each reads 0 when nothing set it, and 0 cannot be
     * told apart from an absent value.
     */
    private int type;
    private String fromType;
    private String businessType;
    private String activityId;
    private String shareText;
    private String bgUrl;
    private int platform;
    private String code;
    private int shareType;
    private String themeId;
    private String url;
    private String weixin;
    private String webUrl;
    /**
     * The only snake_case field; its getter keeps the underscore as getActivity_tags.
     */
    private String activity_tags;
    private String shareTitle;
    private String shareUrl;
    private String cardText;
    private String ruleUrl;
    private String mainBtnBg;
    private String shareBtnBg;
    private String cardImage;
    /**
     * jumpType is a String while type is an int; they are separate fields and neither is derived
     * from the other.
     */
    private String jumpType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Lets a caller replace the parsed title; content has the matching setter below.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getFromType() {
        return fromType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getShareText() {
        return shareText;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getPlatform() {
        return platform;
    }

    public String getCode() {
        return code;
    }

    public int getShareType() {
        return shareType;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getUrl() {
        return url;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getActivity_tags() {
        return activity_tags;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCardText() {
        return cardText;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getMainBtnBg() {
        return mainBtnBg;
    }

    public String getShareBtnBg() {
        return shareBtnBg;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getJumpType() {
        return jumpType;
    }
}
