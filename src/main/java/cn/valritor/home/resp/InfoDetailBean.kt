/*
 * Pairs an integer index with a text and a type string, all immutable.
 */
package cn.valritor.home.resp

data class InfoDetailBean(
    val index: Int,
    val text: String,
    val type: String
)
