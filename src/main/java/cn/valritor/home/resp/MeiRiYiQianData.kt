package cn.valritor.home.resp

//首页每日一签模块数据
data class MeiRiYiQianData(
    var againLink: String,
    val info: Info
)
