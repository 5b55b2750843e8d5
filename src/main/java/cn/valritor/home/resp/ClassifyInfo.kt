/*
 * Pairs a code string with a name string, compared by value.
 */
package cn.valritor.home.resp

data class ClassifyInfo(
    val classifyCode: String,
    val classifyName: String
)
