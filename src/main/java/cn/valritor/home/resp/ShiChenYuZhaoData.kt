/*
 * Groups four strings with a list of ShiChenYuZhao name-value entries.
 */
package cn.valritor.home.resp

data class ShiChenYuZhaoData(
    val chongSha: String,
    val jiXiong: String,
    val list: List<ShiChenYuZhao>,
    val shiChenName: String,
    val time: String
)
