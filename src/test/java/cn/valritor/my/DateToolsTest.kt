/*
 * Checks the three date tools of DateChangeActivity: converting between Gregorian and lunar dates,
 * counting the days between two dates, and finding the date a number of days before or after
 * another together with its almanac fields. Every date goes through the same wheel dialog, whose
 * changeLunar group holds year, month and day columns that turn() moves and tvDefine confirms.
 * Tabs tv1 to tv3 switch the pages, and each fragment is tagged with its class name. The last part
 * recreates the activity to check that the shown page and its tab survive.
 */
package cn.valritor.my

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.my.ui.fragment.DateCalculateFragment
import cn.valritor.my.ui.fragment.DateChangeFragment
import cn.valritor.my.ui.fragment.DateIntervalFragment
import cn.valritor.rilibao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DateToolsTest : MyTestCase() {

    /** The shown page of the three (the others stay in place, hidden). */
    private fun Activity.page(cls: Class<*>): View =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(cls.name)!!.requireView()

    /** Opens the date dialog from this card and turns its wheels to a Gregorian day. */
    private fun Activity.pickDay(page: View, card: Int, y: Int, m: Int, d: Int) {
        // The month column takes the month number as it is, so 2 means February.
        page.tap(card)
        findViewById<ViewGroup>(R.id.changeLunar).apply { turn(0, y); turn(1, m); turn(2, d) }
    }

    @Test
    fun conversionIntervalAndDaysAfter() {
        val run = route("/my/DateChangeActivity")
        val tools = run.get()
        // The conversion page is the one shown at start, so its views are searched from the whole
        // window.
        val change = tools.window.decorView
        // Gregorian to lunar
        tools.pickDay(change, R.id.cv1, 2024, 2, 10)
        assertEquals("2024年正月初一", tools.text(R.id.tvSelectLunarData))
        tools.tap(R.id.tvDefine)
        // After confirming, tvLunar holds the Gregorian form of the picked day and tvSolar holds
        // its lunar form.
        assertEquals("2024年2月10日", change.text(R.id.tvLunar))
        assertEquals("2024年正月初一", change.text(R.id.tvSolar))
        // a day before the Spring Festival is in the lunar year before, from either card
        tools.pickDay(change, R.id.cv1, 2024, 1, 31)
        assertEquals("2023年十二月廿一", tools.text(R.id.tvSelectLunarData))
        tools.tap(R.id.tvDefine)
        assertEquals("2023年十二月廿一", change.text(R.id.tvSolar))
        tools.pickDay(change, R.id.cv2, 2024, 1, 30)
        tools.tap(R.id.tvDefine)
        assertEquals("2023年十二月二十", change.text(R.id.tvSolar))
        // lunar to Gregorian
        change.tap(R.id.cv2)
        // The popup's tvLunar switches the dialog to lunar input, where the preview shows the
        // Gregorian day instead.
        tools.popup.tap(R.id.tvLunar)
        tools.findViewById<ViewGroup>(R.id.changeLunar).apply { turn(0, 2025); turnMonth("八月"); turn(2, 15) }
        assertEquals("2025-10-6", tools.text(R.id.tvSelectLunarData))
        tools.tap(R.id.tvDefine)
        assertEquals("2025年10月6日", change.text(R.id.tvLunar))
        assertEquals("2025年八月十五", change.text(R.id.tvSolar))

        // days between two dates
        tools.tap(R.id.tv2)
        val interval = tools.page(DateIntervalFragment::class.java)
        tools.pickDay(interval, R.id.cv1, 2024, 1, 1)
        tools.tap(R.id.tvDefine)
        tools.pickDay(interval, R.id.cv2, 2024, 12, 31)
        tools.tap(R.id.tvDefine)
        // 2024 is a leap year of 366 days, so 1 January and 31 December are 365 days apart.
        assertEquals("间隔365天", interval.text(R.id.tvDate))

        // the day 100 days after, with its gan-zhi and yi/ji; 10 days before
        tools.tap(R.id.tv3)
        val calc = tools.page(DateCalculateFragment::class.java)
        tools.pickDay(calc, R.id.cv1, 2024, 2, 10)
        tools.tap(R.id.tvDefine)
        calc.tap(R.id.tvAfter)
        // The day count is set straight on the field, and tvDate then runs the calculation. 10
        // February plus 100 days is 20 May: 19 days to the end of February (29 days in 2024), 31
        // in March, 30 in April, then 20 more.
        calc.findViewById<TextView>(R.id.tvSolar).text = "100"
        calc.tap(R.id.tvDate)
        assertEquals(listOf("100天后", "2024/05", "20", "四月十三", "甲辰龙年", "己巳月", "甲申日"),
            listOf(R.id.tvdays, R.id.tvYearMonth, R.id.tvDay, R.id.tvYinli, R.id.tvGanzhi, R.id.tvGanzhiMonth, R.id.tvGanzhiday)
                .map { calc.text(it) })
        // The expected yi and ji come from the same almanac helper for that day, so this checks
        // which date the page looks up, not the wording.
        val yiJi = DAlmanacInfoUtils.getMeiRiYiJi("2024-05-20")
        assertEquals("宜：" + yiJi.getString("yi"), calc.text(R.id.tvYi))
        assertEquals("忌：" + yiJi.getString("ji"), calc.text(R.id.tvJi))
        calc.tap(R.id.tvBefore)
        calc.findViewById<TextView>(R.id.tvSolar).text = "10"
        calc.tap(R.id.tvDate)
        // before the Spring Festival: the lunar year's gan-zhi with its own animal
        assertEquals(listOf("10天前", "2024/01", "31", "癸卯兔年"), listOf(R.id.tvdays, R.id.tvYearMonth, R.id.tvDay, R.id.tvGanzhi).map { calc.text(it) })

        // recreated: the page shown comes back alone, its tab selected, and the next tab replaces it
        run.recreate()
        val again = run.get() as FragmentActivity
        fun shown() = again.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(listOf(DateCalculateFragment::class.java), shown())
        assertTrue(again.findViewById<View>(R.id.tv3).isSelected)
        again.tap(R.id.tv1)
        assertEquals(listOf(DateChangeFragment::class.java), shown())
    }
}
