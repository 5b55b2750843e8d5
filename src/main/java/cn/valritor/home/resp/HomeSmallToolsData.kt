package cn.valritor.home.resp

//首页小工具数据
data class HomeSmallToolsData(
    val list: List<HomeData>
)
