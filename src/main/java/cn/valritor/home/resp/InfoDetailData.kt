/*
 * Wraps a read-only List of InfoDetailBean entries as its single field.
 */
package cn.valritor.home.resp

data class InfoDetailData(
    val info: List<InfoDetailBean>
)
