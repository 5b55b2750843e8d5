/*
 * Pairs a mutable jiTitle with its jiDesc text; neither may be null.
 */
package cn.valritor.huangli.bean

data class ExplainJiBean(
    var jiTitle:String,
    var jiDesc:String,
)
