package cn.valritor.weather

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import cn.valritor.AppTestCase
import cn.valritor.common.utils.SpUtils
import cn.valritor.weather.WeatherTabTest.Companion.saveCities
import cn.valritor.weather.WeatherTabTest.Companion.weatherTab
import cn.valritor.weather.ui.activity.CityManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** City management, opened from the weather tab's add button. */
class CityManageTest : AppTestCase() {

    @Test
    fun listShowsTemperaturesDeletesAllButTheFirstAndOpensACity() {
        saveCities("北京", "上海", "广州")
        val tab = weatherTab()
        val pager = tab.findViewById<ViewPager>(R.id.viewpager)
        assertTrue(waitUntil { pager.childCount == 3 })
        tab.findViewById<View>(R.id.iv_add_city).performClick()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manage = Robolectric.buildActivity(CityManageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
        assertTrue(waitUntil { list.childCount == 4 && (0..2).all { text(it, R.id.tvTemp).matches(Regex("-?\\d+/-?\\d+℃")) } })
        assertEquals(listOf("北京", "上海", "广州"), (0..2).map { text(it, R.id.tvCityName) })
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.ivLocation).visibility)
        // the first city stays
        row(0).findViewById<View>(R.id.tvDel).performClick()
        assertEquals("抱歉，定位数据不能删除", ShadowToast.getTextOfLatestToast())
        // another goes, from the list, the saved list and the weather tab
        row(2).findViewById<View>(R.id.tvDel).performClick()
        assertEquals("{\"datas\":[\"北京\",\"上海\"]}", SpUtils.getString("SP_KEY_CITY_NAME", ""))
        assertTrue(waitUntil { list.childCount == 3 && pager.childCount == 2 })
        // a tapped city is shown on the weather tab
        row(1).findViewById<View>(R.id.flItem).performClick()
        assertTrue(manage.isFinishing)
        assertTrue(waitUntil { pager.currentItem == 1 })
        assertEquals("上海", tab.findViewById<TextView>(R.id.tv_location).text)
    }
}
