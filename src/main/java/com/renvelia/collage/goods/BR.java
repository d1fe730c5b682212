package com.renvelia.collage.goods;

/**
 * Binding variable ids of the goods module: its layouts declare no variables, so only _all.
 */
public class BR {
  public static final int _all = 0;
}
