/*
 * Lunar month and day texts, and the zodiac animal of a year, both read from lunar-java
 * conversions.
 */
package cn.valritor.calendar.utils

import cn.valritor.calendar.entity.Lunar
import com.nlf.calendar.Solar
import kotlin.math.abs

object LunarUtil {

    /**
     * Gregorian date (month 1-12) to its lunar month and day, e.g. 2024, 2, 10 gives "一月" "初一".
     */
    fun getLunar(year: Int, month: Int, day: Int): Lunar {
        val lunar = Solar.fromYmd(year, month, day).lunar
        // A leap month comes back negative, e.g. -2 for 闰二月.
        val monthStr = (if (lunar.month < 0) "闰" else "") + com.nlf.calendar.util.LunarUtil.NUMBER[abs(lunar.month)] + "月"
        return Lunar(monthStr, lunar.dayInChinese)
    }

    /**
     * Zodiac animal of the lunar year with this number, e.g. 2024 gives "龙".
     */
    fun getAnimalString(year: Int): String {
        // Lunar 1-1 of the year is its new-year day, so the animal read there belongs to the whole
        // lunar year.
        return com.nlf.calendar.Lunar.fromYmd(year, 1, 1).yearShengXiao
    }
}
