/*
 * Holds eleven read-only strings for one shiChen plus an isNowShiChen flag; equality compares all
 * twelve fields.
 */
package cn.valritor.huangli.bean

data class ShiChen(
    val caiShen: String,
    val chongSha: String,
    val fuShen: String,
    val isNowShiChen: Boolean,
    val ji: String,
    val jiXiong: String,
    val shiChen: String,
    val shiChenHour: String,
    val xiShen: String,
    val yangGui: String,
    val yi: String,
    val yinGui: String
)
