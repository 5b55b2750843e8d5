/*
 * Lets the user type a city name and runs a QWeather geo lookup limited to China. It lists up to
 * ten matches with the typed text coloured in each label. Tapping a match appends that city's name
 * to a JSON list kept in SharedPreferences under SP_KEY_CITY_NAME. initData wires the cancel
 * button and the keyboard search action, searchCity runs the lookup and builds the list inside its
 * success callback, and matcherSearchText colours the matches. When a save goes through, it posts
 * CommonUpdateData on KEY_LIVEDATA_BUS_UPDATE so observers can reload, and then it closes the
 * screen.
 */
package cn.valritor.weather.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonUpdateData
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.support.StatusBar
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.weather.R
import cn.valritor.weather.databinding.ActivitySearchCityResultLayoutBinding
import cn.valritor.weather.resp.SpSaveCityDataBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.base.Range
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.view.QWeather

import java.util.regex.Pattern

@Route(path = "/weather/SearchCityResultActivity")
class SearchCityResultActivity :
    BaseActivity<ActivitySearchCityResultLayoutBinding>() {
    companion object {
        fun startActivity() {
            ARouter.getInstance().build("/weather/SearchCityResultActivity").navigation()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBar().lightStatusBar(this, true);
        setStatusBarColor(this, R.color.white);

        // Cancel closes the screen without touching the saved city list.
        findViewById<TextView>(R.id.tvCancle).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.etCity).setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a lookup; returning false leaves other actions to
                // the default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    SystemUtils.colsePhoneKeyboard(this@SearchCityResultActivity)
                    // The name is read back from the EditText by id, not from the callback's view
                    // argument. It is trimmed, so " Xi " searches "Xi". The trimmed text is also
                    // the keyword that matcherSearchText colours in each result.
                    val cityName = findViewById<EditText>(R.id.etCity).text.toString()
                    searchCity(cityName.trim())
                    return true
                }
                return false
            }
        })
    }

    private fun searchCity(cityName: String) {
        // Asks for at most 10 matches, restricted to China, with names in simplified Chinese. In
        // both callbacks exactly one of the empty-state image and the result list is left visible.
        QWeather.getGeoCityLookup(this, cityName, Range.CN, 10, Lang.ZH_HANS, object :QWeather.OnResultGeoListener {
            override fun onError(error: Throwable?) {
                findViewById<ImageView>(R.id.ivNodata).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            }

            override fun onSuccess(geoBean: GeoBean?) {
                // An empty match list is treated like an error and shows the empty-state image.
                if (geoBean!!.locationBean.size > 0) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivNodata).visibility = View.GONE
                    // A new adapter is built for each search and replaces the previous one, so
                    // results from an earlier query disappear.
                    val adapter = object : BaseQuickAdapter<GeoBean.LocationBean, BaseViewHolder>(R.layout.item_activity_search_city_result_layout, geoBean.locationBean){
                        override fun convert(holder: BaseViewHolder, item: GeoBean.LocationBean) {
                            // Builds a label from name, adm2 with "市" appended, adm1 and country.
                            // For example, parts A, B, C, D give "A,B市,C,D". Any occurrence of the
                            // typed text in any part is coloured.
                            val tag = item.name + "," + item.adm2 + "市," + item.adm1 + "," + item.country
                            holder.getView<TextView>(R.id.tvTagName).text = matcherSearchText(tag, cityName)
                        }
                    }
                    adapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            // Only city names are stored, not location ids. Code that reads this
                            // list later must look cities up by name again.
                            val savedData = SpUtils.getString("SP_KEY_CITY_NAME","")
                            var cityBean = JsonUtils.parseByGson(
                                savedData,
                                SpSaveCityDataBean::class.java
                            )
                            // When nothing parsed or the list is null, the city starts a new list.
                            if (cityBean == null || cityBean.datas == null) {
                                cityBean = cityBean ?: SpSaveCityDataBean()
                                cityBean.datas = arrayListOf(geoBean.locationBean.get(position).name)
                            } else {
                                // Duplicates are detected by exact name. Two matches with the same
                                // name in different districts therefore count as the same city,
                                // and the second one is refused.
                                if (cityBean.datas!!.contains(geoBean.locationBean.get(position).name)) {
                                    showToast("抱歉，你不能添加一个城市两次")
                                    return
                                } else {
                                    // A list that already holds 8 names refuses the tap. A list of
                                    // 7 accepts it and grows to 8.
                                    if (cityBean.datas!!.size >= 8) {
                                        showToast("最多只能添加八个城市哦")
                                        return
                                    } else {
                                        cityBean.datas!!.add(geoBean.locationBean.get(position).name)
                                    }

                                }
                            }
                            // The list is written before the update is posted, so an observer that
                            // re-reads the preference sees the new city.
                            SpUtils.put("SP_KEY_CITY_NAME", Gson().toJson(cityBean))
                            LiveDataBus.get().with("KEY_LIVEDATA_BUS_UPDATE").postValue(CommonUpdateData())
                            finish()
                        }
                    })
                    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                } else {
                    findViewById<ImageView>(R.id.ivNodata).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
            }
        })
    }

    /**
     * 自定义正则匹配器
     */
    fun matcherSearchText(text: String, keyword: String): SpannableString {
        val ss = SpannableString(text)
        // Pattern.quote makes the keyword literal, so characters such as "." or "(" in the search
        // text match only themselves. Each non-overlapping occurrence gets its own span. For
        // example, "ab,cab" with keyword "ab" colours [0,2) and [4,6). An empty keyword only
        // yields zero-width matches, so nothing is coloured.
        val pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher = pattern.matcher(ss)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#FEC049")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }
    /**
     * Layout that BaseActivity inflates for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_search_city_result_layout
    }

}
