/*
 * Checks the My tab with nobody logged in: the login prompts, the tool grid from the server, the
 * week-start switch, and the cache size and its clearing. The file written to the cache directory
 * first is what the cache line measures and what clearing must delete.
 */
package cn.valritor.my

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.utils.SpUtils
import cn.valritor.rilibao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class MyTabTest : MyTestCase() {

    @Test
    fun loggedOutTabWithToolsWeekStartAndCache() {
        val cached = File(app.cacheDir, "pic").apply { writeBytes(ByteArray(2048)) }
        val tab = myTab().get()
        val grid = tab.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { grid.childCount == 3 }
        assertEquals("立即登录", tab.text(R.id.tvLogin))
        assertEquals(View.INVISIBLE, tab.findViewById<View>(R.id.tvEdit).visibility)
        // 2048 bytes divided by 1024 gives 2.00KB, shown with two decimals.
        assertEquals("2.00KB", tab.text(R.id.tvTotleCache))
        // the name and the account row ask for a login first
        tab.tap(R.id.tvLogin)
        assertEquals("cn.valritor.my.login.ui.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
        tab.tap(R.id.tvAcountManage)
        assertEquals("cn.valritor.my.login.ui.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // the tools of the server's first group
        assertEquals(listOf("日期换算", "择日查询", "官方Q群"), (0..2).map { grid.getChildAt(it).text(R.id.tvHotName) })
        grid.getChildAt(0).performClick()
        assertEquals("cn.valritor.my.ui.activity.DateChangeActivity", shadowOf(app).nextStartedActivity.component!!.className)
        grid.getChildAt(2).performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The third tool copies a number to the clipboard instead of opening a screen.
        assertEquals("123456789", clip.primaryClip!!.getItemAt(0).text)

        // week start: saved, and posted so the home calendar lays out again
        var posted = 0
        // The observer is tied to the resumed host's lifecycle, so each post reaches it.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").observe(tab) { posted++ }
        tab.tap(R.id.cb)
        // The switch toggles the saved value between 1 and 7, and 7 is also the default when
        // nothing is saved.
        assertEquals(1, SpUtils.getInt("KEY_SUN_MON_PATH", 7))
        tab.tap(R.id.cb)
        assertEquals(7, SpUtils.getInt("KEY_SUN_MON_PATH", 7))
        assertEquals(2, posted)

        // clearing the cache asks first
        tab.tap(R.id.LLCleanCache)
        assertEquals("是否清空缓存？", tab.text(R.id.tv_content))
        tab.tap(R.id.tv_define)
        // After clearing, the size is shown in MB with no decimals.
        assertEquals("0MB", tab.text(R.id.tvTotleCache))
        assertFalse(cached.exists())
    }
}
