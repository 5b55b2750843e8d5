/*
 * Describes one entry by seven non-null strings, including its jump link and jump way.
 */
package cn.valritor.my.resp

data class MyDataBean(
    val gadgetCode: String,
    val gadgetDesc: String,
    val gadgetIcon: String,
    val gadgetJumpLink: String,
    val gadgetJumpWay: String,
    val gadgetTitle: String,
    val gadgetType: String
)
