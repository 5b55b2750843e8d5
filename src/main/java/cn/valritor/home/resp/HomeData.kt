package cn.valritor.home.resp

//首页宫格数据
data class HomeData(
    val list: List<HomeDataBean>,
    val title: String
)
