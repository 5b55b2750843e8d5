/*
 * Carries the entry held in MeiRiYiQianData.info: a title, a detail link, qianNum and qianci, all
 * as strings.
 */
package cn.valritor.home.resp

data class Info(
    val detailLink: String,
    val qianNum: String,
    val qianci: String,
    val title: String
)
