/*
 * Assigns fixed integer ids to binding variable names, starting from zero for _all.
 */
package com.renvelia.collage.order;

public class BR {
  public static final int _all = 0;

  public static final int leaguerViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int vipCenterViewModel = 3;
}
