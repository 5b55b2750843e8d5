/*
 * Wraps a read-only list of ShiChen records; equality compares list contents.
 */
package cn.valritor.huangli.bean

data class ShiChenBean(
    val shiChenList: List<ShiChen>
)
