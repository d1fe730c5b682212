package com.renvelia.collage.base.bean;

/**
 * Answer to a coupon status update. Callers only tell a parsed answer from a missing one.
 */
public class CouponStatusBean extends BaseBean {
}
