/*
 * Pairs a name with a position string; both fields are read-only.
 */
package cn.valritor.huangli.bean

data class JishenCompassBean(
    val name: String,
    val position: String
)
