/*
 * Integer ids for this module's data-binding variables, with 0 meaning _all.
 */
package com.renvelia.collage.live;

public class BR {
  public static final int _all = 0;

  public static final int leaguerViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int vipCenterViewModel = 3;
}
