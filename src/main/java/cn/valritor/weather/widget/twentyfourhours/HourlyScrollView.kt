package cn.valritor.weather.widget.twentyfourhours

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 24小时预报的横向滚动容器: 每次布局和滚动都把滚动位置交给里面的 HourlyForecastView
 */
class HourlyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        handScrollOffset()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        handScrollOffset()
    }

    private fun handScrollOffset() {
        val forecastView = getChildAt(0) as? HourlyForecastView ?: return
        forecastView.update(scrollX)
        //最大滚动距离 = 内容宽度 - 可见宽度
        forecastView.setScrollOffset(scrollX, computeHorizontalScrollRange() - computeHorizontalScrollExtent())
    }
}
