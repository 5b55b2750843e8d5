/*
 * Takes the width the parent offers and the status bar height, whatever height spec or layout
 * height it is given. The height is 0 when the system dimen is missing.
 */
package cn.valritor.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.valritor.common.utils.DisplayUtils

/**
 * Empty view as tall as the status bar, for layouts drawn under it.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DisplayUtils.getStatusBarHeight(context))
    }
}
