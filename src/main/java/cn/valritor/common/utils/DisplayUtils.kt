/*
 * Converts between dp, sp and pixels using the display's density and scaled density, and reads the
 * status bar height.
 */
package cn.valritor.common.utils

import android.annotation.SuppressLint
import android.content.Context

object DisplayUtils {

    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 6dp at density 2.75 is 16.5,
        // plus 0.5 is 17.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Same as dip2px, with the app context.
     */
    fun dp2px(dpValue: Int): Int {
        return dip2px(AppHelper.mContext, dpValue.toFloat())
    }

    fun sp2px(spValue: Int): Int {
        return (spValue * AppHelper.mContext.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }

    fun px2sp(context: Context, pxValue: Float): Float {
        return pxValue / context.resources.displayMetrics.scaledDensity
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing system dimen gives id 0, and the height is then 0.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
