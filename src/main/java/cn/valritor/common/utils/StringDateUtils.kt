/*
 * Builds a Date by parsing "year-month-day" text. The default lenient parse rolls overflow over,
 * so month 1, day 32 gives 1 February.
 */
package cn.valritor.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringDateUtils {
    /**
     * The date at 00:00 local time; month is 1-based.
     */
    fun getString2Date(year: Int, month: Int, day: Int): Date {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse("$year-$month-$day")!!
    }
}
