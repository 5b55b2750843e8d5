package cn.valritor.huangli.bean

//宜忌
data class YiJiDataBean(
    val bean: List<Bean>
)
