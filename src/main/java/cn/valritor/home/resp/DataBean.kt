/*
 * Stores eight string fields per entry; even dayCount is kept as text.
 */
package cn.valritor.home.resp

data class DataBean(
    val date: String,
    val dayCount: String,
    val name: String,
    val time: String,
    val image: String,
    val lunar: String,
    val desc: String,
    val week: String
)
