package com.renvelia.collage.business.home.bean;

/**
 * The home banner list answers in the shape of the shared banner bean.
 */
public class BannerBean extends com.renvelia.collage.base.bean.banner.BannerBean {
}
