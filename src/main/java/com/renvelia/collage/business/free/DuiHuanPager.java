/*
 * Declares a class with no members; only its implicit default constructor exists.
 */
package com.renvelia.collage.business.free;

public class DuiHuanPager {
}
