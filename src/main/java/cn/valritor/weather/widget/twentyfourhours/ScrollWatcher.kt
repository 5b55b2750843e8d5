package cn.valritor.weather.widget.twentyfourhours

/**
 * 接收横向滚动位置
 */
interface ScrollWatcher {
    fun update(scrollX: Int)
}
