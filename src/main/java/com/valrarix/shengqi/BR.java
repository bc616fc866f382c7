/*
 * Fixed integer ids for the data-binding variable names, counted from zero.
 */
package com.valrarix.shengqi;

public class BR {
  public static final int _all = 0;

  public static final int detailsBean = 1;

  public static final int networkImage = 2;
}
