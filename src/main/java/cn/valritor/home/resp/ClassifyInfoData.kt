/*
 * Wraps a list of ClassifyInfo code-name pairs as one value object.
 */
package cn.valritor.home.resp

data class ClassifyInfoData(
    val list: List<ClassifyInfo>
)
