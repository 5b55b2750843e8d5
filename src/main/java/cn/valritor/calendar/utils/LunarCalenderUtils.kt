/*
 * Star-sign lookup for a month and day, delegated to lunar-java's Solar.xingZuo with a fixed year.
 */
package cn.valritor.calendar.utils

import com.nlf.calendar.Solar

object LunarCalenderUtils {

    /**
     * Western star sign of a Gregorian month (1-12) and day, e.g. 2, 20 gives "双鱼座".
     */
    fun getConstellation(month: Int, day: Int): String {
        // The sign does not depend on the year; 2000 is a leap year, so 2-29 is valid too.
        return Solar.fromYmd(2000, month, day).xingZuo + "座"
    }
}
