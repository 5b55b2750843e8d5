/*
 * Writes messages at error level, all under one fixed tag.
 */
package cn.valritor.common.utils

import android.util.Log

object LogUtils {
    private const val TAG = "rilibao"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
