package cn.valritor.weather.widget.sunmoon

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.valritor.common.utils.DisplayUtils
import cn.valritor.weather.R

/**
 * 日出日落(月升月落)弧线: 从升起到落下画一段半圆, 已走过的部分填色, 圆点标出当前时间
 */
class SunView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DisplayUtils.dp2px(1).toFloat()
        color = context.resources.getColor(R.color.color_5799ee)
        pathEffect = DashPathEffect(floatArrayOf(DisplayUtils.dp2px(4).toFloat(), DisplayUtils.dp2px(4).toFloat()), 0f)
    }
    private val passPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.resources.getColor(R.color.color_D6E6FA)
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.resources.getColor(R.color.color_CF3F3F)
    }

    //已走过的比例 0..1, 没有升落时间时为 -1
    private var percent = -1f

    /**
     * 时间为 "HH:mm"; 落下早于升起时(月亮常见)落下算作次日
     */
    fun setTimes(rise: String?, set: String?, now: String?) {
        val riseMin = minutes(rise)
        var setMin = minutes(set)
        var nowMin = minutes(now)
        percent = if (riseMin < 0 || setMin < 0 || nowMin < 0) {
            -1f
        } else {
            if (setMin <= riseMin) {
                setMin += 24 * 60
                if (nowMin < riseMin) nowMin += 24 * 60
            }
            ((nowMin - riseMin).toFloat() / (setMin - riseMin)).coerceIn(0f, 1f)
        }
        invalidate()
    }

    private fun minutes(time: String?): Int {
        val match = Regex("(\\d{1,2}):(\\d{2})").find(time ?: return -1) ?: return -1
        return match.groupValues[1].toInt() * 60 + match.groupValues[2].toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width / 2f, height.toFloat()) - DisplayUtils.dp2px(6)
        if (radius <= 0) return
        val cx = width / 2f
        val bottom = height - DisplayUtils.dp2px(2).toFloat()
        val oval = RectF(cx - radius, bottom - radius, cx + radius, bottom + radius)
        canvas.drawLine(cx - radius - DisplayUtils.dp2px(4), bottom, cx + radius + DisplayUtils.dp2px(4), bottom, arcPaint)
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)
        if (percent < 0) return
        canvas.drawArc(oval, 180f, 180f * percent, true, passPaint)
        val angle = Math.toRadians(180.0 + 180.0 * percent)
        canvas.drawCircle(cx + radius * Math.cos(angle).toFloat(), bottom + radius * Math.sin(angle).toFloat(), DisplayUtils.dp2px(4).toFloat(), pointPaint)
    }
}
