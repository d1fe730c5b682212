/*
 * An empty class with only a public no-argument constructor and no state.
 */
package com.renvelia.collage;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
