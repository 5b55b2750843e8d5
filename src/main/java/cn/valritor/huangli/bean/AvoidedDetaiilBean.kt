package cn.valritor.huangli.bean

/**
 * The JSON of DAlmanacInfoUtils.getZeRiJson: the activity's explanation, the number of matching
 * days and the days themselves.
 */
data class AvoidedDetaiilBean(
    val zeRiDateCount: Int,
    val zeRiDateDesc: String?,
    val zeRiDateList: List<ZeRiDate>
)
