/*
 * One gadget entry: its code, type, title, description, icon, jump link and jump way.
 */
package cn.valritor.find.resp

data class DataBean(

    val gadgetCode: String,
    val gadgetDesc: String,
    val gadgetIcon: String,
    val gadgetJumpLink: String,
    val gadgetJumpWay: String,
    val gadgetTitle: String,
    val gadgetType: String
)
