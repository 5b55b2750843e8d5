/*
 * Clips drawing to a rounded rectangle before the image is drawn. The path is rebuilt on each
 * onDraw from the current size, so the corners stay right after a resize. Only what onDraw draws
 * is clipped: the background is drawn before onDraw and keeps square corners.
 */
package cn.valritor.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.valritor.common.utils.DisplayUtils

/**
 * ImageView whose picture is clipped to rounded corners (6dp).
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radius = DisplayUtils.dip2px(context, 6f).toFloat()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
