package com.renvelia.collage.base.bean;

/**
 * The mini program the app shares into, read from the remote config: its original id (name)
 * and its appid.
 */
public class MinAppConfigBean {
    private String miniAppName;
    private String miniAppId;

    public String getMiniAppName() {
        return miniAppName;
    }

    public String getMiniAppId() {
        return miniAppId;
    }
}
