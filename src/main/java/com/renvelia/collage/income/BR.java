/*
 * Data-binding variable ids for this module, where 0 is the catch-all _all id.
 */
package com.renvelia.collage.income;

public class BR {
  public static final int _all = 0;

  public static final int leaguerViewModel = 1;

  public static final int loginViewModel = 2;

  public static final int vipCenterViewModel = 3;
}
