/*
 * Pairs a mutable pzbjTitle with its pzbjDesc text; both are non-null.
 */
package cn.valritor.huangli.bean

data class ExplainPZBJBean(
    var pzbjTitle:String,
    var pzbjDesc:String,
)
