/*
 * Immutable holder of one date's almanac fields, each kept as a plain string.
 */
package cn.valritor.huangli.bean

data class ZeRiDate(
    val daysLater: String,
    val erShiBaXingXiu: String,
    val ganZhiInfo: String,
    val jianChuShiErShen: String,
    val lunar: String,
    val solarDay: String,
    val solarYearMonth: String,
    val week: String,
    val zhiShen: String
)
