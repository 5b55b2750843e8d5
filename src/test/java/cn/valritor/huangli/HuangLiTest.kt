/*
 * Robolectric tests that drive the almanac tab inside the main screen and each almanac activity,
 * checking the shown texts against values computed directly by DAlmanacInfoUtils and the LitePal
 * explanation table. Most tests open their screen through ARouter with date extras, then take the
 * started intent from the shadow application and build that activity with Robolectric, keeping its
 * controller for lifecycle calls. The main looper is paused, so after clicks that post work the
 * tests call idle or waitUntil before reading views. Dates are changed through the app's own wheel
 * popup, whose NumberPicker values are set by reflection and then confirmed.
 */
package cn.valritor.huangli

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import android.view.animation.RotateAnimation
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cn.valritor.AppTestCase
import cn.valritor.calendarview.CalendarView
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.db.bean.AlmanacExplainTable
import cn.valritor.common.support.Constants
import cn.valritor.common.utils.SpUtils
import cn.valritor.huangli.bean.ShiChen
import cn.valritor.huangli.bean.ZeRiDate
import cn.valritor.huangli.ui.HuangLiFragment
import cn.valritor.huangli.ui.activity.AvoidedDetaiilActivity
import cn.valritor.huangli.ui.activity.ChooseDaySelectActivity
import cn.valritor.huangli.ui.activity.JiShenCompassActivity
import cn.valritor.huangli.ui.activity.LookExplainActivity
import cn.valritor.huangli.ui.activity.TimeShouldBeAvoidedActivity
import cn.valritor.rilibao.MainActivity
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The almanac tab and its screens, for 2024-02-10 (正月初一, 甲辰年 丙寅月 甲辰日) where a day is fixed. */
class HuangLiTest : AppTestCase() {

    /**
     * Shared context, used for permission grants, reading started intents and looking up the
     * sensor service.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Expected almanac data for 2024-02-10, built from its month and day pillars; several tests
     * compare labels against its keys.
     */
    private val info = DAlmanacInfoUtils.getAlmanacInfo("2024-02-10", "丙寅", "甲辰")

    @Before
    fun noAds() {
        // Runs before every test so that no ad content is shown during the test.
        SpUtils.put("KEY_ADSWITCH", "OFF")
        // the explanations are imported into LitePal as the app starts
        waitUntil { LitePal.where("explain_key = ?", "嫁娶").find(AlmanacExplainTable::class.java).isNotEmpty() }
    }

    /**
     * Set by started(), so a test can later drive pause, stop and destroy on the activity it
     * opened.
     */
    private var controller: ActivityController<*>? = null

    /**
     * Runs every task queued on the paused main looper, such as posted layout passes and dialog
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Looks up the stored explanation text for a key; a missing key fails with an index error on
     * [0].
     */
    private fun explain(key: String) = LitePal.where("explain_key = ?", key).find(AlmanacExplainTable::class.java)[0].explain_value

    /**
     * Pops the next intent the shadow application recorded, so each call consumes exactly one
     * start and a route that started nothing fails here.
     */
    private fun <A : Activity> started(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        // Proves that the route or click reached the expected activity before that activity is
        // built.
        assertEquals(cls.name, intent.component!!.className)
        // Builds the activity from the very intent that was started, so its extras reach onCreate,
        // and runs it up to resumed.
        return Robolectric.buildActivity(cls, intent).setup().also { controller = it }.get()
    }

    /**
     * Opens a screen by ARouter path with extras and returns the activity that path actually
     * started.
     */
    private fun <A : Activity> route(path: String, cls: Class<A>, vararg extras: Pair<String, Any>): A {
        val card = ARouter.getInstance().build(path)
        // Int values go in as int extras and everything else is cast to String, so any other type
        // throws ClassCastException.
        extras.forEach { (k, v) -> if (v is Int) card.withInt(k, v) else card.withString(k, v as String) }
        card.navigation()
        return started(cls)
    }

    /**
     * Reads a TextView's text as a String, for comparing labels.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Sets the date wheel of the popup shown over the activity, as a fling ends, and confirms. */
    private fun pick(activity: Activity, vararg ymd: Int) {
        // Only present after the caller has opened the date popup and idled, since the popup adds
        // this view.
        val wheel = activity.findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
        // The value at each index goes to the wheel child at that index, so ymd must follow the
        // column order, for example 2024, 2, 10.
        ymd.forEachIndexed { column, value ->
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(wheel.getChildAt(column), value, true)
        }
        // Confirms the picked date so the host screen applies it.
        activity.findViewById<View>(R.id.tvDefine).performClick()
        idle()
    }

    @Test
    fun almanacTabShowsTodayAndBrowsedDays() {
        // Grants up front the permissions the main screen asks for, so no request flow interrupts
        // setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to the almanac tab and idles so that its fragment is attached.
        main.findViewById<View>(R.id.rb2).performClick()
        idle()
        // Throws NoSuchElementException if the tab click left no HuangLiFragment attached.
        val page = main.supportFragmentManager.fragments.first { it is HuangLiFragment }.requireView()
        val cv = page.findViewById<CalendarView>(R.id.calendarView)
        // Builds today's title from the calendar view's current date rather than the system clock.
        val today = "${cv.curYear}年${cv.curMonth}月${cv.curDay}日"
        assertEquals(today, page.text(R.id.tvToday))
        listOf(R.id.tvLunarDate, R.id.tvGanZhi, R.id.tvYi, R.id.tvJi, R.id.tvCS, R.id.tvXS, R.id.tvFS, R.id.tvYG, R.id.tvYinG,
            R.id.tvWX, R.id.tvCSha, R.id.tvZS, R.id.tvJCSES, R.id.tvJSYQ, R.id.tvJRTS, R.id.tvXSYJ, R.id.tvPZBJ, R.id.tvESBXX)
            .forEach { assertTrue(page.text(it).isNotEmpty()) }
        // the shichen strip: twelve hours, the current one in red
        val strip = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The strip adapter's items are the ShiChen hours that the labels below are built from.
        val hours = (strip.adapter as BaseQuickAdapter<*, *>).data.map { it as ShiChen }
        val now = hours.indexOfFirst { it.isNowShiChen }
        // Checks there are twelve hours and exactly one is marked as current.
        assertEquals(listOf(12, 1), listOf(hours.size, hours.count { it.isNowShiChen }))
        strip.scrollToPosition(now)
        // The scroll only requests a layout, so the holder exists only after the posted pass has
        // run.
        waitUntil { strip.findViewHolderForAdapterPosition(now) != null }
        val nowView = strip.findViewHolderForAdapterPosition(now)!!.itemView.findViewById<TextView>(R.id.tvTime)
        assertEquals("${hours[now].shiChen} ${hours[now].jiXiong}", nowView.text.toString())
        // The color the test expects for the current hour's label.
        assertEquals(0xFFCF3F3F.toInt(), nowView.currentTextColor)

        // the date dialog: 2024-02-10
        page.findViewById<View>(R.id.tvToday).performClick()
        idle()
        // The date popup lives in the activity's window, so the wheel is found from main and not
        // from the fragment view.
        pick(main, 2024, 2, 10)
        assertEquals(listOf("2024年2月10日", "正月初一"), listOf(page.text(R.id.tvToday), page.text(R.id.tvLunarDate)))
        // The week count in the middle is not checked, only the pillars, zodiac and weekday of
        // 2024-02-10.
        assertTrue(page.text(R.id.tvGanZhi).run { startsWith("甲辰年 丙寅月 甲辰日 [属龙] 第") && endsWith("星期六") })
        // On this day the term label is hidden and the back-to-today button shows.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(page.findViewById<View>(R.id.tvTerm).visibility, page.findViewById<View>(R.id.ivToday).visibility))
        assertEquals("覆灯火", page.text(R.id.tvWX))
        // Matches the explanation page's text: clash with the dog, sha in the south.
        assertTrue(page.text(R.id.tvCSha).run { startsWith("冲狗") && endsWith("煞南") })
        // Each row must show exactly the string info holds under its key, and the key is used as
        // the failure message.
        mapOf(R.id.tvCS to "caiShen", R.id.tvXS to "xiShen", R.id.tvFS to "fuShen", R.id.tvYG to "yangGui", R.id.tvYinG to "yinGui",
            R.id.tvZS to "zhiShen", R.id.tvJCSES to "jianChu", R.id.tvPZBJ to "pengZuBaiJi", R.id.tvESBXX to "erShiBaXingXiu")
            .forEach { (id, key) -> assertEquals(key, info.getString(key), page.text(id)) }
        // The 宜 row is compared with the per-day 宜忌 lookup, called here with an unpadded date.
        assertEquals(DAlmanacInfoUtils.getMeiRiYiJi("2024-2-10").getString("yi"), page.text(R.id.tvYi))
        // For a day with stem 甲 the hour cycle starts at 甲子, matching the list in
        // hourLuckMarksTheCurrentShichen.
        assertEquals("甲子", ((strip.adapter as BaseQuickAdapter<*, *>).data[0] as ShiChen).shiChen)

        // the arrows: a day on, then back to 立春
        page.findViewById<View>(R.id.ivRight).performClick()
        // The arrow moves one day without a popup, so no idle is needed.
        assertEquals(listOf("2024年2月11日", "正月初二"), listOf(page.text(R.id.tvToday), page.text(R.id.tvLunarDate)))
        // Seven steps back from 2024-02-11 gives 2024-02-04, the day of 立春, which turns the term
        // label on.
        repeat(7) { page.findViewById<View>(R.id.ivLeft).performClick() }
        assertEquals(listOf("2024年2月4日", "立春"), listOf(page.text(R.id.tvToday), page.text(R.id.tvTerm)))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvTerm).visibility)

        // the rows open their screens for the day shown
        fun opened(id: Int): Intent {
            // Clicking a row records a start intent; it is read straight away, not built into an
            // activity.
            page.findViewById<View>(id).performClick()
            // Returns the recorded intent, or null if nothing started.
            return shadowOf(app).nextStartedActivity
        }
        // The 五行 row passes the shown date and tab index 3, the 五行 position in the explanation
        // page's tab bar.
        opened(R.id.LLWX).run { assertEquals(listOf(2024, 2, 4, 3), listOf("year", "month", "day", "positionClick").map { getIntExtra(it, 0) }) }
        // The 宜忌 row sends the same year, month and day.
        opened(R.id.LL7).run { assertEquals(listOf(2024, 2, 4), listOf("year", "month", "day").map { getIntExtra(it, 0) }) }
        // The compass takes its date under different extra names than the other rows.
        opened(R.id.LLJsCompass).run { assertEquals(listOf(2024, 2, 4), listOf("curYear", "curMonth", "curDay").map { getIntExtra(it, 0) }) }
        // Only the target class is checked, because this button opens a screen that is not tied to
        // a date.
        assertEquals(ChooseDaySelectActivity::class.java.name, opened(R.id.ivSelectDay).component!!.className)

        // back to today by the button, and by the dialog's own
        page.findViewById<View>(R.id.ivToday).performClick()
        // The button restores today and hides itself as INVISIBLE.
        assertEquals(listOf(today, View.INVISIBLE), listOf(page.text(R.id.tvToday), page.findViewById<View>(R.id.ivToday).visibility))
        // Steps one day away before opening the popup, so that returning to today is a real
        // change.
        page.findViewById<View>(R.id.ivLeft).performClick()
        page.findViewById<View>(R.id.tvToday).performClick()
        idle()
        // The popup's today button also restores today, but leaves the button GONE instead of
        // INVISIBLE.
        main.findViewById<View>(R.id.tvCurToday).performClick()
        assertEquals(listOf(today, View.GONE), listOf(page.text(R.id.tvToday), page.findViewById<View>(R.id.ivToday).visibility))
    }

    @Test
    fun compassPlacesTheGodsAndTurns() {
        // Shadow of the real sensor service, used to add a sensor and push readings.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // Added before the compass starts, so the activity finds the sensor when it registers.
        sensors.addSensor(orientation)
        // Opens the compass for 2024-02-10, the same day as info.
        val compass = route("/huangli/JiShenCompassActivity", JiShenCompassActivity::class.java, "curYear" to 2024, "curMonth" to 2, "curDay" to 10)
        // Maps the direction names in info to the suffixes used in the label ids.
        val slots = mapOf("正东" to "East", "正南" to "South", "正西" to "West", "正北" to "North",
            "东北" to "EastNorth", "东南" to "EastSouth", "西南" to "WestSouth", "西北" to "WestNorth")
        // All 24 labels, three per direction, looked up by name, for example tvEast1 to tvEast3.
        val labels = slots.values.flatMap { d -> (1..3).map { compass.findViewById<TextView>(compass.resources.getIdentifier("tv$d$it", "id", compass.packageName)) } }
        fun label(god: String, icon: Int, key: String): TextView {
            // getValue throws if a direction in info has no matching slot.
            val dir = slots.getValue(info.getString(key))
            return (1..3).map { compass.findViewById<TextView>(compass.resources.getIdentifier("tv$dir$it", "id", compass.packageName)) }
                .single { it.compoundDrawables[0]?.let { d -> shadowOf(d).createdFromResId } == icon }
        }
        val gods = listOf(Triple("财神", R.drawable.select_s_cai, "caiShen"), Triple("福神", R.drawable.select_s_fu, "fuShen"),
            Triple("喜神", R.drawable.select_s_xi, "xiShen"), Triple("阳贵", R.drawable.select_s_yang, "yangGui"), Triple("阴贵", R.drawable.select_s_yin, "yinGui"))
        val placed = gods.map { (god, icon, key) -> label(god, icon, key) }
        // Five distinct labels, so no two gods were drawn on the same label.
        assertEquals(5, placed.toSet().size)
        assertEquals(listOf("财神方位：${info.getString("caiShen")}", "主管财源的神，打牌、游戏增强财运"), listOf(compass.text(R.id.tvTitle), compass.text(R.id.tvDesc)))
        // Only the 财神 label starts selected.
        assertEquals(listOf(placed[0]), labels.filter { it.isSelected })
        // the 喜神 tab
        compass.findViewById<View>(R.id.rb3).performClick()
        // The 喜神 tab replaces the title and text and moves the selection to that god's label.
        assertEquals(listOf("喜神方位：${info.getString("xiShen")}", "趋吉避凶，追求喜乐，恋爱结婚必看"), listOf(compass.text(R.id.tvTitle), compass.text(R.id.tvDesc)))
        assertEquals(listOf(placed[2]), labels.filter { it.isSelected })
        // facing east: the dial turns back 90°, the labels stay upright to the reader
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(90f, 0f, 0f)).build())
        assertTrue(compass.findViewById<View>(R.id.ClCompass).animation is RotateAnimation)
        assertTrue(labels.all { it.rotation == 90f })
        // leaving the screen stops the readings
        controller!!.pause().stop().destroy()
        // Destroying the activity must unregister it from the sensor service.
        assertTrue(!sensors.hasListener(compass))
    }

    @Test
    fun explanationPageHasTenTabsAndTheTableTexts() {
        // positionClick 3 asks the page to open on its fourth tab.
        val page = route("/huangli/LookExplainActivity", LookExplainActivity::class.java, "year" to 2024, "month" to 2, "day" to 10, "positionClick" to 3)
        idle()
        val bar = page.findViewById<RecyclerView>(R.id.barRecycle)
        assertEquals(listOf("宜忌", "冲煞", "值神", "五行", "吉神", "凶神", "胎神", "彭祖", "建除", "星宿"), (bar.adapter as BaseQuickAdapter<*, *>).data)
        // A tab counts as marked when its icon is GONE; positions without a laid-out holder give
        // null and are not counted.
        fun marked() = (0..9).filter { bar.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.iv)?.visibility == View.GONE }
        // Only the requested 五行 tab is marked.
        assertEquals(listOf(3), marked())
        assertEquals("本日对属狗的人不太吉利。\n本日煞神方位在南方，向南方行事要小心。", page.text(R.id.tvCShaDesc))
        listOf(R.id.tvWXtitle to R.id.tvWuXing, R.id.tvZStitle to R.id.tvZSDesc, R.id.tvJRTStitle to R.id.tvJRTSExplain,
            R.id.tvJCSEStitle to R.id.tvJCSESDesc, R.id.tvESBXXtitle to R.id.tvESBXXDesc)
            .forEach { (title, desc) -> assertEquals(explain(page.text(title)), page.text(desc)) }
        assertEquals("覆灯火", page.text(R.id.tvWXtitle))
        val yi = info.getString("yi").split(" ")
        // One list item for each space-separated 宜 activity.
        assertEquals(yi.size, page.findViewById<RecyclerView>(R.id.yirecycleview).adapter!!.itemCount)
        // the 冲煞 tab scrolls to its section and is marked
        bar.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping a tab moves the mark, and the scroll is posted, so the test waits for it.
        waitUntil { marked() == listOf(1) }
        // The section's top now sits exactly at the scroll position.
        assertEquals(page.findViewById<View>(R.id.ivCSha).top, page.findViewById<NestedScrollView>(R.id.nestedScrollview).scrollY)
        // so does the last, whose section can reach the top of the screen
        bar.scrollToPosition(9)
        idle()
        bar.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        // Here the waitUntil result itself is asserted, so a timeout fails the test.
        assertTrue(waitUntil { marked() == listOf(9) })
        // Even the last section, near the bottom of the content, is scrolled to its top.
        assertEquals(page.findViewById<View>(R.id.tvESBXX).top, page.findViewById<NestedScrollView>(R.id.nestedScrollview).scrollY)
    }

    @Test
    fun hourLuckMarksTheCurrentShichen() {
        val page = route("/huangli/TimeShouldBeAvoidedActivity", TimeShouldBeAvoidedActivity::class.java, "year" to 2024, "month" to 2, "day" to 10)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The hours are in the first adapter of the ConcatAdapter.
        val hours = ((list.adapter as ConcatAdapter).adapters[0] as BaseQuickAdapter<*, *>).data.map { it as ShiChen }
        // The twelve hour pillars of a 甲 day, in order from 甲子.
        assertEquals(listOf("甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥"), hours.map { it.shiChen })
        // Each 子-based hour spans two clock hours and starts an hour early: hour 23 gives 24/2 %
        // 12 = 0, hour 0 gives 0, hour 1 gives 1, hour 13 gives 7.
        val now = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12
        assertEquals(listOf(now), hours.indices.filter { hours[it].isNowShiChen })
        // Waits until the current hour's row is laid out.
        waitUntil { list.findViewHolderForAdapterPosition(now) != null }
        val row = list.findViewHolderForAdapterPosition(now)!!.itemView
        assertEquals("${hours[now].shiChen}时", row.text(R.id.tvDate))
        // The background color expected only on the current hour's row.
        assertEquals(0xFFFAF5F5.toInt(), (row.findViewById<View>(R.id.CL).background as ColorDrawable).color)
        row.findViewById<View>(R.id.tvshichenHeath).performClick()
        // The title is built from the hour's branch, the last character, so 甲子 gives 子时养生.
        assertEquals("${hours[now].shiChen.last()}时养生", shadowOf(app).nextStartedActivity.getStringExtra(Constants.KEY_WEBVIEW_TITLE))
    }

    @Test
    fun chooseDayTogglesYiJiAndOpensAnActivity() {
        val page = route("/huangli/ChooseDaySelectActivity", ChooseDaySelectActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        val groups = ((list.adapter as ConcatAdapter).adapters[0] as BaseQuickAdapter<*, *>).data
        // The six groups in the first adapter, in display order.
        assertEquals(listOf("热门", "婚姻", "生活", "工商", "建筑", "祭祀"), groups.map { (it as cn.valritor.huangli.bean.Bean).title })
        // First cell of the nested grid inside the first group's row.
        fun cell() = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        fun firstCell() = cell().findViewById<TextView>(R.id.tvType)
        // In the default 宜 mode, the first cell is 嫁娶 in the 宜 color.
        assertEquals(listOf("嫁娶", 0xFF8C3006.toInt()), listOf(firstCell().text.toString(), firstCell().currentTextColor))
        page.findViewById<View>(R.id.tvJi).performClick()
        // The color change is posted, so the test waits for the 忌 color.
        waitUntil { firstCell().currentTextColor == 0xFFCF3F3F.toInt() }
        // The 忌 tab is selected and 宜 is not.
        assertEquals(listOf(true, false), listOf(page.findViewById<View>(R.id.tvJi).isSelected, page.findViewById<View>(R.id.tvYi).isSelected))
        cell().performClick()
        val intent = shadowOf(app).nextStartedActivity
        // In 忌 mode the cell sends type 1 with its title.
        assertEquals(listOf(AvoidedDetaiilActivity::class.java.name, "1", "嫁娶"),
            listOf(intent.component!!.className, intent.getIntExtra("type", -1).toString(), intent.getStringExtra("title")))
    }

    @Test
    fun matchingDaysFollowTheChosenRange() {
        // Type 0 is 宜 mode, as the 宜嫁娶 title then shows.
        val page = route("/huangli/AvoidedActivityDetaiilActivity", AvoidedDetaiilActivity::class.java, "type" to 0, "title" to "嫁娶")
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        fun days() = ((list.adapter as ConcatAdapter).adapters[0] as BaseQuickAdapter<*, *>).data.map { it as ZeRiDate }
        // Turns 年 and 月 into hyphens and adds the day, so results compare with LocalDate's ISO
        // strings.
        fun date(d: ZeRiDate) = d.solarYearMonth.replace("年", "-").replace("月", "-") + d.solarDay
        // The list adapter is set after the page loads, so the test waits for it first.
        assertTrue(waitUntil { list.adapter != null })
        assertEquals(listOf("宜嫁娶", "嫁娶：${explain("嫁娶")}"), listOf(page.text(R.id.tv_title), page.text(R.id.tvDesc)))
        // a start of 2024-02-01 moves the end to 2024-05-01: every day there whose 宜 holds 嫁娶
        page.findViewById<View>(R.id.LLstart).performClick()
        idle()
        pick(page, 2024, 2, 1)
        // Waits until the recomputed list begins in 2024.
        assertTrue(waitUntil { days().first().solarYearMonth.startsWith("2024") })
        // The end moves three months past the start.
        assertEquals(listOf("2024.02.1", "2024.5.1"), listOf(page.text(R.id.tvStart), page.text(R.id.tvEnd)))
        // 2024 is a leap year, so 90 days after 02-01 is exactly 05-01, the last day kept.
        val expected = (0..90).map { org.joda.time.LocalDate(2024, 2, 1).plusDays(it) }.filter { !it.isAfter(org.joda.time.LocalDate(2024, 5, 1)) }
            .filter { "嫁娶" in DAlmanacInfoUtils.getMeiRiYiJi(it.toString()).getString("yi").split(" ") }.map { it.toString() }
        assertEquals(expected, days().map { date(it) })
        // The count label equals the number of matching days.
        assertEquals(expected.size.toString(), page.text(R.id.tvDayNum))
        // the end moved back to 2024-03-01
        page.findViewById<View>(R.id.LLend).performClick()
        idle()
        // Moves the end to 2024-03-01, keeping the start.
        pick(page, 2024, 3, 1)
        // Waits until the shorter list has replaced the old one.
        assertTrue(waitUntil { days().size < expected.size })
        // ISO date strings sort the same way as dates, so a string <= keeps days up to and
        // including 03-01.
        assertEquals(expected.filter { it <= "2024-03-01" }, days().map { date(it) })
        // more than 180 days is refused
        page.findViewById<View>(R.id.LLend).performClick()
        idle()
        // From 2024-02-01 this end is well over 180 days away.
        pick(page, 2025, 3, 1)
        // A toast with this text shows for such a range.
        assertEquals(page.getString(R.string.text_sorry), ShadowToast.getTextOfLatestToast())
        // weekends only
        page.findViewById<View>(R.id.cbSwitch).performClick()
        // The weekend switch filters the list, so the test waits until only 周六 and 周日 remain.
        assertTrue(waitUntil { days().all { it.week == "周六" || it.week == "周日" } })
        // Joda's dayOfWeek gives 6 for Saturday and 7 for Sunday, so >= 6 keeps weekends.
        assertEquals(expected.filter { it <= "2024-03-01" && org.joda.time.LocalDate.parse(it).dayOfWeek >= 6 }, days().map { date(it) })
    }
}
