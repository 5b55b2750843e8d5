package cn.valritor.weather

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import cn.valritor.AppTestCase
import cn.valritor.common.ui.dialog.DialogDescCommon
import cn.valritor.common.utils.SpUtils
import cn.valritor.rilibao.MainActivity
import cn.valritor.weather.ui.WeatherFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The weather tab of MainActivity: one page per city, each page filled from the weather service. */
class WeatherTabTest : AppTestCase() {

    companion object {
        /** MainActivity opened as the splash opens it. */
        fun mainActivity(): ActivityController<MainActivity> {
            val app = ApplicationProvider.getApplicationContext<Application>()
            ARouter.getInstance().build("/app/MainActivity").navigation()
            return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        }

        /** Its weather tab: the tab's view. */
        fun weatherTab(main: MainActivity = mainActivity().get()): View {
            main.findViewById<View>(R.id.rb3).performClick()
            return main.supportFragmentManager.fragments.first { it is WeatherFragment }.requireView()
        }

        fun saveCities(vararg names: String) =
            SpUtils.put("SP_KEY_CITY_NAME", "{\"datas\":[${names.joinToString(",") { "\"$it\"" }}]}")

        /** GPS on, and the device's last known location. */
        fun locateAt(lon: Double, lat: Double) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { longitude = lon; latitude = lat; time = System.currentTimeMillis() })
        }

        /** The page shown in the weather tab's pager. */
        fun View.page(): View {
            val pager = findViewById<ViewPager>(R.id.viewpager)
            return (0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.scrollX }
        }

        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

        fun View.loaded() = findViewById<RecyclerView>(R.id.lifeRecycler).adapter?.itemCount == 12 &&
                findViewById<RecyclerView>(R.id.rv_forecast15).adapter?.itemCount == 15 && text(R.id.tvMoonXiang) != "" &&
                text(R.id.tvStatus) != "" && text(R.id.tvKongQi) != ""
    }

    private fun View.popup(): View? {
        fun find(v: View): View? = v as? DialogDescCommon ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(rootView)
    }

    @Test
    fun savedCitiesShowNowAirDaysChartsSunMoonAndIndices() {
        saveCities("北京", "上海")
        val tab = weatherTab()
        assertTrue(waitUntil { tab.findViewById<ViewPager>(R.id.viewpager).childCount == 2 && tab.page().loaded() })
        assertEquals("北京", tab.findViewById<TextView>(R.id.tv_location).text)
        assertEquals(2, tab.findViewById<LinearLayout>(R.id.ll_round).childCount)
        val page = tab.page()
        assertTrue(page.text(R.id.tvTemperature).matches(Regex("-?\\d+")))
        assertTrue(page.text(R.id.tvDesc).matches(Regex("体感-?\\d+℃ \\| 湿度\\d+% \\| .+风\\d+(-\\d+)?级")))
        assertTrue(page.text(R.id.tvKongQi).matches(Regex("\\d+ .+")))
        assertTrue(page.text(R.id.tvTodayTemperature).matches(Regex("-?\\d+/-?\\d+℃")))
        assertTrue(page.text(R.id.tvTomorrowTemperature).matches(Regex("-?\\d+/-?\\d+℃")))
        assertTrue(page.text(R.id.tvSunUpTime).matches(Regex("0\\d:\\d\\d")))
        assertTrue(page.text(R.id.tvSunZhouTime).matches(Regex("\\d+小时\\d+分")))
        assertTrue(page.text(R.id.tvMoonUpTime).matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(page.text(R.id.tv_line_max_tmp).endsWith("°"))
        // the 15-day strip starts with today
        val days = page.findViewById<RecyclerView>(R.id.rv_forecast15)
        assertEquals("今天", days.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tv_week))
        // a life index opens its detail
        val life = page.findViewById<RecyclerView>(R.id.lifeRecycler).findViewHolderForAdapterPosition(0)!!.itemView
        life.performClick()
        assertTrue(waitUntil { tab.popup() != null })
        assertEquals(life.text(R.id.tvTagName), tab.popup()!!.text(R.id.tv_title))
        assertTrue(tab.popup()!!.text(R.id.tv_content).isNotEmpty())
        // pull to refresh reloads the page
        page.findViewById<TextView>(R.id.tvTemperature).text = ""
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 600f,
            MotionEvent.ACTION_UP to 600f).forEach { (action, y) ->
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        assertTrue(swipe.isRefreshing)
        // the spinner calls the app from View.onAnimationEnd, which Robolectric's animations never call
        (0 until swipe.childCount).map(swipe::getChildAt).first { it.javaClass.simpleName == "CircleImageView" }
            .let { it.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(it) }
        assertTrue(waitUntil { page.text(R.id.tvTemperature) != "" && !swipe.isRefreshing })
        // the next city
        tab.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        assertEquals("上海", tab.findViewById<TextView>(R.id.tv_location).text)
        assertTrue(tab.findViewById<LinearLayout>(R.id.ll_round).getChildAt(1).isEnabled)
        assertTrue(waitUntil { tab.page().loaded() })
    }

    @Test
    fun locatedCityJoinsTheSavedListAndTheTitleRefreshesAll() {
        saveCities("北京")
        SpUtils.put("SP_KEY_LOCATION", "116.41,39.90")
        locateAt(120.2, 30.3)
        val tab = weatherTab()
        assertTrue(waitUntil { tab.findViewById<ViewPager>(R.id.viewpager).childCount == 2 && tab.page().loaded() })
        assertEquals("杭州", tab.findViewById<TextView>(R.id.tv_location).text)
        assertEquals("{\"datas\":[\"杭州\",\"北京\"]}", SpUtils.getString("SP_KEY_CITY_NAME", ""))
        // the title's refresh spins until the pages answer, then shows the time again
        tab.findViewById<View>(R.id.LLRefresh).performClick()
        assertTrue(!tab.findViewById<View>(R.id.LLRefresh).isEnabled)
        assertTrue(waitUntil { tab.findViewById<View>(R.id.LLRefresh).isEnabled })
        // coming back to the tab elsewhere locates again
        tab.rootView.findViewById<View>(R.id.rb1).performClick()
        locateAt(121.5, 31.2)
        tab.rootView.findViewById<View>(R.id.rb3).performClick()
        assertTrue(waitUntil { tab.findViewById<ViewPager>(R.id.viewpager).childCount == 3 && tab.page().loaded() })
        assertEquals("上海", tab.findViewById<TextView>(R.id.tv_location).text)
        assertEquals("{\"datas\":[\"上海\",\"杭州\",\"北京\"]}", SpUtils.getString("SP_KEY_CITY_NAME", ""))
    }
}
