/*
 * Shows a short toast through the app context, so no activity is needed.
 */
package cn.valritor.common.utils

import android.widget.Toast

object ToastUtil {
    fun show(msg: String) {
        Toast.makeText(AppHelper.mContext, msg, Toast.LENGTH_SHORT).show()
    }
}
