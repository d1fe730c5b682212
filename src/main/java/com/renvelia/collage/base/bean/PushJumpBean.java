/*
 * Holds a push payload as five plain strings with getters only, so they are filled only when the
 * payload is parsed. The class is Serializable, so it can travel as an Intent extra.
 */
package com.renvelia.collage.base.bean;

import java.io.Serializable;

/**
 * The custom payload of a push message: where tapping it leads.
 */
public class PushJumpBean implements Serializable {
    private String title;
    private String pushType;
    private String content;
    private String params;
    private String schemeUrl;

    public String getTitle() {
        return title;
    }

    public String getPushType() {
        return pushType;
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
