/*
 * Pairs a moreLink string with an ordered list of DataBean entries.
 */
package cn.valritor.home.resp

data class HolidayAndSolarTermInfoData(
    val moreLink: String,
    val list: List<DataBean>
)
