/*
 * Weekday name and week-of-year lookups for a date string. Both parse the string in solarOf and
 * read the answer from lunar-java's Solar and SolarWeek.
 */
package cn.valritor.calendar.utils

import com.nlf.calendar.Solar
import com.nlf.calendar.SolarWeek

/**
 * Dates come as "y-M-d", padded or not, e.g. "2024-2-10" or "2024-02-10".
 */
object CalendarUtil {

    /**
     * e.g. "星期六"
     */
    fun getWeekDay(date: String): String {
        return "星期" + solarOf(date).weekInChinese
    }

    /**
     * Week of the year: weeks start on Monday and the week of 1 January is week 1, so 31 December
     * can be week 53.
     */
    fun getWeek(date: String): Int {
        val solar = solarOf(date)
        return SolarWeek.fromYmd(solar.year, solar.month, solar.day, 1).indexInYear
    }

    private fun solarOf(date: String): Solar {
        // The split gives year, month and day, and toInt accepts leading zeros, so "02" becomes 2.
        // A string with fewer than three parts, or a part that is not a number, throws.
        val parts = date.split("-")
        return Solar.fromYmd(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }
}
