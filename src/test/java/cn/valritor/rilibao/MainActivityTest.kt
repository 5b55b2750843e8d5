/*
 * Tests MainActivity's tab switching, update dialog and back handling against the shared server.
 * Every test starts through start(), which switches the splash ad off first. @After puts both
 * changed server settings back, so the order the tests run in does not matter.
 */
package cn.valritor.rilibao

import android.widget.TextView
import cn.valritor.AppTestCase
import cn.valritor.common.bean.ActivityPageStartBean
import cn.valritor.common.support.LiveDataBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import androidx.viewpager.widget.ViewPager
import java.time.Duration

class MainActivityTest : AppTestCase() {

    @After
    fun restore() {
        server.settings().addProperty("versionNo", "1")
        server.settings().addProperty("adSwitch", "ON")
    }

    private fun start(): MainActivity {
        server.settings().addProperty("adSwitch", "OFF")
        // The one-second wait has a condition that never holds, so it only lets the startup calls
        // answer.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .also { waitUntil(Duration.ofSeconds(1)) { false } }
    }

    @Test
    fun tabsAndTheBusEventSwitchPages() {
        val main = start()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        main.findViewById<TextView>(R.id.rb4).performClick()
        // Pager pages count from 0, so the fourth tab, rb4, is page 3.
        assertEquals(3, pager.currentItem)
        assertTrue(main.findViewById<TextView>(R.id.rb4).isSelected)
        LiveDataBus.get().with("/app/MainActivity").postValue(ActivityPageStartBean(2))
        // postValue delivers through the main looper, so the looper runs for a moment before the
        // check.
        waitUntil(Duration.ofMillis(200)) { false }
        assertEquals(2, pager.currentItem)
        assertTrue(main.findViewById<TextView>(R.id.rb3).isSelected)
        assertFalse(main.findViewById<TextView>(R.id.rb4).isSelected)
    }

    @Test
    fun versionCheckShowsTheDialogOnlyForANewerVersion() {
        // With the server's usual version number no update dialog is shown, so tvUpdate is not in
        // the window.
        assertNull(start().let { waitUntil(Duration.ofSeconds(2)) { false }; it.findViewById<TextView>(R.id.tvUpdate) })
        server.settings().addProperty("versionNo", "2")
        val main = start()
        assertTrue(waitUntil { main.findViewById<TextView>(R.id.tvUpdate) != null })
        assertEquals(server.settings().get("versionDesc").asString,
            main.findViewById<TextView>(R.id.tvUpdateDesc).text.toString())
    }

    @Test
    fun backOnceToastsTwiceExits() {
        val main = start()
        main.onBackPressed()
        // The first back press only shows the toast and keeps the app open.
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
