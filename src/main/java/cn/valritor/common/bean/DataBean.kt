/*
 * Wraps a single VersionInfo in one enclosing data object.
 */
package cn.valritor.common.bean

data class DataBean(
    val versionInfo: VersionInfo
)
