/*
 * Walks the settings screen for a signed-in phone user: the week-start switch in system settings,
 * the version line and update dialog on the about screen, and log-out. The server's version number
 * is changed for the about part and put back in finally, so a failure there still leaves later
 * tests with the usual value.
 */
package cn.valritor.my

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.LifecycleOwner
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.utils.SpUtils
import cn.valritor.rilibao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : MyTestCase() {

    @Test
    fun settingsSystemSettingsAboutAndLogOut() {
        signIn("13500000006")
        val settings = open("/my/SettingActivity")

        // system settings: the week start, saved and posted
        settings.tap(R.id.tvSysSetting)
        val system = started().get()
        var posted = 0
        // started() returns a plain Activity, so it is cast to observe the bus with the screen's
        // lifecycle.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").observe(system as LifecycleOwner) { posted++ }
        system.tap(R.id.cb)
        assertEquals(1, SpUtils.getInt("KEY_SUN_MON_PATH", 7))
        assertEquals(1, posted)
        // A new system settings screen reads the saved value, so its switch starts checked.
        assertTrue(open("/my/SystemSettingActivity").findViewById<CheckBox>(R.id.cb).isChecked)

        // about: the version check (a lower server number is no update), and the update dialog when the server has a newer one
        server.settings().addProperty("versionNo", "0")
        try {
            settings.tap(R.id.tvAboutMy)
            val about = started().get()
            assertEquals("日历宝V1.0.0", about.text(R.id.tvName))
            assertTrue(waitUntil { about.text(R.id.tvVersion) == "已是最新版本" })
            server.settings().addProperty("versionNo", "2")
            about.tap(R.id.LL1)
            assertTrue(waitUntil { about.findViewById<View>(R.id.tvUpdateDesc) != null })
            assertEquals("1.修复已知问题\n2.优化使用体验", about.text(R.id.tvUpdateDesc))
        } finally {
            server.settings().addProperty("versionNo", "1")
        }

        // log out
        settings.tap(R.id.tvLoginOut)
        // Log-out here needs no confirm dialog and finishes the settings screen at once.
        assertTrue(settings.isFinishing)
        assertEquals("", jwt)
    }
}
