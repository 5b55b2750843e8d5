/*
 * Holds one mutable title with its desc; neither field may be null.
 */
package cn.valritor.huangli.bean

data class ExplainXSYJBean(
    var title:String,
    var desc:String,
)
