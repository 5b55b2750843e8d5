package cn.valritor.weather.widget.twentyfourhours

/**
 * 换肤时重绘
 */
interface SkinViewSupport {
    fun applySkin()
}
