/*
 * Shows a compass screen placing five gods (财神, 福神, 喜神, 阳贵, 阴贵) around eight directions for one
 * day and turning the dial with the device heading. initData uses the intent's date to fetch that
 * day's record from DAlmanacInfoUtils and sorts one entry per god into eight direction lists.
 * setData then draws each list into its three text-view slots and selects the 财神 slot. A radio
 * group moves title, description and selection to another god through eight direction methods that
 * share one slot rule, with isEqualsTextView keeping one slot selected. Orientation readings
 * rotate the compass layout and turn the 24 labels the opposite way until onDestroy unregisters
 * the listener.
 */
package cn.valritor.huangli.ui.activity

import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.JishenCompassBean
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.ArrayList

/**
 * Compass of the gods' directions. Sets the left-side drawable and selected
 * state of the direction labels depending on the god name passed in, and
 * supplies the layout id.
 *
 * ARouter resolves this screen by this path string, so callers navigating by path must change with
 * it.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    // 记录罗盘旋转角度
    private var currentDegree = 0f
    /**
     * Holds one entry per god, added in the fixed order 财神, 福神, 喜神, 阳贵, 阴贵, and filled once in
     * initData. The sorting loop copies that order into every direction list, so it alone decides
     * which slot a god takes when several gods share a direction. Each name occurs exactly once
     * here, so each god sits in at most one direction list, and the name comparisons in the
     * selection methods can match at most one index.
     */
    val sumDatas = ArrayList<JishenCompassBean>()
    /**
     * Entries whose direction is 正东. Slot rule shared by all eight direction lists: one entry
     * shows in the middle slot (tvEast2), two entries in tvEast1 and tvEast2, three in tvEast1 to
     * tvEast3. Any other count matches no branch in setData or setEastPostion, so nothing is drawn
     * or selected for it. Example: with 财神 and 喜神 both 正东 the list is [财神, 喜神], so 财神 goes to
     * tvEast1, 喜神 to tvEast2, and tvEast3 is untouched.
     */
    val eastDatas = ArrayList<JishenCompassBean>()
    /**
     * Entries whose direction is 正西, placed in tvWest1 to tvWest3 by the same count-based rule as
     * eastDatas. Example: a single 阴贵 entry is drawn in tvWest2, not tvWest1, both by
     * westsetPosition1Data during setData and by setWestPostion when rb5 is chosen.
     */
    val westDatas = ArrayList<JishenCompassBean>()
    /**
     * Entries whose direction is 正南, in tvSouth1 to tvSouth3. Example: [福神, 阳贵, 阴贵] puts 福神 in
     * tvSouth1, 阳贵 in tvSouth2 and 阴贵 in tvSouth3. With only [福神, 阴贵], the 阴贵 entry moves to
     * tvSouth2.
     */
    val southDatas = ArrayList<JishenCompassBean>()
    /**
     * Entries whose direction is 正北, in tvNorth1 to tvNorth3. As with the other lists, an entry's
     * slot depends on both its index and the list size: index 0 is tvNorth2 when it is alone but
     * tvNorth1 once a second entry is present.
     */
    val northDatas = ArrayList<JishenCompassBean>()
    /**
     * The four diagonal lists follow the same one-to-three slot rule as the four main directions
     * above.
     */
    // 吉神的名字 如：喜神…
    val eastNorthDatas = ArrayList<JishenCompassBean>()
    // 东南方位的吉神数据
    val eastSouthdatas = ArrayList<JishenCompassBean>()
    /**
     * Index order matters: entry i is shown in slot tvWestSouth(i+1), as setWestSouthPostion maps
     * it.
     */
    //喜神，福神,方位
    val westSouthdatas = ArrayList<JishenCompassBean>()
    /**
     * Entries whose direction is 西北, in tvWestNorth1 to tvWestNorth3. Like the other seven lists,
     * only the sorting loop in initData appends to it; afterwards it is only read and never
     * cleared.
     */
    val westNorthdatas = ArrayList<JishenCompassBean>()
    /**
     * The 24 slot views, assigned in initData before any selection can happen. isEqualsTextView
     * dereferences it with !!, so that method must not run before the assignment. All its callers
     * are reached only through the radio listener, which is registered later in initData. The
     * order of the views has no effect, since every element is visited.
     */
    var texts: java.util.ArrayList<TextView>? = null
    /**
     * Month string padded to two digits in initData, e.g. month 3 becomes "03" while month 11
     * stays "11". It is used only inside initData, for the date string and the two GanZhiUtil
     * calls.
     */
    var newMonth: String? = null

    /**
     * Setup order matters. The slot views come first, so isEqualsTextView has its list; then the
     * sensor listener; then the record lookup and the sorting loop that fill the direction lists;
     * then the radio listener, which reads those lists; and last setData, which draws them.
     * Registering the sensor before the data loads is harmless, because onSensorChanged touches
     * only views and currentDegree. The radio listener captures the record object json and reads
     * it again on every change.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Every id listed here must exist in the layout. The drawing, selection and sensor code
        // look the same ids up again, and isEqualsTextView compares those lookups with these
        // instances by reference; this works because findViewById returns the same view object for
        // an id each time.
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
        // The same SensorManager is fetched again in onDestroy to remove this listener.
        val sensorManager: SensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Listens to the orientation sensor at the fastest delay the platform allows, so
        // onSensorChanged may run many times per second and start a new rotation each time. If the
        // device has no such sensor, getDefaultSensor returns null and no readings arrive; the
        // dial and labels then stay unrotated while the rest of the screen still works.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_FASTEST
        )

        // Each date part falls back to -1 when its extra is absent. Because -1 is less than 10,
        // the padding below only puts a "0" in front of it.
        val curYear = intent.getIntExtra("curYear", -1)
        val curMonth = intent.getIntExtra("curMonth", -1)
        val curDay = intent.getIntExtra("curDay", -1)
        // Zero-pads one-digit months so the date string reads year-MM-dd: month 3 gives "03" and
        // month 10 gives "10", since the test is strictly below 10.
        newMonth = if (curMonth < 10) {
            "0${curMonth}"
        } else {
            "${curMonth}"
        }
        // Same padding for the day: day 7 gives "07" and day 25 stays "25".
        val dayOfMonth: String = if (curDay < 10) {
            "0${curDay}"
        } else {
            "${curDay}"
        }
        // One record drives the whole screen. It is requested with the dashed date string plus the
        // month and day values GanZhiUtil derives from the same year, month and day strings, and
        // all five god directions are read from it by key. newMonth was set just above, so its
        // toString yields the padded month rather than "null".
        val json = DAlmanacInfoUtils.getAlmanacInfo(
            "${curYear}-$newMonth-${dayOfMonth}",
            GanZhiUtil.getNOGanZhiMonth("$curYear", "${newMonth.toString()}", "${dayOfMonth}"),
            GanZhiUtil.getNoGanZhiDay("$curYear", "${newMonth.toString()}", "${dayOfMonth}")
        )
        // Each entry pairs a display name with the direction string read for that god. The
        // selection methods compare the name and the sorting loop matches on the direction, so
        // both strings must use exactly the spellings those checks expect.
        val caiShenData = JishenCompassBean("财神", json.getString("caiShen"))
        sumDatas.add(caiShenData)
        // 福神 is the second entry, so in a direction it shares with 财神 it comes after 财神 and before
        // any of the other three.
        val fuShenData = JishenCompassBean("福神", json.getString("fuShen"))
        sumDatas.add(fuShenData)
        val xiShenData = JishenCompassBean("喜神", json.getString("xiShen"))
        sumDatas.add(xiShenData)
        val yangGuiData = JishenCompassBean("阳贵", json.getString("yangGui"))
        sumDatas.add(yangGuiData)
        val yinGuiData = JishenCompassBean("阴贵", json.getString("yinGui"))
        // After this call sumDatas holds five entries in the order 财神, 福神, 喜神, 阳贵, 阴贵, and the
        // loop below keeps that order inside each direction list.
        sumDatas.add(yinGuiData)
        // Sorts each entry into one of eight lists by exact match of its direction string.
        // Example: directions 东北, 正南, 东北, 西南, 正南 for 财神, 福神, 喜神, 阳贵, 阴贵 give eastNorthDatas [财神,
        // 喜神], southDatas [福神, 阴贵] and westSouthdatas [阳贵], leaving the other five lists empty. A
        // direction matching none of the eight strings puts the entry in no list, so that god is
        // never drawn or selected, though its title line still shows the string.
        for (jishenCompassBean in sumDatas) {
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
        // Shows the 财神 title and description before any radio change, matching rb1.
        findViewById<TextView>(R.id.tvTitle).setText("财神方位：${json.getString("caiShen")}")
        findViewById<TextView>(R.id.tvDesc).setText("主管财源的神，打牌、游戏增强财运")
        // Adds the underline to the flags already set, such as anti-aliasing.
        findViewById<TextView>(R.id.tvJumpH5).paint.flags  = findViewById<TextView>(R.id.tvJumpH5).paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // The link opens the help page through toWebViewActivity, passing 巧用罗盘 as the page title
        // argument.
        findViewById<TextView>(R.id.tvJumpH5).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                toWebViewActivity("https://help.example/hundredFamilies/compassHelp/","巧用罗盘")
            }

        })
        // Each radio button stands for one god: rb1 财神, rb2 福神, rb3 喜神, rb4 阳贵, rb5 阴贵. A change
        // rewrites the title and description, then the god's direction string picks which of the
        // eight direction methods marks its slot. The listener fires only on a change, so the
        // opening state comes from the title lines above and from setData.
        findViewById<RadioGroup>(R.id.rg)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                // Each branch repeats three steps: title, description, then a switch over the same
                // eight direction strings the sorting loop used. The name passed on must equal the
                // name stored in the god's entry, or the direction method finds no index to
                // select.
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // An id outside rb1 to rb5 matches no branch and leaves title, description and
                    // selection unchanged.
                    when (checkedId) {
                        R.id.rb1 -> {//财神
                            findViewById<TextView>(R.id.tvTitle).setText("财神方位：${json.getString("caiShen")}")
                            findViewById<TextView>(R.id.tvDesc).setText("主管财源的神，打牌、游戏增强财运")
                            // The direction is read again from the record instead of from the
                            // entry in sumDatas; both hold the same string because the entry was
                            // built from this key. If it matches none of the eight values, no
                            // direction method runs: the previously selected slot stays selected
                            // while the title already names 财神.
                            when (json.getString("caiShen")) {
                                "东北" -> {
                                    // The direction method searches its list by name, so 财神's
                                    // index in eastNorthDatas picks tvEastNorth1, 2 or 3. setData
                                    // already drew the same icon into that slot, so the drawable
                                    // call repeats it, and the effective change is the selected
                                    // flag.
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
                        // Same steps as rb1, for the 福神 key. Here the description is set before
                        // the title, which has no visible effect since both are set within one
                        // callback.
                        R.id.rb2 -> {//福神
                            findViewById<TextView>(R.id.tvDesc).setText("能让幸福降临，福运绵长，吉星高照")
                            findViewById<TextView>(R.id.tvTitle).setText("福神方位：${json.getString("fuShen")}")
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
                        // 喜神 follows the same steps. Example: with direction 正东 and eastDatas [财神,
                        // 喜神], setEastPostion finds it at index 1 and selects tvEast2.
                        R.id.rb3 -> {//喜神
                            findViewById<TextView>(R.id.tvTitle).setText("喜神方位：${json.getString("xiShen")}")
                            findViewById<TextView>(R.id.tvDesc).setText("趋吉避凶，追求喜乐，恋爱结婚必看")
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
                        // 阳贵 and 阴贵 (rb4, rb5) differ only in key and texts; the two descriptions
                        // split the use of the noble direction into daytime and evening.
                        R.id.rb4 -> {//阳贵
                            findViewById<TextView>(R.id.tvTitle).setText("阳贵方位：${json.getString("yangGui")}")
                            findViewById<TextView>(R.id.tvDesc).setText("在白天，在此方位容易求得贵人相助")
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
                        // 阴贵 is the last entry added to sumDatas, so in any direction it shares it
                        // always holds the highest index: slot 3 in a list of three, slot 2 in a
                        // list of two.
                        R.id.rb5 -> {//阴贵
                            findViewById<TextView>(R.id.tvTitle).setText("阴贵方位：${json.getString("yinGui")}")
                            findViewById<TextView>(R.id.tvDesc).setText("在晚上，在此方位容易求得贵人相助")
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
        // Draws every direction once. It has to follow the sorting loop, because it reads the
        // direction lists and skips empty ones. It also makes the only selection that exists
        // before the user touches the radio group: the 财神 slot.
        setData()
    }

    /**
     * Enforces a single selected slot across all 24 views: every view in texts other than the
     * given one gets isSelected set to false, and the given view keeps the flag its caller just
     * set. Only the selected flags change; icons set earlier on other slots stay. Example: after
     * setEastPostion selects tvEast1, this call with tvEast1 clears tvEast2, tvSouth1 and the
     * other 21 views.
     */
    private fun isEqualsTextView(textview: TextView) {
        // texts!! throws if initData has not assigned the list yet. Callers reach this only
        // through the radio listener, which is registered after the assignment.
        for (textView in texts!!) {
            // Compared by reference, so the caller must pass the view instance for the chosen id;
            // the direction methods do so by looking it up with findViewById.
            if (textview != textView) //如果选中的不是当前这个textView
            {
                textView.isSelected = false
            }
        }
    }

    /**
     * Selects the 西南 slot holding jishendata and gives it that god's icon, by the shared slot
     * rule. With three entries, indices 0, 1, 2 map to tvWestSouth1, 2, 3; with two, indices 0 and
     * 1 map to tvWestSouth1 and 2; with one, the lone entry is in tvWestSouth2 and no name is
     * compared. Example: westSouthdatas [福神, 阳贵] with jishendata 阳贵 fails the index 0 test and
     * passes index 1, so tvWestSouth2 gets select_s_yang and becomes the only selected slot.
     */
    private fun setWestSouthPostion(jishendata: String) {
        // Reached only for a god whose direction is 西南, so that god is in this list and the count
        // is at least 1; counts above 3 match no branch.
        when (westSouthdatas.size) {
            3 -> {
                if (jishendata == westSouthdatas[0].name) {
                    // The icon depends only on the name: 喜神 to select_s_xi, 福神 to select_s_fu, 财神
                    // to select_s_cai, 阳贵 to select_s_yang, 阴贵 to select_s_yin. Every drawing and
                    // selection method uses this same table.
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth1))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth1))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth1))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth1))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth1))
                    }
                    // The flag is set before isEqualsTextView, which clears every other slot and
                    // skips this view, so this slot ends as the only selected one.
                    findViewById<TextView>(R.id.tvWestSouth1).isSelected = true
                    // isEqualsTextView clears slots in every direction, not just 西南, so a previous
                    // selection anywhere on the dial is removed.
                    isEqualsTextView(findViewById(R.id.tvWestSouth1))
                } else if (jishendata == westSouthdatas[1].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth2))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth2))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth2))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth2))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth2))
                    }
                    findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth2))
                } else if (jishendata == westSouthdatas[2].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth3))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth3))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth3))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth3))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth3))
                    }
                    findViewById<TextView>(R.id.tvWestSouth3).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth3))
                }
            }
            // With two entries only tvWestSouth1 and tvWestSouth2 are used, the same pair that
            // westSouthsetPosition21Data and westSouthsetPosition1Data drew during setData;
            // tvWestSouth3 is not touched.
            2 -> {
                if (jishendata == westSouthdatas[0].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth1))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth1))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth1))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth1))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth1))
                    }
                    findViewById<TextView>(R.id.tvWestSouth1).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth1))
                } else if (jishendata == westSouthdatas[1].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth2))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth2))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth2))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth2))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth2))
                    }
                    findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth2))
                }
            }
            // No name comparison: the lone entry must be the caller's god, so the middle slot
            // tvWestSouth2 is used, where westSouthsetPosition1Data drew it.
            1 -> {
                when (jishendata) {
                    "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth2))
                    "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth2))
                    "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth2))
                    "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth2))
                    "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth2))
                }
                findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
                isEqualsTextView(findViewById(R.id.tvWestSouth2))
            }
        }
    }

    // Selects the west-north text view whose entry matches the given name and sets its icon.
    private fun setWestNorthPostion(text: String?) {
        // Same slot rule as the 西南 method, with an extra outer test that skips an empty list
        // before the count is examined. Reached only when the chosen god's direction is 西北, so the
        // list holds that god.
        if (westNorthdatas.size > 0) {
            when(westNorthdatas.size){
                // Single entry: the middle slot tvWestNorth2 is used without comparing names,
                // matching westNorthsetPosition1Data.
                1->{
                    when (text) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth2)
                            )

                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth2)
                            )

                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWestNorth2)
                            )

                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth2)
                            )
                        }
                    }
                    // After the icon is set, this slot is flagged and every other slot is cleared,
                    // leaving tvWestNorth2 as the one selected view.
                    findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestNorth2))
                }
                // Two entries: index 0 goes to tvWestNorth1 and index 1 to tvWestNorth2. Example:
                // [喜神, 阴贵] with text 阴贵 fails the first test and passes the second, so
                // tvWestNorth2 gets select_s_yin.
                2->{
                    // text is nullable in the signature, but every caller passes a literal name.
                    // == on String? compares contents and is false when only one side is null.
                    if (text == westNorthdatas[0].name) {
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvWestNorth1))
                    }else if(text == westNorthdatas[1].name){
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    }
                }
                // Three entries: indices 0, 1, 2 go to tvWestNorth1, 2, 3, tested in that order;
                // names are unique, so at most one test passes.
                3->{
                    if (text == westNorthdatas[0].name) {
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvWestNorth1))
                    }else if(text == westNorthdatas[1].name){
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    }else if(text == westNorthdatas[2].name){
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth3)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth3)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth3)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth3)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth3)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth3))
                    }
                }
            }
        }
    }

    /**
     * 方位
     * 选择指南针数据中东南方位与name匹配的吉神，根据name 设置对应TextView的drawableLeft并选中
     * @param name 吉神名称
     */
    private fun setEastSouthPostion(name:String){
        // The outer size test skips an empty 东南 list; the when then applies the count-based slot
        // rule shared with the other directions.
        if (eastSouthdatas.size > 0){
            // Example: a list of just [阳贵] means any 东南 god passed in is 阳贵, so tvEastSouth2 gets
            // select_s_yang.
            when(eastSouthdatas.size){
                1 ->{
                    //只有一条数据
                    when(name){
                        "阳贵" ->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth2))
                        }
                        "阴贵" ->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth2))
                        }
                        "喜神" ->{
                            TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth2))
                        }
                        "财神" ->{
                            TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth2))
                        }
                        "福神" ->{
                            TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth2))
                        }
                    }

                    // Selecting the middle slot keeps the selection where
                    // eastSouthsetPosition1Data drew the lone entry during setData.
                    findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvEastSouth2))
                }
                // Two entries: index 0 goes to tvEastSouth1 and index 1 to tvEastSouth2. Example:
                // [福神, 喜神] with name 喜神 selects tvEastSouth2 and sets select_s_xi there.
                2 ->{
                    // Index 0 is tested first; names are unique, so only one of the two tests can
                    // pass.
                    if (name == eastSouthdatas[0].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth1))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth1))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth1))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth1))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth1))
                            }
                        }
                        findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth1))

                    }else if (name == eastSouthdatas[1].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth2))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth2))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth2))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth2))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth2))
                            }
                        }

                        findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth2))
                    }
                }
                // Three entries use all slots, tvEastSouth1 to tvEastSouth3, in list order; a name
                // in none of them changes nothing.
                3 ->{
                    if (name == eastSouthdatas[0].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth1))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth1))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth1))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth1))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth1))
                            }
                        }
                        findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth1))

                    }else if (name == eastSouthdatas[1].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth2))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth2))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth2))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth2))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth2))
                            }
                        }
                        findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth2))
                    }else if (name == eastSouthdatas[2].name){
                        // If 阴贵 is one of three 东南 entries it always reaches this third test,
                        // since it was appended last.
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth3))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth3))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth3))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth3))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth3))
                            }
                        }

                        findViewById<TextView>(R.id.tvEastSouth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth3))
                    }
                }
            }

        }

    }

    /**
     * Picks the drawable for the chosen north-position label and marks its view as selected.
     * With a single entry the middle view (tvNorth2) is used.
     */
    private fun setNorthPostion(name: String) {
        // There is no outer empty test here; the when alone handles the count, and 0 matches no
        // branch. Example: northDatas [财神, 福神, 阳贵] with name 阳贵 fails the index 0 and 1 tests and
        // passes index 2, so tvNorth3 gets select_s_yang and becomes the single selected slot.
        when(northDatas.size){
            // One entry is always shown and selected in tvNorth2, the slot northsetPosition1Data
            // used for it.
            1->{
                when(name){
                    "喜神"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
                    }
                    "福神"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
                    }
                    "财神"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                    }
                    "阳贵"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
                    }
                    "阴贵"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
                    }
                }
                findViewById<TextView>(R.id.tvNorth2).isSelected=true
                isEqualsTextView(findViewById(R.id.tvNorth2))
            }
            // Two entries: tvNorth1 for index 0 and tvNorth2 for index 1; tvNorth3 is neither
            // drawn nor selected with this count.
            2->{
                if(name == northDatas[0].name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth1))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth1))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth1))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth1))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth1).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth1))
                }else if(name == northDatas[1].name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth2).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth2))
                }
            }
            3->{
                if(name == northDatas[0].name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth1))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth1))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth1))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth1))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth1).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth1))
                }else if(name == northDatas[1].name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth2).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth2))
                }else if(name == northDatas[2].name){
                    // Third north test; a 阴贵 in a full list always lands here, since it was
                    // appended last.
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth3))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth3))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth3))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth3))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth3))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth3).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth3))
                }
            }
        }
    }

    //设置东北方位指向哪个神
    private fun setEastNorthPostion(name: String) {
        // The when branches use the list entries' names as conditions against the subject name.
        // They are tested in order and the first equal one wins, so this behaves like the if/else
        // chains in the sibling methods.
        if (eastNorthDatas.size > 0) {
            when (eastNorthDatas.size) {
                // A single 东北 entry is always in tvEastNorth2 and is selected with no name
                // comparison.
                1 -> {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_xi,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "福神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_fu,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_cai,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yang,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yin,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                    }
                    findViewById<TextView>(R.id.tvEastNorth2).isSelected = true

                    isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                }
                // Two entries: a name equal to index 0 selects tvEastNorth1, one equal to index 1
                // selects tvEastNorth2, and any other name matches no branch.
                2 -> {
                    when (name) {
                        eastNorthDatas[0].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                            }
                            findViewById<TextView>(R.id.tvEastNorth1).isSelected = true

                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                        }
                        eastNorthDatas[1].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                            }
                            findViewById<TextView>(R.id.tvEastNorth2).isSelected = true

                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                        }
                    }
                }
                // Three entries cover tvEastNorth1 to tvEastNorth3 in list order. Example: [财神,
                // 福神, 喜神] with name 福神 selects tvEastNorth2 with select_s_fu.
                3 -> {
                    when (name) {
                        eastNorthDatas[0].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                            }
                            findViewById<TextView>(R.id.tvEastNorth1).isSelected = true

                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                        }
                        eastNorthDatas[1].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                            }
                            findViewById<TextView>(R.id.tvEastNorth2).isSelected = true

                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                        }
                        eastNorthDatas[2].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                            }
                            findViewById<TextView>(R.id.tvEastNorth3).isSelected = true

                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth3))
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the west text view that holds the given name and sets its icon.
     * With a single west entry it always goes into the middle view.
     */
    private fun setWestPostion(name: String) {
        // The outer test skips an empty 正西 list before the count decides the slot rule.
        if (westDatas.size > 0) {
            when (westDatas.size) {
                // One 正西 entry is always drawn and selected in tvWest2 without a name check.
                1 -> {
                    when (name) {
                        "喜神" -> {
                            // this@JiShenCompassActivity is the same object as the plain this used
                            // in other methods; no lambda is open here.
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }
                    }
                    // setSelected(true) is the setter form of the isSelected = true used in the
                    // sibling methods.
                    findViewById<TextView>(R.id.tvWest2).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest2))
                }

                // With two entries the if/else chain is the whole branch body, so a name matching
                // neither entry leaves the screen unchanged.
                2 -> if (name == westDatas[0].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest1).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest1))
                } else if (name == westDatas[1].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest2).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest2))
                }

                // Three entries use tvWest1 to tvWest3 in list order. Example: [福神, 喜神, 阴贵] with
                // name 阴贵 reaches the third test and selects tvWest3.
                3 -> if (name == westDatas[0].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest1).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest1))
                } else if (name == westDatas[1].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest2).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest2))
                } else if (name == westDatas[2].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest3).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest3))
                }
            }
        }
    }

    // Marks the south entry matching the given name as selected; a single entry always sits in the middle slot.
    private fun setSouthPostion(name: String) {
        // Counts are checked from 3 down to 1, the reverse of most sibling methods; because the
        // branches are distinct constants, the order gives the same result. A count of 0 or above
        // 3 matches no branch.
        when (southDatas.size) {
            3 -> {
                // Subject-less when: each condition compares name with one index and the first
                // true one wins, which is equivalent to the if/else chains elsewhere.
                when {
                    name == southDatas[0].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth1)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth1)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth1)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth1)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth1))
                    }
                    name == southDatas[1].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth2)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth2)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth2)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth2)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth2))
                    }
                    // Third south slot, tvSouth3; the three branches are exclusive because names
                    // are unique.
                    name == southDatas[2].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth3)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth3)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth3)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth3)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth3)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth3))
                    }
                }
            }
            // Two entries: tvSouth1 and tvSouth2 by index; a name in neither makes the when match
            // nothing.
            2 -> {
                when {
                    name == southDatas[0].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth1)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth1)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth1)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth1)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth1))
                    }
                    name == southDatas[1].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth2)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth2)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth2)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth2)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth2))
                    }
                }
            }
            // One entry: the middle slot tvSouth2, chosen without a name check, is the slot
            // southsetPosition1Data drew.
            1 -> {
                when (name) {
                    "喜神" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_xi,
                        findViewById(R.id.tvSouth2)
                    )
                    "福神" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_fu,
                        findViewById(R.id.tvSouth2)
                    )
                    "财神" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_cai,
                        findViewById(R.id.tvSouth2)
                    )
                    "阳贵" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_yang,
                        findViewById(R.id.tvSouth2)
                    )
                    "阴贵" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_yin,
                        findViewById(R.id.tvSouth2)
                    )
                }
                findViewById<TextView>(R.id.tvSouth2).isSelected = true
                isEqualsTextView(findViewById(R.id.tvSouth2))
            }
        }
    }

    /**
     * Marks the east slot that holds the god called [name] as selected and gives it the
     * matching icon. A single entry sits in the middle slot (tvEast2).
     */
    private fun setEastPostion(name: String) {
        if (eastDatas.size > 0) {
            // The count is copied to a local only for the when; the list does not change during
            // the call.
            val size = eastDatas.size
            when (size) {

                // One entry is drawn and selected in tvEast2.
                1 -> {
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_xi,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "福神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_fu,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_cai,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yang,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_yin,
                            findViewById<TextView>(R.id.tvEast2)
                        )
                    }

                    findViewById<TextView>(R.id.tvEast2).isSelected = true

                    isEqualsTextView(findViewById<TextView>(R.id.tvEast2))
                }

                // Two east entries map to tvEast1 and tvEast2; tvEast3 is never selected with this
                // count.
                2 -> {

                    // Example: eastDatas [财神, 阳贵] with name 财神 passes here, so tvEast1 gets
                    // select_s_cai and becomes the only selected slot.
                    if (name == eastDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast1)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast1).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast1))
                    } else if (name == eastDatas[1].name) {

                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast2)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast2).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast2))
                    }
                }

                // Three entries map indices 0, 1, 2 to tvEast1, tvEast2, tvEast3.
                3 -> {
                    if (name == eastDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast1)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast1).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast1))
                    } else if (name == eastDatas[1].name) {

                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast2)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast2).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast2))
                    } else if (name == eastDatas[2].name) {

                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast3)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast3).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast3))
                    }

                }
            }
        }
    }

    /**
     * Fills the slots of every direction from its list: one entry goes to the middle slot,
     * two entries to the first and middle slots, three entries to all three.
     */
    private fun setData() {
        // Each direction block follows one pattern. Index 0 goes through the helper ending in
        // 21Data, which writes slot 1; index 1, or a lone entry, goes through the 1Data helper,
        // which writes slot 2; index 2 goes through the 3Data helper, which writes slot 3. The
        // helpers select only a 财神 slot and never call isEqualsTextView, and sumDatas holds one
        // 财神, so this method selects at most one slot, matching the 财神 title shown at start.
        if (eastDatas.size > 0) {
            val size = eastDatas.size
            when (size) {
                1 -> {
                    // Example: eastDatas [福神] draws select_s_fu into tvEast2 and selects nothing,
                    // since only a 财神 slot is selected here.
                    eastsetPosition1Data(eastDatas.get(0).name)
                }

                // Two entries fill tvEast1 and tvEast2 in list order; this method gives tvEast3 no
                // icon.
                2 -> {
                    eastsetPosition21Data(eastDatas.get(0).name)
                    eastsetPosition1Data(eastDatas.get(1).name)
                }

                // Three entries fill all east slots; the call order does not matter because each
                // helper writes a different view.
                3 -> {
                    eastsetPosition21Data(eastDatas.get(0).name)
                    eastsetPosition1Data(eastDatas.get(1).name)
                    eastsetPosition3Data(eastDatas.get(2).name)
                }
            }
        }

        // The 正南 block follows the same pattern with tvSouth1 to tvSouth3. Example: [福神, 阴贵] puts
        // select_s_fu on tvSouth1 and select_s_yin on tvSouth2.
        if (southDatas.size > 0) {
            val size = southDatas.size
            when (size) {
                1 -> {
                    southsetPosition1Data(southDatas.get(0).name)
                }

                2 -> {
                    southsetPosition21Data(southDatas.get(0).name)
                    southsetPosition1Data(southDatas.get(1).name)
                }

                3 -> {
                    southsetPosition21Data(southDatas.get(0).name)
                    southsetPosition1Data(southDatas.get(1).name)
                    southsetPosition3Data(southDatas.get(2).name)
                }
            }
        }

        // The 正西 block uses tvWest1 to tvWest3; if 财神 is here, its slot gets the initial
        // selection.
        if (westDatas.size > 0) {
            val size = westDatas.size
            when (size) {
                1 -> {
                    westsetPosition1Data(westDatas.get(0).name)
                }

                2 -> {
                    westsetPosition21Data(westDatas.get(0).name)
                    westsetPosition1Data(westDatas.get(1).name)
                }

                3 -> {
                    westsetPosition21Data(westDatas.get(0).name)
                    westsetPosition1Data(westDatas.get(1).name)
                    westsetPosition3Data(westDatas.get(2).name)
                }
            }
        }

        // The 正北 block uses tvNorth1 to tvNorth3 under the same count rule.
        if (northDatas.size > 0) {
            val size = northDatas.size
            when (size) {
                1 -> {
                    northsetPosition1Data(northDatas.get(0).name)
                }

                2 -> {
                    northsetPosition21Data(northDatas.get(0).name)
                    northsetPosition1Data(northDatas.get(1).name)
                }

                3 -> {
                    northsetPosition21Data(northDatas.get(0).name)
                    northsetPosition1Data(northDatas.get(1).name)
                    northsetPosition3Data(northDatas.get(2).name)
                }
            }
        }

        // The four diagonal blocks follow the same pattern; 东北 uses tvEastNorth1 to tvEastNorth3.
        if (eastNorthDatas.size > 0) {
            val size = eastNorthDatas.size
            when (size) {
                1 -> {
                    eastNorthsetPosition1Data(eastNorthDatas.get(0).name)
                }

                2 -> {
                    eastNorthsetPosition21Data(eastNorthDatas.get(0).name)
                    eastNorthsetPosition1Data(eastNorthDatas.get(1).name)
                }

                3 -> {
                    eastNorthsetPosition21Data(eastNorthDatas.get(0).name)
                    eastNorthsetPosition1Data(eastNorthDatas.get(1).name)
                    eastNorthsetPosition3Data(eastNorthDatas.get(2).name)
                }
            }
        }

        // The 东南 block uses slots tvEastSouth1 to tvEastSouth3.
        if (eastSouthdatas.size > 0) {
            val size = eastSouthdatas.size
            when (size) {
                1 -> {
                    eastSouthsetPosition1Data(eastSouthdatas.get(0).name)
                }

                2 -> {
                    eastSouthsetPosition21Data(eastSouthdatas.get(0).name)
                    eastSouthsetPosition1Data(eastSouthdatas.get(1).name)
                }

                3 -> {
                    eastSouthsetPosition21Data(eastSouthdatas.get(0).name)
                    eastSouthsetPosition1Data(eastSouthdatas.get(1).name)
                    eastSouthsetPosition3Data(eastSouthdatas.get(2).name)
                }
            }
        }

        // The 西南 block uses slots tvWestSouth1 to tvWestSouth3. A lone entry lands in
        // tvWestSouth2, where setWestSouthPostion later looks for it.
        if (westSouthdatas.size > 0) {
            val size = westSouthdatas.size
            when (size) {
                1 -> {
                    westSouthsetPosition1Data(westSouthdatas.get(0).name)
                }

                2 -> {
                    westSouthsetPosition21Data(westSouthdatas.get(0).name)
                    westSouthsetPosition1Data(westSouthdatas.get(1).name)
                }

                3 -> {
                    westSouthsetPosition21Data(westSouthdatas.get(0).name)
                    westSouthsetPosition1Data(westSouthdatas.get(1).name)
                    westSouthsetPosition3Data(westSouthdatas.get(2).name)
                }
            }
        }

        // The 西北 block uses slots tvWestNorth1 to tvWestNorth3.
        if (westNorthdatas.size > 0) {
            val size = westNorthdatas.size
            when (size) {
                1 -> {
                    westNorthsetPosition1Data(westNorthdatas.get(0).name)
                }

                2 -> {
                    westNorthsetPosition21Data(westNorthdatas.get(0).name)
                    westNorthsetPosition1Data(westNorthdatas.get(1).name)
                }

                3 -> {
                    westNorthsetPosition21Data(westNorthdatas.get(0).name)
                    westNorthsetPosition1Data(westNorthdatas.get(1).name)
                    westNorthsetPosition3Data(westNorthdatas.get(2).name)
                }
            }
        }
    }

    /**
     * Draws the third 西北 entry into tvWestNorth3 with its name's icon. For 财神, the apply block
     * runs right after the drawable call and also marks the slot selected, so the opening screen
     * highlights that god. Any other name matches no branch and leaves the view as it is.
     */
    private fun westNorthsetPosition3Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestNorth3))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestNorth3))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestNorth3)).apply {  findViewById<TextView>(R.id.tvWestNorth3).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestNorth3))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestNorth3))
        }
    }

    /**
     * Writes the first of two or three 西北 entries into tvWestNorth1; a 财神 here gets the opening
     * selection.
     */
    private fun westNorthsetPosition21Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestNorth1))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestNorth1))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestNorth1)).apply {  findViewById<TextView>(R.id.tvWestNorth1).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestNorth1))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestNorth1))
        }
    }

    /**
     * Writes the lone or second 西北 entry into the middle slot tvWestNorth2.
     */
    private fun westNorthsetPosition1Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestNorth2))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestNorth2))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestNorth2)).apply {  findViewById<TextView>(R.id.tvWestNorth2).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestNorth2))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestNorth2))
        }
    }

    /**
     * Writes the third 西南 entry into tvWestSouth3; only setData's three-entry case calls it.
     */
    private fun westSouthsetPosition3Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestSouth3))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestSouth3))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestSouth3)).apply {  findViewById<TextView>(R.id.tvWestSouth3).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestSouth3))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestSouth3))
        }
    }

    /**
     * Writes the first of two or three 西南 entries into tvWestSouth1.
     */
    private fun westSouthsetPosition21Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestSouth1))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestSouth1))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestSouth1)).apply {  findViewById<TextView>(R.id.tvWestSouth1).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestSouth1))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestSouth1))
        }
    }

    /**
     * Writes the lone or second 西南 entry into tvWestSouth2, the slot setWestSouthPostion selects
     * for a single entry.
     */
    private fun westSouthsetPosition1Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestSouth2))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestSouth2))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestSouth2)).apply {  findViewById<TextView>(R.id.tvWestSouth2).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestSouth2))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestSouth2))
        }
    }

    /**
     * Writes the third 东南 entry into tvEastSouth3 and also selects the slot for 财神.
     */
    private fun eastSouthsetPosition3Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvEastSouth3))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvEastSouth3))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvEastSouth3)).apply {  findViewById<TextView>(R.id.tvEastSouth3).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvEastSouth3))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvEastSouth3))
        }
    }

    /**
     * Writes the first of two or three 东南 entries into tvEastSouth1.
     */
    private fun eastSouthsetPosition21Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvEastSouth1))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvEastSouth1))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvEastSouth1)).apply {  findViewById<TextView>(R.id.tvEastSouth1).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvEastSouth1))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvEastSouth1))
        }
    }

// Private helpers that pick the left-side drawable of a direction's text view for a given deity
// name; for the wealth god the view is also marked selected.
    private fun eastSouthsetPosition1Data(name:String){
        // Writes the middle 东南 slot, tvEastSouth2, both for a lone entry and for the second of two
        // or three.
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))}
            "财神"->{
                // Here the selected flag is set in a plain second statement rather than an apply
                // block; the effect is the same.
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
                findViewById<TextView>(R.id.tvEastSouth2).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastSouth2))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastSouth2))}
        }
    }
    /**
     * Writes the third 东北 entry into tvEastNorth3.
     */
    private fun eastNorthsetPosition3Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastNorth3))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastNorth3))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastNorth3))
                findViewById<TextView>(R.id.tvEastNorth3).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastNorth3))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastNorth3))}
        }
    }
    /**
     * Writes the first of two or three 东北 entries into tvEastNorth1.
     */
    private fun eastNorthsetPosition21Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1))
                findViewById<TextView>(R.id.tvEastNorth1).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1))}
        }
    }

    /**
     * Writes the lone or second 东北 entry into tvEastNorth2, matching the single-entry branch of
     * setEastNorthPostion.
     */
    private fun eastNorthsetPosition1Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2))
                findViewById<TextView>(R.id.tvEastNorth2).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2))}
        }
    }


    /**
     * Writes the third 正北 entry into tvNorth3.
     */
    private fun northsetPosition3Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvNorth3))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvNorth3))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvNorth3))
                findViewById<TextView>(R.id.tvNorth3).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvNorth3))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvNorth3))}
        }
    }

    /**
     * Writes the first of two or three 正北 entries into tvNorth1.
     */
    private fun northsetPosition21Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvNorth1))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvNorth1))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                findViewById<TextView>(R.id.tvNorth1).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvNorth1))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvNorth1))}
        }
    }

    /**
     * Writes the lone or second 正北 entry into tvNorth2.
     */
    private fun northsetPosition1Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvNorth2))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvNorth2))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                findViewById<TextView>(R.id.tvNorth2).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvNorth2))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvNorth2))}
        }
    }

    /**
     * Writes the third 正西 entry into tvWest3.
     */
    private fun westsetPosition3Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvWest3))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvWest3))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvWest3))
                findViewById<TextView>(R.id.tvWest3).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvWest3))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvWest3))}
        }
    }

    /**
     * Writes the first of two or three 正西 entries into tvWest1.
     */
    private fun westsetPosition21Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvWest1))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvWest1))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvWest1))
                findViewById<TextView>(R.id.tvWest1).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvWest1))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvWest1))}
        }
    }

    /**
     * 西 2
     */
    private fun westsetPosition1Data(name: String) {
        // Writes the lone or second 正西 entry. The explicit else branch makes an unknown name a
        // no-op, the same outcome as in the helpers without else.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvWest2))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvWest2))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvWest2))
                this.findViewById<TextView>(R.id.tvWest2).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvWest2))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvWest2))
            else -> {}
        }
    }

    /**
     * 南 3
     */
    private fun southsetPosition3Data(name: String) {
        // Writes the third 正南 entry; like the other helpers it marks only a 财神 slot selected.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvSouth3))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvSouth3))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvSouth3))
                this.findViewById<TextView>(R.id.tvSouth3).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvSouth3))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvSouth3))
            else -> {}
        }
    }

    /**
     * 南 1
     */
    private fun southsetPosition21Data(name: String) {
        // Writes the first 正南 entry of two or three into tvSouth1.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvSouth1))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvSouth1))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvSouth1))
                this.findViewById<TextView>(R.id.tvSouth1).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvSouth1))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvSouth1))
            else -> {}
        }
    }

    /**
     * 南 2
     */
    private fun southsetPosition1Data(name: String) {
        // Writes the lone or second 正南 entry into tvSouth2.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvSouth2))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvSouth2))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvSouth2))
                this.findViewById<TextView>(R.id.tvSouth2).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvSouth2))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvSouth2))
            else -> {}
        }
    }

    /**
     * 东 3
     */
    private fun eastsetPosition3Data(name: String) {
        // Writes the third 正东 entry into tvEast3.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvEast3))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvEast3))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvEast3))
                this.findViewById<TextView>(R.id.tvEast3).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvEast3))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvEast3))
            else -> {}
        }
    }

    /**
     * 东 1
     */
    private fun eastsetPosition21Data(name: String) {
        // Writes the first 正东 entry of two or three into tvEast1.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvEast1))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvEast1))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvEast1))
                this.findViewById<TextView>(R.id.tvEast1).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvEast1))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvEast1))
            else -> {}
        }
    }

    /**
     * 东 2
     */
    private fun eastsetPosition1Data(name: String) {
        // Writes the lone or second 正东 entry into tvEast2; if that entry is 财神, the initial
        // selection lands on the middle east slot.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvEast2))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvEast2))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvEast2))
                this.findViewById<TextView>(R.id.tvEast2).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvEast2))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvEast2))
            else -> {}
        }
    }

    /**
     * The layout must contain every id this class looks up: the 24 slot views, ClCompass, tvTitle,
     * tvDesc, tvJumpH5 and rg.
     */
    override fun getLayoutId() = R.layout.activity_ji_shen_compass_layout

// Rotates the compass layout and the direction labels on orientation sensor readings.
    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event!!.sensor
        // Only orientation readings are used; the type test keeps events from any other sensor
        // from moving the dial.
        if (sensor.type == Sensor.TYPE_ORIENTATION) {
            // For the orientation sensor, values[0] is the azimuth in degrees, from 0 up to but
            // not including 360.
            val degree = event.values[0]
            // Animates the compass layout from the previous target angle to -degree about its own
            // centre (pivots 0.5, 0.5 relative to itself), turning it against the device's
            // heading. Android rotation is clockwise-positive, so at azimuth 90 the layout ends 90
            // degrees anticlockwise.
            val rotateAnimation = RotateAnimation(
                currentDegree, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )

            // Each step lasts 200 ms. startAnimation replaces any animation still running on the
            // layout, so a new reading redirects the turn, starting from the stored angle.
            rotateAnimation.duration = 200
            // The animation is applied to ClCompass as a whole; the per-label rotation below is
            // set separately on each label.
            findViewById<ConstraintLayout>(R.id.ClCompass).startAnimation(rotateAnimation)

            // Labels get rotation +degree, the opposite sign of the layout's target, so at azimuth
            // 90 each label is turned 90 degrees clockwise. This sets the view property directly,
            // with no animation, so labels jump to the new angle while the layout turns over 200
            // ms.
            findViewById<TextView>(R.id.tvEastNorth1).rotation = degree
            findViewById<TextView>(R.id.tvEastNorth2).rotation = degree
            findViewById<TextView>(R.id.tvEastNorth3).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth1).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth2).rotation = degree
            findViewById<TextView>(R.id.tvEastSouth3).rotation = degree

            // All 24 slot labels are turned, the same set held in texts, so every label gets the
            // same angle.
            findViewById<TextView>(R.id.tvWestSouth1).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth2).rotation = degree
            findViewById<TextView>(R.id.tvWestSouth3).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth1).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth2).rotation = degree
            findViewById<TextView>(R.id.tvWestNorth3).rotation = degree

            findViewById<TextView>(R.id.tvEast1).rotation = degree
            findViewById<TextView>(R.id.tvEast2).rotation = degree
            findViewById<TextView>(R.id.tvEast3).rotation = degree
            findViewById<TextView>(R.id.tvSouth1).rotation = degree
            findViewById<TextView>(R.id.tvSouth2).rotation = degree
            findViewById<TextView>(R.id.tvSouth3).rotation = degree

            findViewById<TextView>(R.id.tvWest1).rotation = degree
            findViewById<TextView>(R.id.tvWest2).rotation = degree
            findViewById<TextView>(R.id.tvWest3).rotation = degree
            findViewById<TextView>(R.id.tvNorth1).rotation = degree
            findViewById<TextView>(R.id.tvNorth2).rotation = degree
            findViewById<TextView>(R.id.tvNorth3).rotation = degree

            // Stores the target so the next animation starts where this one aims: readings 30 then
            // 40 give animations 0 to -30, then -30 to -40.
            currentDegree = -degree
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes do not affect the display.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Counterpart of the registerListener call in initData. unregisterListener given only the
     * listener removes it from every sensor, so no later readings touch this activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 离开罗盘页面时停止接收方向传感器
        (getSystemService(SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

}
