/*
 * Integer ids for data-binding variables; id 0 stands for every property.
 */
package com.renvelia.collage.withdrawal;

public class BR {
  public static final int _all = 0;

  public static final int leaguerViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int vipCenterViewModel = 3;
}
