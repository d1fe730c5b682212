/*
 * Holds six preview-size suffix strings behind getters only. Nothing in the class assigns them, so
 * each getter returns null unless the field is filled from outside.
 */
package com.renvelia.collage.util.image;

/**
 * The image-size suffixes the server hands out for previews (see ImageSuffixUtil.sync).
 */
public class ImageSuffixBean {

    /**
     * The names of these fields are the only link to the values that fill them.
     */
    private String live;
    private String discovery;
    private String discoveryVideo;
    private String discovery1Image;
    private String discoveryHotImage;
    private String discoveryHot1Image;

    public String getLive() {
        return live;
    }

    public String getDiscovery() {
        return discovery;
    }

    public String getDiscoveryVideo() {
        return discoveryVideo;
    }

    public String getDiscovery1Image() {
        return discovery1Image;
    }

    public String getDiscoveryHotImage() {
        return discoveryHotImage;
    }

    public String getDiscoveryHot1Image() {
        return discoveryHot1Image;
    }
}
