package com.renvelia.collage.base.bean.vip;

import java.io.Serializable;

/**
 * A red packet to share: who sends it, when it expires and the page or QR code it links to.
 */
public class RedPacketBean implements Serializable {
    private String redId;
    private String redMan;
    private String stopTime;
    private int type;
    private String url;

    public String getRedId() {
        return redId;
    }

    public String getRedMan() {
        return redMan;
    }

    public String getStopTime() {
        return stopTime;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
