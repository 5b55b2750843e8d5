package cn.valritor.huangli.bean

/**
 * One group of YiJiDataUtils.jsonString: its title, its activities and the unused img.
 */
data class Bean(
    val datas: List<Data>,
    val img: Int,
    val title: String
)
