package cn.valritor.calendar.utils

import cn.valritor.common.calendarutils.DAlmanacDateUtils
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.huangli.bean.ShiChenBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarMathTest {

    @Test
    fun springFestival2024IsTheFirstDayOfJiaChenTheDragonYear() {
        val lunar = LunarUtil.getLunar(2024, 2, 10)
        assertEquals("一月", lunar.lunarMonthStr)
        assertEquals("初一", lunar.lunarDayStr)
        assertEquals("甲辰", GanZhiUtil.getNoGanZhiYear("2024", "02", "10"))
        assertEquals("龙", LunarUtil.getAnimalString(2024))
        assertEquals("甲辰年 丙寅月 甲辰日", GanZhiUtil.getLunar("2024", "2", "10"))
        assertEquals("星期六", CalendarUtil.getWeekDay("2024-2-10"))
        assertEquals(6, CalendarUtil.getWeek("2024-02-10"))
        // the eve still belongs to 癸卯
        val eve = LunarUtil.getLunar(2024, 2, 9)
        assertEquals("十二月三十", eve.lunarMonthStr + eve.lunarDayStr)
        assertEquals("癸卯", GanZhiUtil.getNoGanZhiYear("2024", "2", "9"))
    }

    @Test
    fun dayInALeapMonth() {
        // 2023 has a leap second month, 2023-03-22 to 2023-04-19
        val leap = LunarUtil.getLunar(2023, 3, 22)
        assertEquals("闰二月初一", leap.lunarMonthStr + leap.lunarDayStr)
        val before = LunarUtil.getLunar(2023, 3, 21)
        assertEquals("二月三十", before.lunarMonthStr + before.lunarDayStr)
        val after = LunarUtil.getLunar(2023, 4, 20)
        assertEquals("三月初一", after.lunarMonthStr + after.lunarDayStr)
    }

    @Test
    fun monthGanZhiTurnsOnTheSolarTermDay() {
        // 惊蛰 2024 falls on 5 March
        assertEquals("丙寅", GanZhiUtil.getNOGanZhiMonth("2024", "3", "4"))
        assertEquals("丁卯", GanZhiUtil.getNOGanZhiMonth("2024", "03", "05"))
        // the term table as DAlmanacDateUtils reads it: 惊蛰 is term 4 of the year (小寒 is 0)
        assertEquals(4, DAlmanacDateUtils.findPreTerm(2024, DAlmanacDateUtils.dayOfYear("2024-03-05")))
        assertEquals(3, DAlmanacDateUtils.findPreTerm(2024, DAlmanacDateUtils.dayOfYear("2024-03-04")))
    }

    @Test
    fun daysBetweenTwoDatesAcrossYearsEitherWay() {
        val day = java.text.SimpleDateFormat("yyyy-MM-dd")
        assertEquals(367, DAlmanacDateUtils.differentDays(day.parse("2023-12-31"), day.parse("2025-01-01")))
        assertEquals(-1, DAlmanacDateUtils.differentDays(day.parse("2024-01-01"), day.parse("2023-12-31")))
    }

    @Test
    fun ganZhiOfADayAndOfAnHour() {
        assertEquals("戊午", GanZhiUtil.getNoGanZhiDay("2000", "1", "1"))
        assertEquals("甲辰", GanZhiUtil.getNoGanZhiDay("2024", "2", "10"))
        // as HuangLiFragment reads the hours of that day at 15:10
        val hours = Gson().fromJson(DAlmanacInfoUtils.getShiChenInfo("甲辰", "15:10").toString(), ShiChenBean::class.java).shiChenList
        assertEquals(12, hours.size)
        assertEquals("甲子", hours[0].shiChen)
        assertEquals("23:00-00:59", hours[0].shiChenHour)
        assertEquals("壬申", hours[8].shiChen)
        assertEquals("15:00-16:59", hours[8].shiChenHour)
        assertEquals(listOf(8), hours.indices.filter { hours[it].isNowShiChen })
    }
}
