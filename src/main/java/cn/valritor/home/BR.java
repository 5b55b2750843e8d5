/*
 * Declares the module's binding variable ids; only the catch-all _all, value 0, exists.
 */
package cn.valritor.home;

public class BR {
  public static final int _all = 0;
}
