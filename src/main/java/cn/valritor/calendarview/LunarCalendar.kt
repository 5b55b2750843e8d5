/*
 * Converts a Gregorian day to lunar-java's Solar and Lunar and copies their solar term and
 * festival names into a Calendar. The when then picks the first non-empty text in a fixed order,
 * falling back to the lunar day.
 */
package cn.valritor.calendarview

import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil

/**
 * Lunar texts of a day, computed with the 6tail lunar library.
 */
object LunarCalendar {

    /**
     * Name of the solar term (立春 … 大寒) that falls on this Gregorian day, or "" if none.
     */
    @JvmStatic
    fun getSolarTerm(year: Int, month: Int, day: Int): String =
        Solar.fromYmd(year, month, day).lunar.jieQi

    /**
     * Fills the calendar's solar term, festivals and lunar line from its Gregorian date.
     */
    internal fun setupLunarCalendar(calendar: Calendar) {
        val solar = Solar.fromYmd(calendar.year, calendar.month, calendar.day)
        val lunar = solar.lunar
        calendar.solarTerm = lunar.jieQi
        // Only a day's first festival is kept. A day with none gets "", which the when below
        // skips.
        calendar.gregorianFestival = solar.festivals.firstOrNull() ?: ""
        calendar.traditionFestival = lunar.festivals.firstOrNull() ?: ""
        calendar.lunar = when {
            calendar.solarTerm.isNotEmpty() -> calendar.solarTerm
            calendar.gregorianFestival.isNotEmpty() -> calendar.gregorianFestival
            calendar.traditionFestival.isNotEmpty() -> calendar.traditionFestival
            // On the first day of a lunar month the month name replaces the day, because lunar.day
            // is 1 there.
            lunar.day == 1 -> lunar.monthInChinese + "月"
            else -> LunarUtil.DAY[lunar.day]
        }
    }
}
