/*
 * Shows a swipeable pager of weather pages, one ChildWeatherFragment per city name in curLocation,
 * with a dot row marking the current page and a header label naming its city. The city list is
 * read as JSON under SP_KEY_CITY_NAME through SpUtils, or comes from the device position:
 * locationPermission starts LocationUtils, myLocationListener receives the result,
 * location2CityName turns coordinates into a city, and showCity rebuilds the dots, pages and
 * adapter. LiveDataBus events from other screens reload the list, jump to a city or tint the
 * header bar. The refresh button spins until a broadcast ends the refresh. curLocation, mCurIndex
 * and fragments are shared by all these paths and must stay index-aligned.
 */
package cn.valritor.weather.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.base.ViewPagerAdapter
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.bean.CommonUpdateData
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.utils.DisplayUtils
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.LocationUtils
import cn.valritor.common.utils.LogUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.weather.R
import cn.valritor.weather.databinding.FragmentWeatherLayoutBinding
import cn.valritor.weather.resp.CityWeatherDetailBean
import cn.valritor.weather.resp.RefreshUpdateBean
import cn.valritor.weather.resp.SpSaveCityDataBean
import cn.valritor.weather.resp.UpdateBarBgData
import cn.valritor.weather.ui.activity.CityManageActivity
import cn.valritor.weather.ui.fragmenr.ChildWeatherFragment
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather
import java.text.SimpleDateFormat

class WeatherFragment :
    BaseFragment<FragmentWeatherLayoutBinding>() {
    /**
     * Index into curLocation of the page on screen. showCity clamps it to the last index,
     * onPageSelected updates it on swipes, and the detail observer sets it before a rebuild.
     */
    private var mCurIndex: Int = 0
    var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Pages handed to ViewPagerAdapter. showCity clears and refills it in curLocation order, so
     * fragments[i] always belongs to curLocation[i].
     */
    private val fragments: MutableList<Fragment> by lazy { arrayListOf<Fragment>() }
    /**
     * City names in page order, the single source for the dots, the header label and the pages.
     * Several paths clear and refill it before calling showCity.
     */
    val curLocation = arrayListOf<String>()
    /**
     * Reused wrapper for saving. Its datas is pointed at curLocation itself before Gson serializes
     * it into SP_KEY_CITY_NAME, so the stored list is whatever curLocation holds at that moment.
     */
    var bean = SpSaveCityDataBean()
    /**
     * Built in initData; cancleAnimation dereferences it with !!, so initData must run before any
     * refresh broadcast arrives.
     */
    var animation: RotateAnimation? = null
    //是否已授予定位权限
    var newallGranted = false
    /**
     * Read only in setUserVisibleHint: while true, becoming visible with a saved location does not
     * clear the pages or locate again.
     */
    var isDetail = false;

    //是否通知更新
    var isUpdate = false
    /**
     * Last alpha received from the bar background event, kept alongside the colour it produced.
     */
    var bgAlpha = -1f

    //定义广播接收者：实时更新时间
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Ends a refresh started by the LLRefresh click: stamps the current time, re-enables the
        // button that the click disabled, and stops the spinning icon.
        override fun onReceive(context: Context?, intent: Intent?) {
            requireView().findViewById<TextView>(R.id.tvTime).text =
                SimpleDateFormat("HH:mm").format(System.currentTimeMillis())
            requireView().findViewById<LinearLayout>(R.id.LLRefresh).isEnabled = true
            cancleAnimation()

        }
    }

    /**
     * Chooses the city source each time the fragment becomes visible. With GPS on and no saved
     * location it uses the saved list or the default city. With GPS on and a saved location it
     * clears everything and locates again. With GPS off it uses the saved list or the default.
     * When hidden it only notifies the adapter.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (SystemUtils.isGpsServiceEnable(requireContext())) {
                //没有保存的定位
                if (TextUtils.isEmpty(
                        SpUtils.getString(
                            "SP_KEY_LOCATION", ""
                        )
                    )
                ) {
                    val locations = SpUtils.getString("SP_KEY_CITY_NAME", "")
                    val datas = JsonUtils.parseByGson(locations, SpSaveCityDataBean::class.java)
                    if (datas != null) {
                        val cityNames = datas.datas
                        // A parsed bean with an empty or null list leaves curLocation unchanged;
                        // if that is empty too, showCity returns without drawing anything.
                        if (cityNames != null && cityNames.size > 0) {
                            curLocation.clear()
                            curLocation.addAll(datas.datas!!)
                        }
                    } else {
                        curLocation.clear()
                        // The default city is also written back so later reads of SP_KEY_CITY_NAME
                        // find a one-city list.
                        curLocation.add("北京")
                        bean.datas = curLocation
                        SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
                    }

                    // 添加选中城市以后，将viewpage加载出来
                    showCity()
                } else {
                    // The dots and pages are emptied first because location2CityName rebuilds them
                    // from scratch once the position is resolved or has failed.
                    if (!isDetail) {
                        curLocation.clear()
                        requireView().findViewById<LinearLayout>(R.id.ll_round).removeAllViews()
                        fragments.clear()
                        // The pager is told its list is empty until the located city rebuilds it.
                        viewPagerAdapter?.notifyDataSetChanged()
                        locationPermission()
                    }

                }
            } else {
                LogUtils.e("isVisibleToUser==22222===")
                val datasstr = SpUtils.getString("SP_KEY_CITY_NAME", "")
                val datas = JsonUtils.parseByGson(datasstr, SpSaveCityDataBean::class.java)
                if (datas != null) {
                    val cityNames = datas.datas
                    if (cityNames != null && cityNames.size > 0) {
                        curLocation.clear()
                        curLocation.addAll(datas.datas!!)

                    }
                } else {
                    // The stored value is removed before the default list is saved in its place.
                    SpUtils.remove("SP_KEY_CITY_NAME")
                    curLocation.clear()
                    curLocation.add("北京")
                    bean.datas = curLocation
                    SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
                }
                // 添加选中城市以后，将viewpage加载出来
                showCity()
            }
        } else {
            // While hidden, the adapter is only notified; the city list is left untouched.
            if (viewPagerAdapter != null) {
                viewPagerAdapter?.notifyDataSetChanged()//刷新
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_layout
    }

    /**
     * Wires the header controls, builds the refresh animation, subscribes to the LiveDataBus
     * events and registers the refresh-finished receiver. Observers are bound to this fragment's
     * lifecycle.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData() {
        // 添加选择城市
        requireView().findViewById<ImageView>(R.id.iv_add_city).setOnClickListener {
            CityManageActivity.startActivity()
        }
        //设置时间
        requireView().findViewById<TextView>(R.id.tvTime).text =
            SimpleDateFormat("HH:mm").format(System.currentTimeMillis())
        //实例化RotateAnimation类，此为旋转动画，旋转点中心为图像中心
        animation = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        //持续时间
        animation!!.setDuration(1000)
        //设置这个参数是为了让动画结束后能够保留结束状态的效果
        animation!!.setFillAfter(true)
        //无限次数旋转
        animation!!.setRepeatCount(Animation.INFINITE)
        // Infinite repeats with RESTART keep the icon spinning until cancleAnimation runs.
        animation!!.setRepeatMode(Animation.RESTART)
        //设置动画的插值器
        animation!!.setInterpolator(LinearInterpolator())
        // Starts the spin, asks other screens to refresh through the bus, and disables the button
        // so it cannot be tapped again until the broadcast receiver re-enables it.
        requireView().findViewById<LinearLayout>(R.id.LLRefresh).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivRefresh).startAnimation(animation)
            LiveDataBus.get()
                .with("KEY_LIVEDATA_BUS_REFRESH_UPDATE").postValue(RefreshUpdateBean())
            requireView().findViewById<LinearLayout>(R.id.LLRefresh).isEnabled = false
        }
        // Any home-bar event resets the header to transparent, ignoring the payload.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_HOME_BAR_BG", CommonSuccessData::class.java)
            .observe(this) {
                requireView().findViewById<LinearLayout>(R.id.BarBg).setBackgroundResource(R.color.transparent)
            }
        //监听下拉刷新的通知
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE", CommonUpdateData::class.java).observe(
            this
        ) {

            // Pull-to-refresh: without a saved location the saved list is reloaded and redrawn.
            // Otherwise the device is located again, and isUpdate makes a null position keep the
            // saved cities instead of resetting to the default.
            val locationstr = SpUtils.getString("SP_KEY_LOCATION", "")
            //没有保存的定位
            if (TextUtils.isEmpty(locationstr)) {
                val citystr = SpUtils.getString("SP_KEY_CITY_NAME", "")
                val datas = JsonUtils.parseByGson(citystr, SpSaveCityDataBean::class.java)
                if (datas != null) {
                    val cityNames = datas.datas
                    if (cityNames != null && cityNames.size > 0) {
                        curLocation.clear()
                        curLocation.addAll(datas.datas!!)
                        showCity()
                    }
                }
            } else {
                //需要刷新的
                isUpdate = true
                //同一个城市需要清理掉数据
                if (curLocation.size > 0) {
                    // location2CityName and onFail clear the list again before refilling it.
                    curLocation.clear()
                }
                // The result arrives through myLocationListener, which ends in showCity.
                LocationUtils.getLocation(myLocationListener)
            }
        }
        //更新头部title背景
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG", UpdateBarBgData::class.java).observe(
            this
        ) {
            // Each ARGB channel is interpolated from 0 toward colorPrimary, so an alpha of 0 gives
            // full transparency, 1 gives colorPrimary, and 0.5 halves every channel, alpha
            // included.
            bgAlpha = it.alpha
            requireView().findViewById<LinearLayout>(R.id.BarBg).setBackgroundColor(
                ColorUtils.blendARGB(
                    0, ContextCompat.getColor(requireContext(), R.color.colorPrimary), it.alpha
                )
            )
        }
        //查看详情
        LiveDataBus.get()
            .with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL", CityWeatherDetailBean::class.java)
            .observe(this) {
                // A position past the end means the saved list holds more cities than the pager.
                // Example: 2 pages and position 2 gives 1 < 2, so the list is reloaded and
                // redrawn. Otherwise the pager just moves to that page.
                if (curLocation.size - 1 < it.position) {
                    val locations = SpUtils.getString("SP_KEY_CITY_NAME", "")
                    val datas = JsonUtils.parseByGson(locations, SpSaveCityDataBean::class.java)
                    if (datas != null) {
                        val cityNames = datas.datas
                        if (cityNames != null && cityNames.size > 0) {
                            curLocation.clear()
                            curLocation.addAll(cityNames)
                            fragments.clear()
                            requireView().findViewById<LinearLayout>(R.id.ll_round).removeAllViews()
                            // showCity later overwrites this label with curLocation[mCurIndex].
                            requireView().findViewById<TextView>(R.id.tv_location).text =
                                datas.datas!![datas.datas!!.size - 1]
                            // showCity clamps this if the saved list is still shorter than
                            // position.
                            mCurIndex = it.position
                            // 添加选中城市以后，将viewpage加载出来
                            showCity()
                        }
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_location).text =
                        curLocation[it.position]
                    // Changing the page fires the listener added in showCity, which disables the
                    // previous dot, updates mCurIndex and sets the label.
                    requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = it.position
                    requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(it.position).isEnabled =
                        true
                }
            }
        //监听定位成功
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS", CommonUpdateData::class.java)
            .observe(this) {
            }
        //注册广播接收器
        requireContext().registerReceiver(
            broadcastReceiver, IntentFilter(
                "KEY_LIVEDATA_BUS_REFRESH_SECCESS"
            )
        )
    }

    /**
     * Receives results from LocationUtils.getLocation. Every branch ends in location2CityName,
     * showCity, or no change when no usable saved list exists.
     */
    val myLocationListener: LocationUtils.LocationCallBack = object : LocationUtils.LocationCallBack {
        override fun onSuccess(location: Location?) {
            if (location != null) {
                if (!TextUtils.isEmpty(location.longitude.toString()) && !TextUtils.isEmpty(
                        location.latitude.toString()
                    )
                ) {
                    // Builds the "longitude,latitude" query, e.g. 116.4 and 39.9 become
                    // "116.4,39.9".
                    location2CityName("" + location.longitude + "," + location.latitude)
                }
            } else {
                // With no position, a granted permission falls back to the stored SP_KEY_LOCATION
                // string. Without the permission, a refresh keeps the saved cities, and any other
                // case resets to the default city.
                if (newallGranted) {
                    //使用保存的定位
                    val myLocation = SpUtils.getString("SP_KEY_LOCATION", "")
                    location2CityName(myLocation!!)
                } else {
                    // isUpdate is set only by the refresh observer and is not cleared here, so it
                    // stays true after the first refresh.
                    if (isUpdate) {
                        val locations = SpUtils.getString("SP_KEY_CITY_NAME", "")
                        val datas = JsonUtils.parseByGson(locations, SpSaveCityDataBean::class.java)
                        if (datas != null) {
                            val cityNames = datas.datas
                            if (cityNames != null && cityNames.size > 0) {
                                curLocation.clear()
                                curLocation.addAll(datas.datas!!)
                                showCity()
                            }
                        }

                    } else {
                        //切到北京
                        SpUtils.remove("SP_KEY_CITY_NAME")
                        // The saved list is replaced by the default one-city list and shown.
                        curLocation.clear()
                        curLocation.add("北京")
                        bean.datas = curLocation
                        SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))

                        showCity()

                    }
                }
            }
        }

        // Also called directly when permission is denied and when the geo lookup fails; msg is not
        // read. A saved non-empty list is shown; an unparsed one is replaced by the default.
        override fun onFail(msg: String?) {
            //使用保存的城市，没有则切到北京
            val cityarrstr = SpUtils.getString("SP_KEY_CITY_NAME", "")
            val cityarr = JsonUtils.parseByGson(cityarrstr, SpSaveCityDataBean::class.java)
            if (cityarr != null) {
                val cityNames = cityarr.datas
                if (cityNames != null && cityNames.size > 0) {
                    curLocation.clear()
                    curLocation.addAll(cityarr.datas!!)
                    showCity()
                }
            } else {
                // When nothing can be parsed, the default city is stored and shown.
                curLocation.clear()
                curLocation.add("北京")
                bean.datas = curLocation
                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
                showCity()
            }
        }
    }


    /**
     * If any permission is denied, no location is requested and the saved cities are shown.
     */
    private fun locationPermission() {
        // Both coarse and fine location are requested; only when both are granted is the device
        // located.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // This is the only place the flag is set, so once true it stays true for the
                    // fragment's life.
                    newallGranted = allGranted
                    //开启定位
                    LocationUtils.getLocation(myLocationListener)

                } else {
                    // Denial takes the same path as a failed location.
                    myLocationListener.onFail(null)
                }
            }
    }

    /**
     * Undoes the registration made in initData, then notifies the adapter.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onDestroy() {
        super.onDestroy()
        //关闭广播
        if (broadcastReceiver != null) {
            requireContext().unregisterReceiver(broadcastReceiver)
        }
        if (viewPagerAdapter != null) {
            viewPagerAdapter?.notifyDataSetChanged()//刷新
        }
    }

    /**
     * 关闭动画
     */
    private fun cancleAnimation() {
        // Stops the infinite spin; with fillAfter set, the icon keeps the angle it had when
        // stopped.
        animation!!.cancel()
    }

    /**
     * 按城市列表添加小圆点和页面
     */
    fun showCity() {
        // An empty list leaves the current dots, label and pager as they are.
        if (curLocation.size == 0) return
        // Clamp example: mCurIndex 3 with 2 cities becomes 1.
        if (mCurIndex > curLocation.size - 1) {
            mCurIndex = curLocation.size - 1
        }
        requireView().findViewById<TextView>(R.id.tv_location).text = curLocation[mCurIndex]
        requireView().findViewById<LinearLayout>(R.id.ll_round).removeAllViews()
        //初始化小圆点
        val pointSize = DisplayUtils.dp2px(4)
        val params = LinearLayout.LayoutParams(pointSize, pointSize)
        // The dot size is converted from dp, but this margin is in raw pixels.
        params.rightMargin = 12
        for (i in curLocation.indices) {
            val point = View(requireContext())
            point.setBackgroundResource(R.drawable.weath_point_background)
            // Every dot starts disabled, and only the one at mCurIndex is enabled below; the
            // enabled state marks the current page.
            point.isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.ll_round)
                .addView(point, params)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(mCurIndex).isEnabled =
            true

        //只有一个城市时隐藏小圆点
        requireView().findViewById<LinearLayout>(R.id.ll_round).visibility =
            if (curLocation.size <= 1) View.GONE else View.VISIBLE

        //重新添加数据
        if (fragments.size > 0) {
            fragments.clear()
        }
        // One new page per city, in list order, so the pager index matches curLocation.
        for (city in curLocation) {
            val child = ChildWeatherFragment.newInstance(city)
            fragments.add(child)
        }
        // A new adapter on every call replaces the pager's previous one.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, fragments)
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = viewPagerAdapter

        //设置缓存数量
        requireView().findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = fragments.size

        // Without this, each showCity call would add another listener, and every swipe would run
        // all of them.
        requireView().findViewById<ViewPager>(R.id.viewpager).clearOnPageChangeListeners()
        requireView().findViewById<ViewPager>(R.id.viewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Turns off the old dot before mCurIndex moves, then marks the new one and shows
                // its city name.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(mCurIndex).isEnabled =
                        false
                    requireView().findViewById<LinearLayout>(R.id.ll_round).getChildAt(position).isEnabled =
                        true
                    mCurIndex = position
                    requireView().findViewById<TextView>(R.id.tv_location).text =
                        curLocation[position]
                }
            })
        // Shows the page for the clamped index after the rebuild.
        requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = mCurIndex
    }

    /**
     * 经纬度转成城市名
     * @param location String
     */
    private fun location2CityName(location: String) {
        // Resolves a "longitude,latitude" string to a city through the QWeather geo lookup. Errors
        // go to myLocationListener.onFail, and success ends in showCity.
        QWeather.getGeoCityLookup(
            requireContext(),
            location,
            object : QWeather.OnResultGeoListener {
                override fun onError(throwable: Throwable?) {
                    myLocationListener.onFail(throwable?.message)
                }

                // curLocation is filled from scratch: a city tap may have refilled it while the
                // location was looked up. If the first result's adm2 is not in a non-empty saved
                // list, it is put in front of the saved cities and the list is saved. Otherwise the
                // saved list is reloaded unchanged. If the saved list is empty, nothing is added
                // and showCity does nothing.
                override fun onSuccess(geoBean: GeoBean?) {
                    curLocation.clear()
                    val locations = SpUtils.getString("SP_KEY_CITY_NAME", "")
                    val datas = JsonUtils.parseByGson(locations, SpSaveCityDataBean::class.java)
                    if (datas != null) {
                        // Assumes a parsed bean always carries a non-null list.
                        val cityNames = datas.datas!!
                        if (cityNames.size > 0) {
                            // Only the first result's adm2 is used. Example: saved ["A","B"] and
                            // adm2 "C" give ["C","A","B"], which is saved; adm2 "A" gives
                            // ["A","B"] unchanged.
                            if (!cityNames.contains(geoBean!!.locationBean[0].adm2)) {
                                curLocation.add(geoBean.locationBean[0].adm2)
                                curLocation.addAll(cityNames)
                                bean.datas = curLocation
                                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
                            } else {
                                curLocation.addAll(cityNames)
                            }
                        }
                    } else {
                        // With no parsed saved list, the located city alone becomes the saved
                        // list.
                        curLocation.add(geoBean!!.locationBean[0].adm2)
                        bean.datas = curLocation
                        SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))
                    }
                    showCity()
                }
            }
        )
    }

    /**
     * Stores the pager's own saved state in the bundle under the key "view".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            "view",
            requireView().findViewById<ViewPager>(R.id.viewpager).onSaveInstanceState()
        )
    }
}
