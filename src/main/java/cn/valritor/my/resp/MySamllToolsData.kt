/*
 * Nests MyData groups, giving a two-level list of MyDataBean entries.
 */
package cn.valritor.my.resp

data class MySamllToolsData(
    val list: List<MyData>
)
