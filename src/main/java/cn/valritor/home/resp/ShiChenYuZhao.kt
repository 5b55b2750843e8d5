/*
 * Pairs a name string with a value string as one entry.
 */
package cn.valritor.home.resp

data class ShiChenYuZhao(
    val name: String,
    val value: String
)
