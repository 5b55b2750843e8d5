/*
 * Turns a Gregorian date given as three strings into its gan-zhi year, month and day. getLunar
 * joins all three into one line, and the other three methods return one part each. Every method
 * goes through lunarOf, which converts the date with Solar.fromYmd and reads the matching GanZhi
 * field of lunar-java's Lunar.
 */
package cn.valritor.calendar.utils

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

/**
 * Gan-zhi of a Gregorian date. The parts may come padded or not ("03" or "3"). The year changes at
 * the lunar new year, the month on the day of its solar term (立春, 惊蛰, …).
 */
object GanZhiUtil {

    /**
     * e.g. "甲辰年 丙寅月 甲辰日"
     */
    fun getLunar(year: String, month: String, day: String): String {
        val lunar = lunarOf(year, month, day)
        return lunar.yearInGanZhi + "年 " + lunar.monthInGanZhi + "月 " + lunar.dayInGanZhi + "日"
    }

    /**
     * e.g. "甲辰"
     */
    fun getNoGanZhiYear(year: String, month: String, day: String): String {
        return lunarOf(year, month, day).yearInGanZhi
    }

    /**
     * e.g. "丙寅"
     */
    fun getNOGanZhiMonth(year: String, month: String, day: String): String {
        return lunarOf(year, month, day).monthInGanZhi
    }

    /**
     * e.g. "甲辰"
     */
    fun getNoGanZhiDay(year: String, month: String, day: String): String {
        return lunarOf(year, month, day).dayInGanZhi
    }

    private fun lunarOf(year: String, month: String, day: String): Lunar {
        // A part that is not a number throws NumberFormatException before any conversion happens.
        return Solar.fromYmd(year.toInt(), month.toInt(), day.toInt()).lunar
    }
}
