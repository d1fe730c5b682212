package com.renvelia.collage.business.discovery.bean;

/**
 * Body of a one-button post to the robot: the image, the text and the device.
 */
public class OneButtonJsonBean {
    private String imgUrl;
    private String content;
    private String device;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
