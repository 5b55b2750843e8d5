/*
 * Shows one city's weather page. The stored city name is looked up through QWeather, then separate
 * requests for the first match fill the current conditions, two-day summary, 15-day list, 24-hour
 * curve, air quality, life indices and sun and moon arcs. Each page is created by newInstance with
 * its city name. onResume, pull-to-refresh and a KEY_LIVEDATA_BUS_REFRESH_UPDATE bus event all
 * clear the three shared lists (mForecastList, data, hourlyWeatherList) and restart the lookup,
 * because the 15-day and 24-hour handlers append to those lists. Scrolling posts a bar-background
 * flag on KEY_LIVEDATA_BUS_UPDATE_BAR_BG.
 */
package cn.valritor.weather.ui.fragmenr

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.valritor.calendar.entity.Lunar
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.ui.dialog.DialogDescCommon
import cn.valritor.common.utils.DateUtil
import cn.valritor.common.utils.DisplayUtils
import cn.valritor.common.utils.FontTypeUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.weather.R
import cn.valritor.weather.databinding.FragmentChildWeatherLayoutBinding
import cn.valritor.weather.resp.Daily
import cn.valritor.weather.resp.Hourly
import cn.valritor.weather.resp.RefreshUpdateBean
import cn.valritor.weather.resp.UpdateBarBgData
import cn.valritor.weather.utils.ContentUtil
import cn.valritor.weather.utils.IconUtils
import cn.valritor.weather.utils.WeatherUtil
import cn.valritor.weather.widget.sunmoon.SunView
import cn.valritor.weather.widget.twentyfivedays.TempChart
import cn.valritor.weather.widget.twentyfourhours.HourlyForecastView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.qweather.sdk.bean.IndicesBean
import com.qweather.sdk.bean.air.AirDailyBean
import com.qweather.sdk.bean.air.AirNowBean
import com.qweather.sdk.bean.base.IndicesType
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.bean.sunmoon.MoonBean
import com.qweather.sdk.bean.sunmoon.SunBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val PARAM_CITY_NAME = "param_city_name"

/***
 * 天气首页
 * **/
class ChildWeatherFragment : BaseFragment<FragmentChildWeatherLayoutBinding>() {

    /**
     * Filled from the arguments in onCreate. The reload paths dereference it with !!, so the
     * fragment has to be built through newInstance before it resumes.
     */
    var mCityName: String? = null

    /**
     * Filled by getWeather15D and read by getWeekDay and the 15-day adapter, which index it by
     * adapter position. The handler only appends, so every reload clears it first.
     */
    private val mForecastList: ArrayList<Daily> by lazy { ArrayList<Daily>() }

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar numbers Sunday as 1, so Sunday sits at
     * index 0.
     */
    val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    //总滚动长度
    var totalDy = 0

    companion object {
        @JvmStatic
        fun newInstance(cityName: String) =
            ChildWeatherFragment().apply {
                // The city name travels in the arguments Bundle, which Android keeps when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString(PARAM_CITY_NAME, cityName)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_weather_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs before initData and onResume, so mCityName is ready when the first lookup
            // starts.
            mCityName = it.getString(PARAM_CITY_NAME).toString()
        }
    }


    override fun onResume() {
        super.onResume()
        // The page reloads every time it resumes. The lists are cleared first because the handlers
        // append, and without clearing, a second resume would show each day and hour twice.
        mForecastList.clear()
        data.clear()
        hourlyWeatherList.clear()
        cityName2Loaction(mCityName!!)
    }

    /**
     * Position 0 is always labelled "今天", whatever its date. For other positions, fxDate is split
     * on "-" into year, month and day. The month is reduced by one because Calendar months start
     * at 0, so a month of 3 becomes index 2. The day of week then picks the label from weeks.
     * Calling this for a position beyond mForecastList fails.
     */
    internal fun getWeekDay(position: Int): String {
        if (position == 0) {
            return "今天"
        }
        val calendar = Calendar.getInstance()

        val datestr = mForecastList[position].fxDate.split("-")
        calendar.set(datestr[0].toInt(), datestr[1].toInt() - 1, datestr[2].toInt())
        var firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (firstDayWeek < 0) {
            firstDayWeek = 0
        }
        return weeks[firstDayWeek]
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData() {
        // The ad helper depends on the build channel. The same information-flow ad goes into three
        // separate containers on the page.
        if (SystemUtils.getChannel() == "huawei") {
            HuaweiAdShowUtil.get().onWeatherInformationFlow(requireView().findViewById(R.id.fl_content2))
            HuaweiAdShowUtil.get().onWeatherInformationFlow(requireView().findViewById(R.id.fl_content4))
            HuaweiAdShowUtil.get().onWeatherInformationFlow(requireView().findViewById(R.id.fl_content5))
        } else {
            AdShowUtil.get().onWeatherInformationFlow(requireView().findViewById(R.id.fl_content2))
            AdShowUtil.get().onWeatherInformationFlow(requireView().findViewById(R.id.fl_content4))
            AdShowUtil.get().onWeatherInformationFlow(requireView().findViewById(R.id.fl_content5))
        }
        // Sets the spinner colour of the pull-to-refresh indicator.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(*intArrayOf(context!!.resources.getColor(R.color.color_CF3F3F)))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh performs the same clear-and-reload as onResume. The spinner the
            // gesture starts is stopped only in getAir5D's callbacks.
            mForecastList.clear()
            data.clear()
            hourlyWeatherList.clear()
            cityName2Loaction(mCityName!!)
        }


        FontTypeUtils.setTextType(requireView().findViewById(R.id.tvTemperature), FontTypeUtils.FontType.SOURCE_HAN_BOLD)

        FontTypeUtils.setTextType(requireView().findViewById(R.id.tvWearther), FontTypeUtils.FontType.SOURCE_HAN_BOLD)

        // The scroll threshold is the background image height minus 60dp, minus the status bar
        // height. For example, an image of 900px, 60dp at 180px and a status bar of 75px give
        // 645px. abs keeps the threshold non-negative when the image is shorter than the two
        // values together.
        val ivBgHeight = requireView().findViewById<ImageView>(R.id.ivBg).height - DisplayUtils.dip2px(context!!, 60f)
        val ScrollHeight = abs(ivBgHeight - DisplayUtils.getStatusBarHeight(context!!))
        //拖动监听
        requireView().findViewById<NestedScrollView>(R.id.nestedScollView).setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, oldScrollY: Int ->
            totalDy = oldScrollY
            // Scroll positions up to the threshold post 0, and positions beyond it post 1. A value
            // is posted on every scroll event, even when it has not changed.
            if (oldScrollY <= ScrollHeight) {
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(0))
            } else {
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE_BAR_BG").postValue(UpdateBarBgData(1))
            }
        }


        // Observed with the fragment as lifecycle owner, so events stop after it is destroyed. The
        // spinner is switched on by hand because this refresh does not come from the swipe
        // gesture.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_REFRESH_UPDATE", RefreshUpdateBean::class.java).observe(this) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            mForecastList.clear()
            data.clear()
            hourlyWeatherList.clear()
            cityName2Loaction(mCityName!!)
        }

    }

    /**
     * Only the first geo match is used. All nine requests start at once and their callbacks can
     * finish in any order, so no handler may depend on another's data. A page that
     * WeatherFragment.showCity replaced while its city was looked up has no view left to fill.
     */
    private fun cityName2Loaction(cityName: String) {
        QWeather.getGeoCityLookup(context, cityName, object : QWeather.OnResultGeoListener {
            override fun onSuccess(geoBean: GeoBean?) {
                if (view == null) return
                // Most requests use the location id. The life indices take a "lon,lat" string
                // built from the same match instead.
                geoBean!!.locationBean[0].apply {

                    /**日出日落**/
                    getSunData(id)

                    /**月升月落**/
                    getMoonData(id)

                    /**生活指数 1日**/
                    get1DIndices("${lon},${lat}");

                    /**24小时**/
                    getWeather24H(id)

                    /**天气预报15天**/
                    getWeather15D(id)

                    /**3天天气预报**/
                    getWeather3D(id)

                    /**实时天气**/
                    getWeatherNow(id)

                    /**空气质量实时**/
                    getAirNow(id)

                    /**空气质量预报**/
                    getAir5D(id)
                }
            }

            override fun onError(throwable: Throwable?) {

            }
        })
    }


    //空气质量预报
    private fun getAir5D(locationId: String) {
        // The air forecast list is read at index 0 for today and index 1 for tomorrow, so it needs
        // at least two entries. Each badge background is chosen from that day's AQI by
        // IconUtils.getAirQualityBgIcon.
        QWeather.getAir5D(context, locationId, Lang.ZH_HANS, object : QWeather.OnResultAirDailyListener {
            override fun onSuccess(airDailyBean: AirDailyBean?) {
                airDailyBean!!.let {
                    val airDailyList = airDailyBean.airDaily
                    // tvStatus is null-checked before each use, while tvTomorrowStatus is used
                    // directly.
                    if (requireView().findViewById<TextView>(R.id.tvStatus) != null) {
                        requireView().findViewById<TextView>(R.id.tvStatus).text = airDailyList[0].category
                    }

                    requireView().findViewById<TextView>(R.id.tvTomorrowStatus).text = airDailyList[1].category

                    val airDailyRes = IconUtils.getAirQualityBgIcon(airDailyList[0].aqi)
                    val airDailyRes1 = IconUtils.getAirQualityBgIcon(airDailyList[1].aqi)
                    if (requireView().findViewById<TextView>(R.id.tvStatus) != null) {
                        requireView().findViewById<TextView>(R.id.tvStatus).setBackgroundResource(airDailyRes!!)
                    }
                    requireView().findViewById<TextView>(R.id.tvTomorrowStatus).setBackgroundResource(airDailyRes1!!)
                    // Only this callback (or its onError) turns the refresh spinner off and sends
                    // the success broadcast. A refresh therefore counts as finished when the air
                    // forecast arrives or fails, whatever the other requests do.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    requireContext().sendBroadcast(Intent("KEY_LIVEDATA_BUS_REFRESH_SECCESS"))
                }
            }

            // A failed forecast also ends the refresh and sends the same broadcast, so a failure
            // does not leave the spinner running.
            override fun onError(throwable: Throwable?) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                requireContext().sendBroadcast(Intent("KEY_LIVEDATA_BUS_REFRESH_SECCESS"))
            }
        })
    }

    private fun getAirNow(locationId: String) {
        // Shows "aqi category", for example "42 优", and puts an icon chosen from the AQI to the
        // left. When now is null, nothing on the page changes.
        QWeather.getAirNow(context, locationId, Lang.ZH_HANS, object : QWeather.OnResultAirNowListener {
            override fun onSuccess(airNowBean: AirNowBean?) {
                airNowBean!!.now?.let { now ->

                    val airIcon = IconUtils.getAirQualityIcon(now.aqi)
                    if (requireView().findViewById<TextView>(R.id.tvKongQi) != null) {
                        requireView().findViewById<TextView>(R.id.tvKongQi).text = now.aqi + " " + now.category
                    }

                    if (requireView().findViewById<TextView>(R.id.tvKongQi) != null) {
                        TextViewDrawableUtils.drawableLeft(requireContext(), airIcon!!, requireView().findViewById<TextView>(R.id.tvKongQi))
                    }
                }
            }

            override fun onError(throwable: Throwable?) {

            }
        })
    }

    /**
     * Fills the large temperature, the weather text and a summary line built from feels-like,
     * humidity and wind. For example, feelsLike 20, humidity 60, windDir X and windScale 3 give
     * "体感20℃ | 湿度60% | X3级". The background image is then chosen from the icon code.
     */
    private fun getWeatherNow(locationId: String) {
        QWeather.getWeatherNow(context, locationId, object : QWeather.OnResultWeatherNowListener {
            override fun onSuccess(weatherBean: WeatherNowBean?) {
                val now = weatherBean?.now

                /**当前温度**/
                requireView().findViewById<TextView>(R.id.tvTemperature).text = now!!.temp

                /**当前天气**/
                requireView().findViewById<TextView>(R.id.tvWearther).text = now.text

                /**当前体感 湿度 风向+风级**/
                requireView().findViewById<TextView>(R.id.tvDesc).text = "体感" + now.feelsLike + "℃" + " | " + "湿度" + now.humidity + "%" + " | " + now.windDir + now.windScale + "级"


                val bgRes = IconUtils.getBgRes(now.icon)

                // When the icon code has no matching background (getBgRes gives 0), the current
                // background is left as it is.
                if (bgRes != null && bgRes != 0) {
                    requireView().findViewById<ImageView>(R.id.ivBg).setBackgroundResource(bgRes)
                }
            }

            override fun onError(throwable: Throwable?) {

            }

        })
    }

    /**
     * Only days 0 and 1 of the daily forecast are used. Temperatures read "max/min℃", so 25 and 18
     * become "25/18℃". An icon is drawn above each text only when getIconRes gives a non-zero id,
     * and context?.let skips drawing when the fragment is detached.
     */
    private fun getWeather3D(locationId: String) {
        QWeather.getWeather3D(context, locationId, object : QWeather.OnResultWeatherDailyListener {
            override fun onSuccess(weatherDailyBean: WeatherDailyBean?) {
                weatherDailyBean?.let {
                    val dailyToday = it.daily[0]
                    val dailyTmr = it.daily[1]
                    requireView().findViewById<TextView>(R.id.tvTodayTemperature).setText("" + dailyToday.tempMax + "/" + dailyToday.tempMin + "℃");
                    requireView().findViewById<TextView>(R.id.tvSmall).setText(dailyToday.textDay)
                    val resId = IconUtils.getIconRes(dailyToday.iconDay)
                    if (resId != 0) context?.let { ctx ->
                        TextViewDrawableUtils.drawableTop(ctx, resId!!, requireView().findViewById<TextView>(R.id.tvSmall))
                    }
                    requireView().findViewById<TextView>(R.id.tvTomorrowTemperature).setText("" + dailyTmr.tempMax + "/" + dailyTmr.tempMin + "℃");
                    requireView().findViewById<TextView>(R.id.tvBig).setText(dailyTmr.textDay)
                    val resId1 = IconUtils.getIconRes(dailyTmr.iconDay)
                    if (resId1 != 0) context?.let { ctx ->
                        TextViewDrawableUtils.drawableTop(ctx, resId1!!, requireView().findViewById<TextView>(R.id.tvBig))
                    }
                }

            }

            override fun onError(throwable: Throwable?) {

            }

        })
    }


    /**
     * Copies each forecast day into a Daily and appends it to mForecastList. It then uses the list
     * to size a shared temperature scale and builds the horizontal day list.
     */
    private fun getWeather15D(locationId: String) {
        QWeather.getWeather15D(context, locationId, object : QWeather.OnResultWeatherDailyListener {
            override fun onSuccess(weatherDailyBean: WeatherDailyBean?) {
                weatherDailyBean!!.let {
                    val dailyList = it.daily
                    for (dailyBean in dailyList) {
                        val item = Daily(
                            dailyBean.cloud,
                            dailyBean.fxDate,
                            dailyBean.humidity,
                            dailyBean.iconDay,
                            dailyBean.iconNight,
                            dailyBean.moonPhase,
                            dailyBean.iconNight,
                            dailyBean.moonPhase,
                            dailyBean.precip,
                            dailyBean.pressure,
                            dailyBean.sunrise,
                            dailyBean.sunset,
                            dailyBean.tempMax,
                            dailyBean.tempMin,
                            dailyBean.textDay,
                            dailyBean.textNight,
                            dailyBean.uvIndex,
                            dailyBean.vis,
                            dailyBean.wind360Day,
                            dailyBean.wind360Night,
                            dailyBean.windDirDay,
                            dailyBean.windDirNight,
                            dailyBean.windScaleDay,
                            dailyBean.windScaleNight,
                            dailyBean.windSpeedDay,
                            dailyBean.windSpeedNight
                        )

                        mForecastList.add(item)
                    }


                }

                // Finds the lowest tempMin and highest tempMax across all days, so every row's
                // TempChart uses the same scale. For example, days (18,25), (15,22) and (20,28)
                // give 15 and 28. This indexes element 0, so it needs at least one day.
                val firstItem: Daily = mForecastList[0]
                var minLowTemp = firstItem.tempMin.toInt()
                var maxHighTemp = firstItem.tempMax.toInt()
                for (forecastItem in mForecastList) {
                    minLowTemp = min(forecastItem.tempMin.toInt(), minLowTemp)
                    maxHighTemp = max(forecastItem.tempMax.toInt(), maxHighTemp)
                }

                // The 15 days scroll horizontally.
                requireView().findViewById<RecyclerView>(R.id.rv_forecast15).setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
                val forecastAdapter: BaseQuickAdapter<Daily, BaseViewHolder> = object : BaseQuickAdapter<Daily, BaseViewHolder>(R.layout.item_forecast15, mForecastList) {
                    override fun convert(baseViewHolder: BaseViewHolder, forecast15: Daily) {
                        val LLBg = baseViewHolder.getView<LinearLayout>(R.id.LLBg)
                        val iv_day = baseViewHolder.getView<ImageView>(R.id.ivDay)
                        val iv_night = baseViewHolder.getView<ImageView>(R.id.iv_night)
                        val tempChart = baseViewHolder.getView<TempChart>(R.id.tempChart)

                        // 今天给外框
                        if (getWeekDay(baseViewHolder.layoutPosition) == "今天") {
                            LLBg.setBackgroundResource(R.drawable.shape_105799ee_25799ee_radius_5)
                        } else {
                            LLBg.setBackgroundResource(R.color.transparent)
                        }
                        baseViewHolder.setText(R.id.tv_week, getWeekDay(baseViewHolder.layoutPosition))
                        val dataList = forecast15.fxDate.split("-")
                        // The lunar day label comes from LunarUtil, called with the numeric year,
                        // month and day parsed from fxDate.
                        val lunar: Lunar = LunarUtil.getLunar(dataList[0].toInt(), dataList[1].toInt(), dataList[2].toInt())
                        baseViewHolder.setText(R.id.tv_lunch, if ("卅十" == lunar.lunarDayStr) "三十" else lunar.lunarDayStr)
                        // Reformats fxDate from "yyyy-MM-dd" to "MM/dd" for the date line.
                        baseViewHolder.setText(R.id.tv_date, SimpleDateFormat("MM" + "/" + "dd").format(SimpleDateFormat("yyyy-MM-dd").parse(forecast15.fxDate)))
                        baseViewHolder.setText(R.id.tv_day_desc, forecast15.textDay)
                        baseViewHolder.setText(R.id.tv_night_desc, forecast15.textNight)
                        baseViewHolder.setText(R.id.tv_wind, forecast15.windDirDay)
                        baseViewHolder.setText(R.id.tv_wind_scale, forecast15.windScaleDay + "级")
                        iv_day.setImageResource(IconUtils.getIconRes(forecast15.iconDay)!!)
                        iv_night.setImageResource(IconUtils.getNightIconRes(forecast15.iconNight))
                        // The chart for each day receives the previous and next day as well. The
                        // previous day is null at the first position and the next day is null at
                        // the last.
                        tempChart.setData(
                            minLowTemp,
                            maxHighTemp,
                            if (baseViewHolder.layoutPosition == 0) null else mForecastList[baseViewHolder.layoutPosition - 1],
                            forecast15,
                            if (baseViewHolder.layoutPosition == mForecastList.size - 1) null else mForecastList[baseViewHolder.layoutPosition + 1]
                        )
                    }
                }

                requireView().findViewById<RecyclerView>(R.id.rv_forecast15).adapter = forecastAdapter
            }

            override fun onError(throwable: Throwable?) {

            }

        })
    }

    /**
     * data holds the hours actually drawn, at most 24. hourlyWeatherList holds every hour
     * received. Both are cleared before each reload, because the handler appends to both.
     */
    var data: ArrayList<Hourly> = ArrayList()
    var hourlyWeatherList: ArrayList<Hourly> = ArrayList()

    private fun getWeather24H(locationId: String) {
        QWeather.getWeather24Hourly(context, locationId, object : QWeather.OnResultWeatherHourlyListener {

            override fun onSuccess(weatherHourlyBean: WeatherHourlyBean?) {

                weatherHourlyBean!!.let {
                    val hourlyList = weatherHourlyBean.hourly

                    for (hourlyBean in hourlyList) {
                        val hourly =
                            Hourly(
                                hourlyBean.cloud, hourlyBean.dew, hourlyBean.fxTime, hourlyBean.humidity, hourlyBean.icon, hourlyBean.pop,
                                hourlyBean.precip, hourlyBean.pressure, hourlyBean.temp, hourlyBean.text, hourlyBean.wind360,
                                hourlyBean.windDir, hourlyBean.windScale, hourlyBean.windSpeed
                            )
                        hourlyWeatherList.add(hourly)
                    }
                }

                val hourlySize = hourlyWeatherList.size

                // More than 23 hours received means exactly the first 24 are drawn. With fewer,
                // all of them are drawn.
                if (hourlySize > 23) {
                    for (i in 0..23) {
                        data.add(hourlyWeatherList[i])
                        //根据天气类型更换图标
                        val icon = data[i].icon
                        val fxTime = data[i].fxTime
                        // Takes two characters starting 11 from the end. For a time ending in
                        // HH:mm plus an offset such as "…T13:00+08:00", that is the hour, "13".
                        val timeStr = fxTime.substring(fxTime.length - 11, fxTime.length - 9)
                        val time = timeStr.toInt()
                        if ((6 <= time) && (19 >= time)) {
                            data[i].icon = icon
                        } else {
                            data[i].icon = icon
                        }
                    }
                } else {
                    for (i in 0 until hourlySize) {
                        data.add(hourlyWeatherList[i])
                        //根据天气类型更换图标
                        val icon = data[i].icon
                        val fxTime = data[i].fxTime
                        val timeStr = fxTime.substring(fxTime.length - 11, fxTime.length - 9)
                        val time = timeStr.toInt()
                        if ((6 <= time) && (19 >= time)) {
                            data[i].icon = icon
                        } else {
                            data[i].icon = icon
                        }
                    }
                }


                // Seeds both extremes from the first hour, so at least one hour is required, and
                // then widens them over every drawn hour.
                var highestTemp = data[0].temp.toInt()
                var lowestTemp = highestTemp

                data.run {
                    forEach {
                        val temp = it.temp.toInt()
                        lowestTemp = min(temp, lowestTemp)
                        highestTemp = max(temp, highestTemp)
                    }
                }

                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly).setHighestTemp(highestTemp)
                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly).setLowestTemp(lowestTemp)
                // When every hour has the same temperature, the chart's lower bound is moved down
                // by one so its range is not zero. For example, all 20s give 20 and 19. The min
                // label below still shows the unchanged value, 20.
                if (highestTemp == lowestTemp) {
                    requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly).setLowestTemp(lowestTemp - 1)
                }

                requireView().findViewById<HourlyForecastView>(R.id.hfv_hourly).initData(data)

                requireView().findViewById<TextView>(R.id.tv_line_max_tmp).setText("" + highestTemp + "°")

                requireView().findViewById<TextView>(R.id.tv_line_min_tmp).setText("" + lowestTemp + "°")
                // With the "hua" unit setting, only the two labels are converted through
                // WeatherUtil.getF. The chart keeps the original values.
                if (ContentUtil.APP_SETTING_UNIT == "hua") {

                    requireView().findViewById<TextView>(R.id.tv_line_max_tmp).setText("" + WeatherUtil.getF(highestTemp.toString()) + "°")


                    requireView().findViewById<TextView>(R.id.tv_line_min_tmp).setText("" + WeatherUtil.getF(lowestTemp.toString()) + "°")

                }

            }

            override fun onError(throwable: Throwable?) {

            }
        })
    }

    /**生活指数 1日**/
    private fun get1DIndices(location: String) {
        // Twelve index types are requested in one call. Their display order follows the order of
        // dailyList in the response.
        val indicesTypeList = ArrayList<IndicesType>()
        indicesTypeList.add(IndicesType.DRSG)
        indicesTypeList.add(IndicesType.UV)
        indicesTypeList.add(IndicesType.MU)
        indicesTypeList.add(IndicesType.SPI)
        indicesTypeList.add(IndicesType.FLU)
        indicesTypeList.add(IndicesType.SPT)
        indicesTypeList.add(IndicesType.TRAV)
        indicesTypeList.add(IndicesType.CW)
        indicesTypeList.add(IndicesType.AG)
        indicesTypeList.add(IndicesType.DC)
        indicesTypeList.add(IndicesType.COMF)
        indicesTypeList.add(IndicesType.PTFC)
        QWeather.getIndices1D(context, location, Lang.ZH_HANS, indicesTypeList, object : QWeather.OnResultIndicesListener {
            override fun onSuccess(indicesBean: IndicesBean?) {
                // The life indices are shown in a grid of four columns.
                if (requireView().findViewById<RecyclerView>(R.id.lifeRecycler) != null) {
                    requireView().findViewById<RecyclerView>(R.id.lifeRecycler).setLayoutManager(GridLayoutManager(context, 4))
                }
                indicesBean!!.let {
                    val dailyList = it.dailyList

                    val serviceLifeAdapter = object : BaseQuickAdapter<IndicesBean.DailyBean, BaseViewHolder>(R.layout.item_life_service_layout, dailyList) {
                        override fun convert(holder: BaseViewHolder, item: IndicesBean.DailyBean) {
                            val roundImageView = holder.getView<RoundImageView>(R.id.lifeRiv)
                            val title = holder.getView<TextView>(R.id.tvTagName)
                            // Each type listed here gets a local icon loaded through Coil and its
                            // name. Any other type hides both the image and the title of that
                            // cell.
                            when (item.type) {
                                "1" -> {
                                    val url = R.mipmap.icon_wearther_ydzs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }

                                "2" -> {
                                    val url = R.mipmap.icon_wearther_xczs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }

                                "3" -> {
                                    val url = R.mipmap.icon_wearther_cy
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }

                                "5" -> {
                                    val url = R.mipmap.icon_wearther_zwxzs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }

                                "6" -> {
                                    val url = R.mipmap.icon_wearther_lyzs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "7" -> {
                                    val url = R.mipmap.icon_wearther_hfgm
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "8" -> {
                                    val url = R.mipmap.icon_wearther_sszs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "9" -> {
                                    val url = R.mipmap.icon_wearther_gm
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "13" -> {
                                    val url = R.mipmap.icon_wearther_hzzs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "14" -> {
                                    val url = R.mipmap.icon_wearther_lszs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "15" -> {
                                    val url = R.mipmap.icon_wearther_jtzs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                "16" -> {
                                    val url = R.mipmap.icon_wearther_fs
                                    roundImageView.context.let { context ->
                                        Coil.imageLoader(context).enqueue(ImageRequest.Builder(roundImageView.context).data(url).target(roundImageView).build())
                                        title.text = item.name
                                    }
                                }
                                else -> {
                                    roundImageView.visibility = View.GONE
                                    title.visibility = View.GONE
                                }

                            }

                        }
                    }

                    // Tapping a cell opens a popup with that index's name and advice text.
                    // activity?.let passes null when the fragment is no longer attached.
                    serviceLifeAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                        XPopup.Builder(context)
                            .asCustom(
                                activity?.let { DialogDescCommon(it, dailyList[position].name, dailyList[position].text) }
                            )
                            .show()
                    }

                    if (requireView().findViewById<RecyclerView>(R.id.lifeRecycler) != null) {
                        requireView().findViewById<RecyclerView>(R.id.lifeRecycler).setAdapter(serviceLifeAdapter)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {

            }

        })
    }

    /**月升月落**/
    private fun getMoonData(locationId: String) {

        // Asks for today's moon data, using DateUtil's current date.
        QWeather.getMoon(context, locationId, DateUtil.getNowYearMonthDay(), object : QWeather.OnResultMoonListener {

            override fun onSuccess(moon: MoonBean?) {
                moon!!.let {
                    val moonriseTime = DateUtil.dealDateFormat(moon.moonrise)
                    val moonsetTime = DateUtil.dealDateFormat(moon.moonset)

                    if (requireView().findViewById<TextView>(R.id.tvMoonUpTime) != null) {
                        requireView().findViewById<TextView>(R.id.tvMoonUpTime).text = moonriseTime
                    }

                    if (requireView().findViewById<TextView>(R.id.tvMoonDownTime) != null) {
                        requireView().findViewById<TextView>(R.id.tvMoonDownTime).text = moonsetTime
                    }


                    // The current phase is the entry whose formatted fxTime equals the formatted
                    // update time. When none match, the previous text stays. When several match,
                    // the last one wins.
                    val updateTime = DateUtil.dealDateFormat(moon.basic.updateTime)
                    val moonPhaseBeanList = moon.moonPhaseBeanList
                    for (moonPhaseBean in moonPhaseBeanList) {
                        //对比月升日落时间找到当前月相
                        if (updateTime == DateUtil.dealDateFormat(moonPhaseBean.fxTime)) {
                            if (requireView().findViewById<TextView>(R.id.tvMoonXiang) != null) {
                                requireView().findViewById<TextView>(R.id.tvMoonXiang).text = moonPhaseBean.name
                            }

                        }
                    }

                    if (requireView().findViewById<SunView>(R.id.moon_view) != null) {
                        // The arc view receives moonrise, moonset and the current time, so it can
                        // place the moon along its path.
                        requireView().findViewById<SunView>(R.id.moon_view).setTimes(moonriseTime, moonsetTime, DateUtil.getNowTime())
                    }
                }

            }

            override fun onError(throwable: Throwable?) {

            }
        })
    }

    /**日出日落**/
    private fun getSunData(locationId: String) {

        // Asks for today's sunrise and sunset, using DateUtil's current date.
        QWeather.getSun(context, locationId, DateUtil.getNowYearMonthDay(), object : QWeather.OnResultSunListener {

            override fun onSuccess(sun: SunBean?) {
                sun!!.let {
                    val sunriseTime = DateUtil.dealDateFormat(sun.sunrise)
                    val sunsetTime = DateUtil.dealDateFormat(sun.sunset)


                    if (requireView().findViewById<TextView>(R.id.tvSunUpTime) != null) {
                        requireView().findViewById<TextView>(R.id.tvSunUpTime).text = sunriseTime
                    }

                    if (requireView().findViewById<TextView>(R.id.tvSunDownTime) != null) {
                        requireView().findViewById<TextView>(R.id.tvSunDownTime).text = sunsetTime
                    }

                    if (requireView().findViewById<TextView>(R.id.tvSunZhouTime) != null) {
                        // Shows the span between sunrise and sunset as computed by
                        // DateUtil.betweenTime from the two formatted times.
                        requireView().findViewById<TextView>(R.id.tvSunZhouTime).text = DateUtil.betweenTime(sunriseTime, sunsetTime)
                    }


                    if (requireView().findViewById<SunView>(R.id.sun_view) != null) {
                        // Like the moon arc, the sun arc is given rise, set and the current time.
                        requireView().findViewById<SunView>(R.id.sun_view).setTimes(sunriseTime, sunsetTime, DateUtil.getNowTime())
                    }


                }
            }

            override fun onError(throwable: Throwable?) {

            }
        })
    }


}
