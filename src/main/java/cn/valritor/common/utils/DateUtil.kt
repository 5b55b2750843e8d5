/*
 * Formats the current moment or a given date with SimpleDateFormat in Locale.CHINA and the default
 * time zone. Each call makes a new formatter, so no formatter is ever shared between threads.
 */
package cn.valritor.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    private fun now(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date())
    }

    /** e.g. "2024年03月05日" */
    fun getNowYMDChinese(): String {
        return now("yyyy年MM月dd日")
    }

    /** e.g. "2024-03-05" */
    fun getNowYMD(): String {
        return now("yyyy-MM-dd")
    }

    /** e.g. "20240305", the date form QWeather takes */
    fun getNowYearMonthDay(): String {
        return now("yyyyMMdd")
    }

    /** e.g. "14:05" */
    fun getNowTime(): String {
        return now("HH:mm")
    }

    /**
     * Hour of the day from 0 to 23 in the default time zone.
     */
    fun getNowHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    /**
     * QWeather time "2021-02-16T06:58+08:00" to "06:58", the place's own clock time; "" for null
     * or empty.
     */
    fun dealDateFormat(date: String?): String {
        if (date.isNullOrEmpty()) {
            return ""
        }
        // Takes the five characters after the first 'T', which leaves out the offset. A string
        // without 'T' is read from its start, so "06:58" stays "06:58".
        return date.substringAfter('T').take(5)
    }

    /**
     * Span between two "HH:mm" times, e.g. ("06:58", "17:45") -> "10小时47分"; "" when either is
     * empty.
     */
    fun betweenTime(startTime: String, endTime: String): String {
        if (startTime.isEmpty() || endTime.isEmpty()) {
            return ""
        }
        val format = SimpleDateFormat("HH:mm", Locale.CHINA)
        // Both times parse to that clock time on the same base day, so their difference is the
        // span: 06:58 to 17:45 is 647 minutes, which is 10 hours and 47 minutes. An end before the
        // start gives negative numbers, and unparsable text throws ParseException.
        val minutes = (format.parse(endTime)!!.time - format.parse(startTime)!!.time) / 60000
        return "${minutes / 60}小时${minutes % 60}分"
    }

    /**
     * The date days after (or before, when negative) the given date, as "yyyy-MM-dd".
     */
    fun dateAfterAndBefore(date: Date, days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // add rolls the month and year over, so adding 2 days to 30 January gives 1 February.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
    }
}
