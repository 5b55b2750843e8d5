package cn.valritor.huangli.ui.activity

import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.JishenCompassBean
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter resolves this screen by this path string, so callers navigating by path must change with
 * it.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    private var currentDegree = 0f
    /**
     * Holds the five gods in a fixed order. The eight lists below group them by direction, and two
     * gods that share a direction land in the same list.
     */
    val sumDatas = ArrayList<JishenCompassBean>()
    val eastDatas = ArrayList<JishenCompassBean>()
    val westDatas = ArrayList<JishenCompassBean>()
    val southDatas = ArrayList<JishenCompassBean>()
    val northDatas = ArrayList<JishenCompassBean>()
    val eastNorthDatas = ArrayList<JishenCompassBean>()
    val eastSouthdatas = ArrayList<JishenCompassBean>()
    val westSouthdatas = ArrayList<JishenCompassBean>()
    val westNorthdatas = ArrayList<JishenCompassBean>()
    var texts: java.util.ArrayList<TextView>? = null
    var newMonth: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The order is three views per direction: east, south, west, north, then northeast,
        // southeast, southwest, northwest. This differs from the order the lists are declared, so
        // index / 3 picks the direction; for example, index 6 is tvWest1.
        texts = arrayListOf(
            findViewById<TextView>(R.id.tvEast1),
            findViewById<TextView>(R.id.tvEast2),
            findViewById<TextView>(R.id.tvEast3),
            findViewById<TextView>(R.id.tvSouth1),
            findViewById<TextView>(R.id.tvSouth2),
            findViewById<TextView>(R.id.tvSouth3),
            findViewById<TextView>(R.id.tvWest1),
            findViewById<TextView>(R.id.tvWest2),
            findViewById<TextView>(R.id.tvWest3),
            findViewById<TextView>(R.id.tvNorth1),
            findViewById<TextView>(R.id.tvNorth2),
            findViewById<TextView>(R.id.tvNorth3),
            findViewById<TextView>(R.id.tvEastNorth1),
            findViewById<TextView>(R.id.tvEastNorth2),
            findViewById<TextView>(R.id.tvEastNorth3),
            findViewById<TextView>(R.id.tvEastSouth1),
            findViewById<TextView>(R.id.tvEastSouth2),
            findViewById<TextView>(R.id.tvEastSouth3),
            findViewById<TextView>(R.id.tvWestSouth1),
            findViewById<TextView>(R.id.tvWestSouth2),
            findViewById<TextView>(R.id.tvWestSouth3),
            findViewById<TextView>(R.id.tvWestNorth1),
            findViewById<TextView>(R.id.tvWestNorth2),
            findViewById<TextView>(R.id.tvWestNorth3),
        )
        setToolbarBackFinish()
        setToolbarTitle("吉神罗盘")
        val sensorManager: SensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // This activity is the listener, and it asks for the fastest delivery rate the orientation
        // sensor offers.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_FASTEST
        )

        // A missing extra reads as -1. Since -1 < 10, it gets padded to "0-1" below.
        val curYear = intent.getIntExtra("curYear", -1)
        val curMonth = intent.getIntExtra("curMonth", -1)
        val curDay = intent.getIntExtra("curDay", -1)
        // Pads to two digits to build the yyyy-MM-dd key. For example, month 3 becomes "03" and
        // day 12 stays "12".
        newMonth = if (curMonth < 10) {
            "0${curMonth}"
        } else {
            "${curMonth}"
        }
        val monthOfDay: String = if (curDay < 10) {
            "0${curDay}"
        } else {
            "${curDay}"
        }
        // The same padded year, month and day strings feed the date key and both GanZhi lookups,
        // so all three describe one day.
        val json = DAlmanacInfoUtils.getAlmanacInfo(
            "${curYear}-$newMonth-${monthOfDay}",
            GanZhiUtil.getNOGanZhiMonth("$curYear", "${newMonth.toString()}", "${monthOfDay}"),
            GanZhiUtil.getNoGanZhiDay("$curYear", "${newMonth.toString()}", "${monthOfDay}")
        )
        // The direction string stored here is what the grouping below and the radio handlers
        // compare against the eight direction names.
        val caiShenData = JishenCompassBean("财神", json.getString("caiShen"))
        sumDatas.add(caiShenData)
        val fuShenData = JishenCompassBean("福神", json.getString("fuShen"))
        sumDatas.add(fuShenData)
        val xiShenData = JishenCompassBean("喜神", json.getString("xiShen"))
        sumDatas.add(xiShenData)
        val yangGuiData = JishenCompassBean("阳贵", json.getString("yangGui"))
        sumDatas.add(yangGuiData)
        val yinGuiData = JishenCompassBean("阴贵", json.getString("yinGui"))
        sumDatas.add(yinGuiData)
        for (jishenCompassBean in sumDatas) {
            // There is no else branch, so a position outside these eight strings goes into no
            // direction list.
            when (jishenCompassBean.position) {
                "东北" -> {
                    eastNorthDatas.add(jishenCompassBean)
                }
                "东南" -> {
                    eastSouthdatas.add(jishenCompassBean)
                }
                "正东" -> {
                    eastDatas.add(jishenCompassBean)
                }
                "正北" -> {
                    northDatas.add(jishenCompassBean)
                }
                "正南" -> {
                    southDatas.add(jishenCompassBean)
                }
                "正西" -> {
                    westDatas.add(jishenCompassBean)
                }
                "西北" -> {
                    westNorthdatas.add(jishenCompassBean)
                }
                "西南" -> {
                    westSouthdatas.add(jishenCompassBean)
                }
            }
        }
        // Shows the 财神 title before any radio change, matching rb1. tvDesc is not set here.
        findViewById<TextView>(R.id.tvTitle).setText("财神方位：${json.getString("caiShen")}")
        // Assigning with = replaces every paint flag on this view with the underline flag alone,
        // dropping any set before, such as anti-aliasing.
        findViewById<TextView>(R.id.tvJumpH5).paint.flags  = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tvJumpH5).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                toWebViewActivity("https://help.example/hundredFamilies/compassHelp/","巧用罗盘")
            }

        })
        // This fires only when the checked button changes, so attaching it does not run the rb1
        // branch for the current selection.
        findViewById<RadioGroup>(R.id.rg)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when (checkedId) {
                        R.id.rb1 -> {//财神
                            // Each branch reads json captured from initData, so switching tabs
                            // reflects the date the screen opened with.
                            findViewById<TextView>(R.id.tvTitle).setText("财神方位：${json.getString("caiShen")}")
                            findViewById<TextView>(R.id.tvDesc).setText("主管财源的神，打牌、游戏增强财运")
                            // This uses the same eight strings as the grouping above. Any other
                            // value updates only the title and description, with no position set.
                            when (json.getString("caiShen")) {
                                "东北" -> {
                                    setEastNorthPostion("财神")
                                }
                                "东南" -> {
                                    setEastSouthPostion("财神")
                                }
                                "正东" -> {
                                    setEastPostion("财神")
                                }
                                "正北" -> {
                                    setNorthPostion("财神")
                                }
                                "正南" -> {
                                    setSouthPostion("财神")
                                }
                                "正西" -> {
                                    setWestPostion("财神")
                                }
                                "西北" -> {
                                    setWestNorthPostion("财神")
                                }
                                "西南" -> {
                                    setWestSouthPostion("财神")
                                }
                            }
                        }
                        R.id.rb2 -> {//福神
                            findViewById<TextView>(R.id.tvDesc).setText("能让幸福降临，福运绵长，吉星高照")
                            findViewById<TextView>(R.id.tvTitle).setText("福神方位：${json.getString("fuShen")}")
                            // Same mapping as the 财神 branch, keyed on fuShen.
                            when (json.getString("fuShen")) {
                                "东北" -> {
                                    setEastNorthPostion("福神")
                                }
                                "东南" -> {
                                    setEastSouthPostion("福神")
                                }
                                "正东" -> {
                                    setEastPostion("福神")
                                }
                                "正北" -> {
                                    setNorthPostion("福神")
                                }
                                "正南" -> {
                                    setSouthPostion("福神")
                                }
                                "正西" -> {
                                    setWestPostion("福神")
                                }
                                "西北" -> {
                                    setWestNorthPostion("福神")
                                }
                                "西南" -> {
                                    setWestSouthPostion("福神")
                                }
                            }
                        }
                        R.id.rb3 -> {//喜神
                            findViewById<TextView>(R.id.tvTitle).setText("喜神方位：${json.getString("xiShen")}")
                            findViewById<TextView>(R.id.tvDesc).setText("趋吉避凶，追求喜乐，恋爱结婚必看")
                            // Same mapping as the 财神 branch, keyed on xiShen.
                            when (json.getString("xiShen")) {
                                "东北" -> {
                                    setEastNorthPostion("喜神")
                                }
                                "东南" -> {
                                    setEastSouthPostion("喜神")
                                }
                                "正东" -> {
                                    setEastPostion("喜神")
                                }
                                "正北" -> {
                                    setNorthPostion("喜神")
                                }
                                "正南" -> {
                                    setSouthPostion("喜神")
                                }
                                "正西" -> {
                                    setWestPostion("喜神")
                                }
                                "西北" -> {
                                    setWestNorthPostion("喜神")
                                }
                                "西南" -> {
                                    setWestSouthPostion("喜神")
                                }
                            }
                        }
                        R.id.rb4 -> {//阳贵
                            findViewById<TextView>(R.id.tvTitle).setText("阳贵方位：${json.getString("yangGui")}")
                            findViewById<TextView>(R.id.tvDesc).setText("在白天，在此方位容易求得贵人相助")
                            // Same mapping, keyed on yangGui. Its description speaks of daytime,
                            // while the yinGui one speaks of night.
                            when (json.getString("yangGui")) {
                                "东北" -> {
                                    setEastNorthPostion("阳贵")
                                }
                                "东南" -> {
                                    setEastSouthPostion("阳贵")
                                }
                                "正东" -> {
                                    setEastPostion("阳贵")
                                }
                                "正北" -> {
                                    setNorthPostion("阳贵")
                                }
                                "正南" -> {
                                    setSouthPostion("阳贵")
                                }
                                "正西" -> {
                                    setWestPostion("阳贵")
                                }
                                "西北" -> {
                                    setWestNorthPostion("阳贵")
                                }
                                "西南" -> {
                                    setWestSouthPostion("阳贵")
                                }
                            }
                        }
                        R.id.rb5 -> {//阴贵
                            findViewById<TextView>(R.id.tvTitle).setText("阴贵方位：${json.getString("yinGui")}")
                            findViewById<TextView>(R.id.tvDesc).setText("在晚上，在此方位容易求得贵人相助")
                            // Same mapping as the 财神 branch, keyed on yinGui.
                            when (json.getString("yinGui")) {
                                "东北" -> {
                                    setEastNorthPostion("阴贵")
                                }
                                "东南" -> {
                                    setEastSouthPostion("阴贵")
                                }
                                "正东" -> {
                                    setEastPostion("阴贵")
                                }
                                "正北" -> {
                                    setNorthPostion("阴贵")
                                }
                                "正南" -> {
                                    setSouthPostion("阴贵")
                                }
                                "正西" -> {
                                    setWestPostion("阴贵")
                                }
                                "西北" -> {
                                    setWestNorthPostion("阴贵")
                                }
                                "西南" -> {
                                    setWestSouthPostion("阴贵")
                                }
                            }
                        }
                    }
                }

            })
        // Runs last, after all direction lists are filled and both click and check listeners are
        // set.
        setData()
    }

}
