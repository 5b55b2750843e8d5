package cn.valritor.common.bean

/**
 * Response of the version check: code, message and a DataBean holding the VersionInfo.
 */
data class VersionUpdateBean(
    val code: Int,
    val data: DataBean,
    val msg: String
)
