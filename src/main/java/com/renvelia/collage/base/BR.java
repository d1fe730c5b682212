package com.renvelia.collage.base;

/**
 * Same id values as com.renvelia.collage.BR: _all is 0, variables 1 to 3.
 */
public class BR {
  public static final int _all = 0;

  public static final int leaguerViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int vipCenterViewModel = 3;
}
