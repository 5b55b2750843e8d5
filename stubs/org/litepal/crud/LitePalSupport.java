// Stand-in for LitePal, not the real library: the base class of the beans that LitePal saves. Each
// subclass is one table, named after the class, with a column per declared field.
package org.litepal.crud;

/**
 * Empty, unlike LitePal's class, which has save() and delete().
 */
public class LitePalSupport {
}
