/*
 * Holds the data-binding variable id `_all`, fixed at 0.
 */
package cn.valritor.common;

public class BR {
  public static final int _all = 0;
}
