/*
 * Reads and writes one private preferences file. The file is looked up again on every access
 * through AppHelper.mContext, so that context must be in place before any call.
 */
package cn.valritor.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences of the whole app, opened from AppHelper.mContext.
 */
object SpUtils {
    private const val SP_NAME = "rilibao_sp"

    private val sp: SharedPreferences
        get() = AppHelper.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun put(key: String, value: Any) {
        val editor = sp.edit()
        // Only String, Boolean, Int and Long values are written. Any other type, such as a Float,
        // writes nothing.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        editor.apply()
    }

    fun getString(key: String, defValue: String): String? {
        return sp.getString(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return sp.getBoolean(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return sp.getInt(key, defValue)
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
