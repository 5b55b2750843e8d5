/*
 * Wraps a list of RecommendListBean entries in one data object.
 */
package cn.valritor.home.resp

data class RecommendListData(
    val list: List<RecommendListBean>
)
