/*
 * Holds the launch response body, with every field kept as an unparsed String.
 */
package cn.valritor.rilibao.resp

data class LuncherData(
    val adSwitch: String,
    val startUpImg: String,
    val systemDate: String
)
