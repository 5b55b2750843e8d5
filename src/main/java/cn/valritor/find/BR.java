/*
 * Holds the property id 0, the only id this module maps to a name.
 */
package cn.valritor.find;

public class BR {
  public static final int _all = 0;
}
