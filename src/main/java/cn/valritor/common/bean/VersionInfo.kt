/*
 * Groups five read-only string fields that describe one version entry.
 */
package cn.valritor.common.bean

data class VersionInfo(
    val versionApkPath: String,
    val versionDesc: String,
    val versionNo: String,
    val versionNumber: String,
    val versionWay: String
)
