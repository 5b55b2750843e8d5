/*
 * Binding-resource id table whose only entry, _all at 0, denotes every property.
 */
package cn.valritor.huangli;

public class BR {
  public static final int _all = 0;
}
