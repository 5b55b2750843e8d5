/*
 * Wraps a list of NewsInfoList entries in one data object.
 */
package cn.valritor.home.resp

data class NewsInfoListData(
    val list: List<NewsInfoList>
)
