/*
 * Carries a single name string, so data-class equality compares only that name.
 */
package cn.valritor.home.resp

data class TabClassifyBean(
    /**栏目名*/
    val name: String
)
