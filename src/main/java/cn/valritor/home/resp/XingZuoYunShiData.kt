/*
 * Holds one response record: integer scores such as career, love and wealth, descriptive text
 * fields, and a detail link.
 */
package cn.valritor.home.resp

data class XingZuoYunShiData(
    val career: Int,
    val color: String,
    val comprehensive: Int,
    val comprehensiveIntro: String,
    val discuss: String,
    val healthy: String,
    val healthyFortune: Int,
    val love: Int,
    val number: String,
    val pair: String,
    val detailLink: String,
    val wealth: Int
)
