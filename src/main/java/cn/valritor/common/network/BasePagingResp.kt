/*
 * Holds one page of a paged result, with the page's items in datas.
 */
package cn.valritor.common.network

data class BasePagingResp<T>(var curPage: Int, var offset: Int, var over: Boolean, var pageCount: Int, var size: Int, var total: Int,var datas: T)
