/*
 * Groups an integer code, a message string and a Data holding a file path.
 */
package cn.valritor.common.bean

data class CommonUpLoadPicBean(
    val code: Int,
    val data: Data,
    val msg: String
)
