/*
 * Holds a title and its description text, both mutable and non-null.
 */
package cn.valritor.huangli.bean

data class ExplainJSYQBean(
    var title:String,
    var desc:String,
)
