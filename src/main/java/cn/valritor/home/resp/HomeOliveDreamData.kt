package cn.valritor.home.resp

//首页橄榄解梦数据
data class HomeOliveDreamData(
    val searchLink: String,
    val moreLink: String,
    val list: List<Data>
)
