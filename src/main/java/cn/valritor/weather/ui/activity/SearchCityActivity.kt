/*
 * Shows a three-column grid of popular cities; the first slot holds the user's current city or
 * Beijing, and tapping a city adds it to the city list stored as JSON under SP_KEY_CITY_NAME.
 * initData picks the first-slot city from GPS state and the saved location, either directly or
 * through the permission request, the location listener and the QWeather geo lookup. Every path
 * ends in hotCity, which reads the saved list, marks cities already in it and wires the tap
 * handler. A tap appends the city, posts an update on LiveDataBus and finishes. The activity also
 * finishes when any update arrives on that bus key.
 */
package cn.valritor.weather.ui.activity

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonUpdateData
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.support.StatusBar
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.LocationUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.weather.R
import cn.valritor.weather.databinding.ActivitySearchCityLayoutBinding
import cn.valritor.weather.resp.SpSaveCityDataBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather

@Route(path = "/weather/SearchCityActivity")
class SearchCityActivity : BaseActivity<ActivitySearchCityLayoutBinding>() {
    /*热门城市*/
    var hotCitys = arrayListOf(
        "北京",
        "上海",
        "广州",
        "深圳",
        "重庆",
        "成都",
        "天津",
        "武汉",
        "南京",
        "郑州",
        "苏州",
        "杭州",
        "沈阳",
        "大连",
        "长春",
        "济南",
        "兰州",
        "长沙",
        "青岛",
        "厦门",
        "香港",
        "澳门",
        "台北",
        "高雄"
    )

    companion object {
        // Navigates through ARouter using the same path string as the @Route annotation, so the
        // two must stay identical.
        fun startActiviyt() {
            ARouter.getInstance().build("/weather/SearchCityActivity").navigation()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_city_layout
    }

    /**
     * Set by hotCity only when a saved list with non-null datas exists; it stays null otherwise,
     * which switches the highlight and duplicate rules to the Beijing default.
     */
    var locatDatas: ArrayList<String>? = null

    override fun initData(savedInstanceState: Bundle?) {
        StatusBar().lightStatusBar(this, true)
        setStatusBarColor(this, R.color.white)
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener { finish() }
        findViewById<CardView>(R.id.cardView).setOnClickListener {
            SearchCityResultActivity.startActivity()
        }
        // This also fires for the update this screen posts after a tap, so either way the screen
        // closes once a city has been added.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE", CommonUpdateData::class.java)
            .observe(this, Observer {
                finish()
            })
        // With GPS on and an empty saved location, Beijing goes first with no permission request;
        // a non-empty saved location triggers the permission request and lookup.
        if (SystemUtils.isGpsServiceEnable(this)) {
            val location = SpUtils.getString("SP_KEY_LOCATION", "")
            if (TextUtils.isEmpty(location)) {
                // Remove and reinsert moves Beijing from index 0 back to index 0, so the list
                // keeps 24 entries with no duplicate.
                if (hotCitys.contains("北京")) {
                    hotCitys.remove("北京")
                }
                hotCitys.add(0, "北京")
                hotCity()
            } else {
                locationPermission()
            }
        } else {
            // Without GPS, fall back to Beijing as the default city, saved only when no city
            // list is saved yet
            if (hotCitys.contains("北京")) {
                hotCitys.remove("北京")
            }
            hotCitys.add(0, "北京")
            hotCity()
            // hotCity on the line above has just filled locatDatas if a saved list exists, so the
            // default is written only on first use.
            if (locatDatas == null) {
                datas1.add("北京")
                bean.datas = datas1
                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
            }
        }
    }

    private fun locationPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    LocationUtils.getLocation(myLocationListener)
                } else {
                    // A denied permission takes the same fallback path as a failed lookup.
                    myLocationListener.onFail(null)
                }
            }
    }

    val myLocationListener = object : LocationUtils.LocationCallBack {
        override fun onSuccess(location: Location?) {
            location?.let {
                if (!TextUtils.isEmpty(it.longitude.toString()) && !TextUtils.isEmpty(it.latitude.toString())) {
                    location2CityName("${it.longitude},${it.latitude}")
                }
            }
            if (location == null) {
                // With no fix, the saved location string is passed to the geo lookup in place of
                // coordinates.
                location2CityName(SpUtils.getString("SP_KEY_LOCATION", "")!!)
            }
        }

        override fun onFail(msg: String?) {
            // When no city list can be parsed, Beijing is put first and saved as the default; when
            // one exists, the grid is shown unchanged.
            val string = SpUtils.getString("SP_KEY_CITY_NAME", "")
            val cityData = JsonUtils.parseByGson(string, SpSaveCityDataBean::class.java)
            if (cityData == null){
                if (hotCitys.contains("北京")) {
                    hotCitys.remove("北京")
                }
                hotCitys.add(0, "北京")
                hotCity()
                datas1.add("北京")
                bean.datas = datas1
                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
            }else{
                hotCity()
            }
        }
    }

    /**
     * The location string is passed to the lookup as "longitude,latitude" text; an error goes to
     * onFail, and success puts the first result's adm2 at the front of the grid.
     */
    private fun location2CityName(location: String) {
        QWeather.getGeoCityLookup(this, location, object : QWeather.OnResultGeoListener {
            override fun onError(e: Throwable?) {
                myLocationListener.onFail(e?.message)
            }

            override fun onSuccess(geoBean: GeoBean?) {
                if (hotCitys.contains(geoBean!!.locationBean[0].adm2)) {
                    hotCitys.remove(geoBean.locationBean[0].adm2)
                }
                hotCitys.add(0, geoBean.locationBean[0].adm2)
                hotCity()
            }
        })
    }

    /**
     * bean and datas1 hold the default Beijing list written when no location is available, and
     * the tapped city when no list was saved before this screen opened.
     */
    var bean = SpSaveCityDataBean()
    /**
     * Used only when a saved object exists but its datas is null.
     */
    var datas = ArrayList<String>()
    var datas1 = ArrayList<String>()
    private fun hotCity() {
        val string = SpUtils.getString("SP_KEY_CITY_NAME", "")
        val cityData = JsonUtils.parseByGson(string, SpSaveCityDataBean::class.java)
        // The saved list is read again on each call, so highlights match whatever an earlier
        // fallback has just written.
        if (cityData != null) {
            if (cityData.datas != null) {
                locatDatas = cityData.datas
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 3)
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_activity_search_city_layout,
            hotCitys
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val llBg = holder.getView<LinearLayout>(R.id.LLBg)
                val ivLocation = holder.getView<ImageView>(R.id.ivLocation)
                val tvCityName = holder.getView<TextView>(R.id.tvCityName)
                // Only the first slot, the current or default city, shows the location icon.
                if (holder.layoutPosition == 0) {
                    ivLocation.visibility = View.VISIBLE
                } else {
                    ivLocation.visibility = View.GONE
                }
                // Cities already saved get the selected text state and the highlighted background;
                // with no saved list, only slot 0 is highlighted, matching the Beijing default.
                if (locatDatas != null) {
                    if (locatDatas!!.contains(item)) {
                        tvCityName.isSelected = true
                        llBg.setBackgroundResource(R.drawable.shape_edf5fe_radius_15)
                    } else {
                        tvCityName.isSelected = false
                        llBg.setBackgroundResource(R.drawable.shape_f7f7f7_radius_15)
                    }
                } else {
                    if (holder.layoutPosition == 0) {
                        tvCityName.isSelected = true
                        llBg.setBackgroundResource(R.drawable.shape_edf5fe_radius_15)
                    } else {
                        tvCityName.isSelected = false
                        llBg.setBackgroundResource(R.drawable.shape_f7f7f7_radius_15)
                    }
                }
                holder.setText(R.id.tvCityName, item)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = hotCitys[position]
            // Taps on already saved cities are rejected with a toast; with no saved list, Beijing
            // counts as already added.
            if (locatDatas != null) {
                if (locatDatas!!.contains(item)) {
                    showToast("抱歉，你不能添加一个城市两次")
                    return@setOnItemClickListener
                }
            } else {
                if (hotCitys[position] == "北京") {
                    showToast("抱歉，你不能添加一个城市两次")
                    return@setOnItemClickListener
                }
            }
            // cityData is the object parsed when hotCity ran, not a fresh read at tap time.
            if (cityData != null) {
                if (cityData.datas != null) {
                    // The list is capped at eight: a tap with eight entries saved is refused,
                    // while seven entries become eight.
                    if (cityData.datas!!.size >= 8) {
                        showToast("最多只能添加八个城市哦")
                        return@setOnItemClickListener
                    }
                    cityData.datas!!.add(item)
                    SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(cityData))
                } else {
                    datas.add(item)
                    cityData.datas = datas
                    SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(cityData))
                }
            } else {
                // With nothing saved, the tapped city becomes the first entry of a new list in
                // bean.
                datas1.add(item)
                bean.datas = datas1
                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
            }
            // Other screens listening on this key are told the list changed before this one
            // closes.
            LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").postValue(CommonUpdateData())
            finish()

        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }
}
