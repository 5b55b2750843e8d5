package cn.valritor.common.event

/**
 * Bus payload asking a screen to finish.
 */
data class FinishActivityEvent(
    val msg: String
)
