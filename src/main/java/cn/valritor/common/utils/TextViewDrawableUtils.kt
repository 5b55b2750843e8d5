/*
 * Sets a TextView's compound drawable from a resource, sized to the drawable's intrinsic bounds.
 * Both methods return the same TextView so calls can be chained. Each call sets all four sides, so
 * a second call clears the drawable placed by the first, and a resId of 0 makes ContextCompat
 * throw.
 */
package cn.valritor.common.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat

object TextViewDrawableUtils {
    /**
     * Puts the drawable left of the text (other sides cleared) and returns the TextView.
     */
    fun drawableLeft(context: Context, resId: Int, textView: TextView): TextView {
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, resId), null, null, null)
        return textView
    }

    /**
     * Puts the drawable above the text (other sides cleared) and returns the TextView.
     */
    fun drawableTop(context: Context, resId: Int, textView: TextView): TextView {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, resId), null, null)
        return textView
    }
}
