package cn.valritor.home.resp

//首页宫格数据
data class HomeDataBean(
    val gadgetCode: String,
    val gadgetDesc: String,
    val gadgetIcon: String,
    val gadgetJumpLink: String,
    val gadgetJumpWay: String,
    val gadgetTitle: String,
    val gadgetType: String
)
