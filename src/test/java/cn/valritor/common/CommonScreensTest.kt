/*
 * Exercises shared screen machinery against the test server: the LoadSir pages an IStateObserver
 * switches between, the web screen reached from the about screen through ARouter, and the almanac
 * tables imported from a bundled database on app start. Koin's GlobalContext supplies the same
 * HomeViewModel and HomeRepo the app uses. To make a call fail, the rilibao.server property is
 * pointed at a closed local port, and it is restored in finally so later calls and tests reach the
 * server again.
 */
package cn.valritor.common

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import cn.valritor.AppTestCase
import cn.valritor.common.db.bean.AlmanacExplainTable
import cn.valritor.common.db.bean.AlmanacJxTable
import cn.valritor.common.db.bean.AlmanacShichenYjTable
import cn.valritor.common.db.bean.AlmanacYjTable
import cn.valritor.common.loadsir.EmptyCallback
import cn.valritor.common.loadsir.ErrorCallback
import cn.valritor.common.loadsir.LoadingCallback
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.ui.WebviewActivity
import cn.valritor.home.repo.HomeRepo
import cn.valritor.home.resp.HomeSmallToolsData
import cn.valritor.home.viewModel.HomeViewModel
import cn.valritor.my.ui.activity.AboutMyActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

class CommonScreensTest : AppTestCase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A view observed as the home page's tools grid is: loading first, the error page on a failed call. */
    @Test
    fun loadingErrorRetryAndEmptyPages() {
        // The grid sits inside a FrameLayout because the observer replaces it in its parent with a
        // LoadLayout, read back below.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = View(host)
        host.setContentView(FrameLayout(host).apply { addView(grid) })
        val model = GlobalContext.get().get<HomeViewModel>()
        var tools: HomeSmallToolsData? = null
        // Observing registers the grid with LoadSir; onReload runs when the error page is tapped
        // and asks for the tools again.
        model.smallToolsDataLiveData.observe(host, object : IStateObserver<HomeSmallToolsData>(grid) {
            override fun onDataChange(data: HomeSmallToolsData?) {
                tools = data
            }

            override fun onReload(v: View?) {
                model.smallTools()
            }
        })
        val pages = grid.parent as LoadLayout
        // A new observer starts on the loading page, while the grid itself stays visible.
        assertEquals(LoadingCallback::class.java, pages.currentCallback)
        assertEquals(View.VISIBLE, grid.visibility)

        val server = System.getProperty("rilibao.server")
        // ServerSocket(0) takes a free port and use closes it at once, so connections to that
        // address are refused.
        System.setProperty("rilibao.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            model.smallTools()
            // The failure reaches the error page asynchronously, so it is polled for.
            assertTrue(waitUntil { pages.currentCallback == ErrorCallback::class.java })
        } finally {
            System.setProperty("rilibao.server", server)
        }
        // The error page hides the grid.
        assertEquals(View.INVISIBLE, grid.visibility)
        // Child 1 of the LoadLayout is the current callback page, with the grid as child 0;
        // clicking it runs onReload, now against the real server.
        pages.getChildAt(1).performClick()
        // A null callback means the success page, the grid, is showing; tools being set proves
        // onDataChange got the data.
        assertTrue(waitUntil { pages.currentCallback == null && tools != null })
        assertEquals(View.VISIBLE, grid.visibility)

        // a success without data
        runBlocking { GlobalContext.get().get<HomeRepo>().executeResp({ BaseResp<HomeSmallToolsData>().apply { code = 200 } }, model.smallToolsDataLiveData) }
        // The 200 response with no data, pushed through executeResp into the same LiveData,
        // switches pages. waitUntil's result is ignored here; the next line checks which page
        // came.
        waitUntil { pages.currentCallback != null }
        assertEquals(EmptyCallback::class.java, pages.currentCallback)
        assertEquals("暂无数据", (pages.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun webScreenShowsTheTitleAndLoadsTheUrl() {
        // Navigation only records a start intent under Robolectric, so each screen is built from
        // the intent it left.
        ARouter.getInstance().build("/my/AboutMyActivity").navigation()
        val about = Robolectric.buildActivity(AboutMyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // tv1 on the about screen starts the web screen for the user agreement.
        about.findViewById<View>(R.id.tv1).performClick()
        val web = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tv_title).text.toString())
        // The shadow WebView records the URL last passed to loadUrl.
        assertEquals("https://app.example/agreement", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back finishes the screen.
        web.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(web.isFinishing)
    }

    /** MainApp's four DB helpers copy assets/CalendarDB.db and save each table's rows through LitePal. */
    @Test
    fun almanacImportSavesTheAssetRows() {
        val file = app.getDatabasePath("CalendarDB.db")
        // The import runs after app start and may not be done yet, so the test waits until saved
        // rows appear.
        assertTrue(waitUntil { LitePal.where().find(AlmanacExplainTable::class.java).isNotEmpty() })
        // The copied file is opened read-only; each table's row count must match the rows LitePal
        // holds for its bean.
        val asset = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        // The table name is the assertion message, so a failure names the table whose counts
        // differ.
        mapOf("tb_almanac_explain" to AlmanacExplainTable::class.java, "tb_almanac_jx" to AlmanacJxTable::class.java,
            "tb_almanac_shichen_yj" to AlmanacShichenYjTable::class.java, "tb_almanac_yj" to AlmanacYjTable::class.java
        ).forEach { (table, bean) ->
            assertEquals(table, DatabaseUtils.queryNumEntries(asset, table).toInt(), LitePal.where().find(bean).size)
        }
        asset.close()
        // A spot check of one row: the key 交易 looks up its explanation.
        assertEquals("买卖货物，订立买卖契约。",
            LitePal.where("explain_key = ?", "交易").find(AlmanacExplainTable::class.java).single().explain_value)
    }
}
