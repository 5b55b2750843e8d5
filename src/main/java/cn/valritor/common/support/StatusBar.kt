/*
 * Switches the status bar icons between dark and light by setting or clearing only the
 * light-status-bar flag. The window's other system UI flags are left as they were.
 */
package cn.valritor.common.support

import android.app.Activity
import android.view.View

class StatusBar {

    /**
     * 状态栏图标深色(dark = true)或浅色
     */
    fun lightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
