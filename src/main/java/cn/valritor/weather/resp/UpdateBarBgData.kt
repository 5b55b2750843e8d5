/*
 * Holds an alpha; the Int constructor converts it, so 255 becomes 255.0f.
 */
package cn.valritor.weather.resp

/**
 * 头部title背景透明度
 */
data class UpdateBarBgData(val alpha: Float) {
    constructor(alpha: Int) : this(alpha.toFloat())
}
