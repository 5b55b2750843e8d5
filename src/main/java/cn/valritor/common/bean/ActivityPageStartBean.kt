/*
 * Holds a single mutable page number in a data class.
 */
package cn.valritor.common.bean

data class ActivityPageStartBean(
    var page: Int
)
