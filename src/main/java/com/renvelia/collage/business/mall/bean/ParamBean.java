/*
 * Declares an empty class with no fields or methods.
 */
package com.renvelia.collage.business.mall.bean;

public class ParamBean {
}
