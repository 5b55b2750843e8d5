/*
 * Pairs a mutable yiTitle string with its yiDesc description text.
 */
package cn.valritor.huangli.bean

data class ExplainYiBean(
    var yiTitle:String,
    var yiDesc:String,
)
