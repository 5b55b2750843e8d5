package cn.valritor.calendar.entity

/**
 * A Chinese lunar date as the screens show it: lunarMonthStr "一月"…"十二月" ("闰" in front of a
 * leap month; callers show "一月" as "正月"), lunarDayStr "初一"…"三十".
 */
class Lunar(
    val lunarMonthStr: String,
    val lunarDayStr: String
)
