/*
 * Declares an empty class with no fields or methods.
 */
package com.renvelia.collage.business.home.bean;

public class VipUserBean {
}
