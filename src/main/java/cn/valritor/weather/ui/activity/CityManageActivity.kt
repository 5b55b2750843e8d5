/*
 * Lists the cities saved under SP_KEY_CITY_NAME in SharedPreferences, with a single search card
 * after them. Each row looks up its name through QWeather and then loads a three-day forecast to
 * fill in its temperature and icon. onResume rebuilds the list on every visit and seeds it with 北京
 * when there is no location and no saved list. Tapping a row sends its position over LiveDataBus
 * and closes the page. Deleting a row removes it from both the adapter list and the saved JSON,
 * then posts an update event. A permission-gated location path turns coordinates into a district
 * name kept in cityName.
 */
package cn.valritor.weather.ui.activity

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonUpdateData
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.support.StatusBar
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.LocationUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.weather.R
import cn.valritor.weather.databinding.ActivityCityManageLayoutBinding
import cn.valritor.weather.resp.CityWeatherDetailBean
import cn.valritor.weather.resp.SpSaveCityDataBean
import cn.valritor.weather.utils.IconUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather

@Route(path = "/weather/CityManageActivity")
class CityManageActivity : BaseActivity<ActivityCityManageLayoutBinding>() {
    /**
     * Written only by location2CityName, which stores the adm2 field of the first geo match.
     */
    var cityName: String? = null
    companion object{
        //通过ARouter打开城市管理页面
        fun startActivity() {
            // The path must match the @Route value on this class for ARouter to resolve it.
            ARouter.getInstance()
                .build("/weather/CityManageActivity")
                .navigation()
        }
    }
    /**
     * Holds the default one-city list that is serialised into storage when nothing usable is
     * stored.
     */
    var bean = SpSaveCityDataBean()

    override fun initData(savedInstanceState: Bundle?) {
        // Dark status-bar icons are needed because the bar is coloured white on the next line.
        StatusBar().lightStatusBar(this, true)
        setStatusBarColor(this, R.color.white)
        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_white_title).text = "城市管理"
        // One placeholder string makes the bottom adapter render exactly one search card; convert
        // never reads the value.
        bottomDatas.add("")
    }

    /**
     * Reloading here rather than in initData means the list reflects any storage changes made
     * while another page was in front.
     */
    override fun onResume() {
        super.onResume()
        //没有定位数据时，展示sp中存储的城市，sp中没有数据则默认存入北京
        if(TextUtils.isEmpty(SpUtils.getString("SP_KEY_LOCATION",""))){
            // This branch runs when no location has been stored.
            val string =
                SpUtils.getString("SP_KEY_CITY_NAME","")
            val cityData = JsonUtils.parseByGson(string, SpSaveCityDataBean::class.java)
            if(cityData!=null){
                // An empty saved list skips setData, so no adapter is attached on this pass.
                if(cityData.getDatas()!=null && cityData.getDatas()!!.size>0){
                    setData(cityData.getDatas()!!)
                }
            }else{
                // Seeds storage with a one-city default so later visits find a saved list.
                val data = arrayListOf<String>()
                data.add("北京")
                bean.setDatas(data)

                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(bean))

                setData(data)
            }

        }else{
            // When a location exists, only the saved list is shown and nothing is seeded.
            val string =
                SpUtils.getString("SP_KEY_CITY_NAME","")
            val cityData = JsonUtils.parseByGson(string, SpSaveCityDataBean::class.java)
            if(cityData!=null){
                if(cityData.getDatas()!!.size>0){
                    setData(cityData.getDatas()!!)
                }
            }
        }
    }
    var bottomDatas = ArrayList<String>()
    /**
     * Builds fresh adapters on every call. The city adapter holds the same lists instance that the
     * delete handler mutates.
     */
    private fun setData(lists: ArrayList<String>) {
        val cityAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_activity_city_manage_layout,
                lists
            ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The asynchronous weather callbacks below write into this holder's views later,
                // so stopping reuse keeps a late reply from landing in a row showing another city.
                holder.setIsRecyclable(false)
                var swipe = holder.getView<SwipeMenuLayout>(R.id.swipe)
                var flItem = holder.getView<FrameLayout>(R.id.flItem)
                var ivLocation = holder.getView<ImageView>(R.id.ivLocation)
                var tvDel = holder.getView<FrameLayout>(R.id.tvDel)
                var ivIcon = holder.getView<ImageView>(R.id.ivIcon)
                var tvTemp = holder.getView<TextView>(R.id.tvTemp)


                // Position 0 is treated as the location row: it shows the pin, and the delete
                // handler refuses to remove it.
                if(holder.layoutPosition==0){
                    ivLocation.visibility = View.VISIBLE
                }else {
                    ivLocation.visibility = View.GONE
                }
                holder.setText(R.id.tvCityName,item)

                // Two chained requests: the city name resolves to geo matches, then the first
                // match's id fetches three days of forecast.
                QWeather.getGeoCityLookup(this@CityManageActivity, item, object :
                    QWeather.OnResultGeoListener {
                    override fun onSuccess(geoBean: GeoBean?) {
                        val mList = geoBean!!.locationBean
                        QWeather.getWeather3D(this@CityManageActivity, mList[0].id, object :
                            QWeather.OnResultWeatherDailyListener {
                            override fun onError(throwable: Throwable?) {
                            }
                            override fun onSuccess(weatherDaily: WeatherDailyBean?) {
                                if (weatherDaily != null) {
                                    var bean = weatherDaily.daily[0]
                                    // Uses the first day only; for example, tempMax "30" and
                                    // tempMin "22" give "30/22℃".
                                    tvTemp.text = bean.tempMax +"/" + bean.tempMin +"℃"

                                    val iconRes = IconUtils.getIconRes(bean.iconDay)
                                    // The !! assumes IconUtils maps every iconDay code to a
                                    // drawable.
                                    ivIcon.setImageResource(iconRes!!)



                                }
                            }
                        })
                    }

                    // Failures are ignored, so the row keeps its layout's default temperature and
                    // icon.
                    override fun onError(throwable: Throwable?) {
                    }
                })

                flItem.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        //通知首页展示所选城市，并关闭页面
                        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").postValue(
                            CityWeatherDetailBean(holder.layoutPosition))
                        finish()
                    }
                })
                tvDel.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // layoutPosition is read at click time, so it reflects the current order
                        // after earlier deletions.
                        if(holder.layoutPosition==0){
                            showToast("抱歉，定位数据不能删除")
                            return
                        }

                        // Removes the first equal string from the adapter's backing list.
                        lists.remove(item)
                        swipe.smoothClose()
                        // Storage is re-read rather than reusing lists, and it is rewritten only
                        // if it still contains the city.
                        val string = SpUtils.getString("SP_KEY_CITY_NAME", "")

                        val cityData = JsonUtils.parseByGson(string, SpSaveCityDataBean::class.java)

                        if(cityData!=null && cityData.getDatas()!=null ){
                            if(cityData.getDatas()!!.size>0 && cityData.getDatas()!!.contains(item)){
                                cityData.getDatas()!!.remove(item)
                                SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(cityData))
                                // The update event is posted only when the stored list actually
                                // changed.
                                LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").postValue(
                                    CommonUpdateData()
                                )
                            }
                        }
                        // A full refresh rebinds every row, which keeps positions, including the
                        // protected row 0, in step with the shortened list.
                        notifyDataSetChanged()
                    }
                })
            }
        }
        // Backed by bottomDatas, which holds one entry, so it always shows a single card after the
        // cities.
        val bottomAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_bottom_layout,
                bottomDatas
            ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                var cardView = holder.getView<CardView>(R.id.cardView)
                //跳转到搜索
                cardView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        SearchCityActivity.startActiviyt()
                    }
                })
            }
        }
        // ConcatAdapter places all city rows first and the search card last.
        val concatAdapter = ConcatAdapter(cityAdapter,bottomAdapter)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = concatAdapter
    }

    /**
     * The location request starts only if both permissions are granted; a partial or full denial
     * does nothing.
     */
    private fun locationPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).request(object: RequestCallback {
                override fun onResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
                    if(allGranted){
                        LocationUtils.getLocation(myLocationListener)
                    }
                }
            })
    }


    val myLocationListener = object :LocationUtils.LocationCallBack{
        override fun onSuccess(location: Location?) {
            if(location==null){
                // A null fix throws here instead of reaching onFail.
                throw NullPointerException()
            }
            // Builds a "longitude,latitude" string; for example, 116.4 and 39.9 give "116.4,39.9".
            if(!TextUtils.isEmpty(location.longitude.toString()) && !TextUtils.isEmpty(location.latitude.toString())){
                location2CityName(
                    location.longitude.toString()+","+location.latitude.toString()
                )

            }

        }

        override fun onFail(msg: String?) {
            // Also reached from location2CityName when the geo lookup fails.
            showToast("获取定位失败,请重试")

        }
    }

    /**
     * The same geo lookup used for city names takes the coordinate string here.
     */
    private fun location2CityName(location: String) {
        QWeather.getGeoCityLookup(this, location, object : QWeather.OnResultGeoListener {
            override fun onError(throwable: Throwable?) {
                myLocationListener.onFail(throwable?.message)
            }
            override fun onSuccess(geoBean: GeoBean?) {
                // The !! and [0] assume a non-null result with at least one match.
                this@CityManageActivity.cityName = geoBean!!.locationBean[0].adm2
            }
        })
    }



    /**
     * BaseActivity inflates this layout into the ActivityCityManageLayoutBinding type parameter.
     */
    override fun getLayoutId()=R.layout.activity_city_manage_layout
}
