/*
 * Wraps one read-only file path string in a data class.
 */
package cn.valritor.common.bean

data class Data(
    val filePath: String
)
