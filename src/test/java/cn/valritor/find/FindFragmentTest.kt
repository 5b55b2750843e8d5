/*
 * Attaches FindFragment to a bare FragmentActivity and checks the tool list it builds from the
 * server, the screens its items start, its error page and retry, and the dream search screen
 * reached through ARouter. Robolectric records started activities instead of launching them;
 * started pops the next recorded intent, so each click is followed by exactly one read, in order.
 * Server failures come from pointing rilibao.server at a closed local port and are undone in
 * finally.
 */
package cn.valritor.find

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.AppTestCase
import cn.valritor.common.support.Constants
import cn.valritor.find.ui.FindFragment
import cn.valritor.find.ui.activity.OliveDreamSearchActivity
import cn.valritor.huangli.ui.activity.ChooseDaySelectActivity
import cn.valritor.huangli.ui.activity.LookExplainActivity
import cn.valritor.huangli.ui.activity.TimeShouldBeAvoidedActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.Calendar

class FindFragmentTest : AppTestCase() {

    private fun startFind(): View {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FindFragment()
        // commitNow attaches the fragment at once, so its view exists when requireView is called.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Each call removes one intent from the queue, so a click not followed by a read leaves its
     * intent for the next one.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Sections and tools as /calendar/gadget/list serves them for "find", the banner row, the ad slot. */
    @Test
    fun listsToolSectionsThatOpenTheirScreens() {
        val root = startFind()
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        // Data arrives asynchronously; the list is ready once its last row, the ad row, holds one
        // child in fl_find.
        assertTrue(waitUntil { list.childCount > 0 && list.getChildAt(list.childCount - 1).findViewById<FrameLayout>(R.id.fl_find)?.childCount == 1 })
        // banner row, 黄历 and 查询 sections, ad row
        assertEquals(4, list.adapter!!.itemCount)
        // Children 1 and 2 are the two section rows as laid out on screen.
        val rows = (1..2).map { list.getChildAt(it) }
        assertEquals(listOf("黄历", "查询"), rows.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })

        // Child 0, the banner row, opens the day-picking screen.
        list.getChildAt(0).performClick()
        assertEquals(ChooseDaySelectActivity::class.java.name, started().component!!.className)

        val today = Calendar.getInstance()
        // Clicks every tool in both sections and pairs its name with the intent it started; toMap
        // keeps insertion order, which is compared below.
        val opened = rows.flatMap { row ->
            val tools = row.findViewById<RecyclerView>(R.id.itemRecycler)
            (0 until tools.childCount).map { i ->
                tools.getChildAt(i).performClick()
                val intent = started()
                tools.getChildAt(i).findViewById<TextView>(R.id.tvHotName).text.toString() to intent
            }
        }.toMap()
        assertEquals(listOf("今日吉时", "吉日查询", "择日查询", "吉神宜趋"), opened.keys.toList())
        opened["今日吉时"]!!.let {
            assertEquals(TimeShouldBeAvoidedActivity::class.java.name, it.component!!.className)
            // Calendar.MONTH counts from zero, so 1 is added to get the month the intent carries.
            assertEquals(today.get(Calendar.MONTH) + 1, it.getIntExtra("month", 0))
            assertEquals(today.get(Calendar.DAY_OF_MONTH), it.getIntExtra("day", 0))
        }
        assertEquals(ChooseDaySelectActivity::class.java.name, opened["吉日查询"]!!.component!!.className)
        assertEquals(ChooseDaySelectActivity::class.java.name, opened["择日查询"]!!.component!!.className)
        opened["吉神宜趋"]!!.let {
            assertEquals(LookExplainActivity::class.java.name, it.component!!.className)
            // This tool passes position 4 and the current year.
            assertEquals(4, it.getIntExtra("positionClick", 0))
            assertEquals(today.get(Calendar.YEAR), it.getIntExtra("year", 0))
        }

        // the fixed banner above the list opens its web page
        root.findViewById<View>(R.id.ivbanner).performClick()
        // The banner's web page is identified by its title extra.
        assertEquals("大仙灵签", started().getStringExtra(Constants.KEY_WEBVIEW_TITLE))
    }

    /** With the server out of reach the error page shows; tapping it asks again and the tools come. */
    @Test
    fun errorPageRetries() {
        val server = System.getProperty("rilibao.server")
        // A free port, closed again at once, so connections are refused.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("rilibao.server", "http://127.0.0.1:$closed")
        try {
            val root = startFind()
            val error = root.findViewById<View>(R.id.noDataLayout)
            // The failed call shows the error view asynchronously.
            assertTrue(waitUntil { error.visibility == View.VISIBLE })
            // Restored before the tap so the retry reaches the server.
            System.setProperty("rilibao.server", server)
            error.performClick()
            val list = root.findViewById<RecyclerView>(R.id.recyclerView)
            // The retry hides the error view and fills the list.
            assertTrue(waitUntil { error.visibility == View.GONE && list.childCount > 0 })
        } finally {
            System.setProperty("rilibao.server", server)
        }
    }

    @Test
    fun dreamSearchOpensByRoute() {
        // The route records a start intent; the activity is built from it.
        ARouter.getInstance().build("/find/OliveDreamSearchActivity").navigation()
        val activity = Robolectric.buildActivity(OliveDreamSearchActivity::class.java, started()).setup().get()
        assertEquals("周公解梦", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
