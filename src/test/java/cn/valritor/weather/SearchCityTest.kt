package cn.valritor.weather

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.valritor.AppTestCase
import cn.valritor.common.utils.SpUtils
import cn.valritor.weather.WeatherTabTest.Companion.locateAt
import cn.valritor.weather.WeatherTabTest.Companion.saveCities
import cn.valritor.weather.ui.activity.CityManageActivity
import cn.valritor.weather.ui.activity.SearchCityActivity
import cn.valritor.weather.ui.activity.SearchCityResultActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Adding cities: from the hot cities, or by a name searched. */
class SearchCityTest : AppTestCase() {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The screen the last click or route started. */
    private fun <T : Activity> next(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity).setup().get()

    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun saved() = SpUtils.getString("SP_KEY_CITY_NAME", "")!!

    /** The user denies the location permissions this screen asks for. */
    private fun <T : Activity> deniedLocation(cls: Class<T>): T {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return next(cls).apply {
            val asked = shadowOf(this).lastRequestedPermission
            onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
    }

    @Test
    fun hotCityIsAddedOnceAndUpToEight() {
        saveCities("北京")
        ARouter.getInstance().build("/weather/CityManageActivity").navigation()
        val manage = next(CityManageActivity::class.java)
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { list.childCount == 2 })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        val search = next(SearchCityActivity::class.java)
        val grid = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { grid.childCount > 0 })
        assertEquals("北京", grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvCityName).text)
        grid.click(0)
        assertEquals("抱歉，你不能添加一个城市两次", ShadowToast.getTextOfLatestToast())
        grid.click(11)
        assertEquals("{\"datas\":[\"北京\",\"杭州\"]}", saved())
        assertTrue(search.isFinishing)
        // a ninth city is refused
        saveCities("北京", "上海", "广州", "深圳", "重庆", "成都", "天津", "武汉")
        ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        val full = next(SearchCityActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { full.childCount > 11 })
        full.click(11)
        assertEquals("最多只能添加八个城市哦", ShadowToast.getTextOfLatestToast())
        assertTrue(saved().endsWith("\"武汉\"]}"))
    }

    @Test
    fun citySearchedByNameIsAdded() {
        saveCities("北京")
        ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        val search = next(SearchCityActivity::class.java)
        search.findViewById<View>(R.id.cardView).performClick()
        val result = next(SearchCityResultActivity::class.java)
        val input = result.findViewById<EditText>(R.id.etCity)
        // a name no city has
        input.setText("火星")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { result.findViewById<View>(R.id.ivNodata).visibility == View.VISIBLE })
        input.setText(" 苏州 ")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = result.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { list.visibility == View.VISIBLE && list.childCount == 1 })
        assertEquals("苏州,苏州市,江苏省,中国",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTagName).text.toString())
        list.click(0)
        assertEquals("{\"datas\":[\"北京\",\"苏州\"]}", saved())
        assertTrue(result.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(search.isFinishing)
    }

    @Test
    fun firstCityIsSavedWhenNoListIs() {
        // GPS on, never located: Beijing heads the grid, nothing saved
        locateAt(120.2, 30.3)
        ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        val search = next(SearchCityActivity::class.java)
        val grid = search.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { grid.childCount > 11 })
        grid.click(11)
        assertEquals("{\"datas\":[\"杭州\"]}", saved())
        assertTrue(search.isFinishing)
        // a city searched by name
        SpUtils.remove("SP_KEY_CITY_NAME")
        ARouter.getInstance().build("/weather/SearchCityResultActivity").navigation()
        val result = next(SearchCityResultActivity::class.java)
        result.findViewById<EditText>(R.id.etCity).apply { setText("苏州") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = result.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { list.childCount == 1 })
        list.click(0)
        assertEquals("{\"datas\":[\"苏州\"]}", saved())
        // the update it posts is delivered within this test
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutLocationHotCitiesShowAndSavedCitiesStay() {
        saveCities("南京", "上海")
        SpUtils.put("SP_KEY_LOCATION", "116.41,39.90")
        locateAt(116.41, 39.90)
        ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        val grid = deniedLocation(SearchCityActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { grid.childCount > 0 })
        // GPS off
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(locationManager).setProviderEnabled(it, false) }
        ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        next(SearchCityActivity::class.java)
        assertEquals("{\"datas\":[\"南京\",\"上海\"]}", saved())
    }
}
