package cn.valritor.weather

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import cn.valritor.AppTestCase
import cn.valritor.common.utils.SpUtils
import cn.valritor.weather.WeatherTabTest.Companion.loaded
import cn.valritor.weather.WeatherTabTest.Companion.locateAt
import cn.valritor.weather.WeatherTabTest.Companion.mainActivity
import cn.valritor.weather.WeatherTabTest.Companion.page
import cn.valritor.weather.WeatherTabTest.Companion.saveCities
import cn.valritor.weather.WeatherTabTest.Companion.weatherTab
import cn.valritor.weather.ui.activity.CityManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** City management, opened from the weather tab's add button over MainActivity, which stops until it closes. */
class CityManageTest : AppTestCase() {

    @Test
    fun listShowsTemperaturesDeletesAllButTheFirstAndOpensACity() {
        saveCities("南京", "西安")
        SpUtils.put("SP_KEY_LOCATION", "114.06,22.54")
        locateAt(114.06, 22.54)
        val main = mainActivity()
        val tab = weatherTab(main.get())
        val pager = tab.findViewById<ViewPager>(R.id.viewpager)
        assertTrue(waitUntil { pager.childCount == 3 })
        tab.findViewById<View>(R.id.iv_add_city).performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        main.pause()
        val manageController = Robolectric.buildActivity(CityManageActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        main.stop()
        val manage = manageController.get()
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
        assertTrue(waitUntil { list.childCount == 4 && (0..2).all { text(it, R.id.tvTemp).matches(Regex("-?\\d+/-?\\d+℃")) } })
        assertEquals(listOf("深圳", "南京", "西安"), (0..2).map { text(it, R.id.tvCityName) })
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.ivLocation).visibility)
        // the first city stays
        row(0).findViewById<View>(R.id.tvDel).performClick()
        assertEquals("抱歉，定位数据不能删除", ShadowToast.getTextOfLatestToast())
        // another goes, from the list and the saved list
        row(2).findViewById<View>(R.id.tvDel).performClick()
        assertEquals("{\"datas\":[\"深圳\",\"南京\"]}", SpUtils.getString("SP_KEY_CITY_NAME", ""))
        assertTrue(waitUntil { list.childCount == 3 })
        // a tapped city closes the list; MainActivity restarts and its weather tab shows that city
        row(1).findViewById<View>(R.id.flItem).performClick()
        assertTrue(manage.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        manageController.pause()
        main.restart().resume()
        manageController.stop().destroy()
        assertTrue(waitUntil { pager.adapter!!.count == 2 && pager.currentItem == 1 && tab.page().loaded() })
        assertEquals("南京", tab.findViewById<TextView>(R.id.tv_location).text)
    }
}
