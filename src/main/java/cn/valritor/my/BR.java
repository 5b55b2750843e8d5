/*
 * Holds binding variable IDs for this module; only _all, with ID 0, exists.
 */
package cn.valritor.my;

public class BR {
  public static final int _all = 0;
}
