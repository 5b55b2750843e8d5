/*
 * Builds the JSON objects an almanac screen reads: a day's summary, its twelve double hours, its
 * yi and ji lists, and a search over a date range for days whose yi or ji holds a term. Every
 * public method turns its date string into a lunar-java Solar or Lunar through solarOf and
 * lunarOf, then reads terms from that Lunar or from the library's own LunarUtil tables. The range
 * search also calls the project's LunarUtil and GanZhiUtil for the lunar and gan-zhi text of each
 * hit, and it reads one explanation row from tb_almanac_explain through LitePal. Nothing is kept
 * between calls.
 */
package cn.valritor.common.calendarutils

import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.common.db.bean.AlmanacExplainTable
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import org.litepal.LitePal
import kotlin.math.roundToInt
import com.nlf.calendar.util.LunarUtil as NlfLunarUtil

/**
 * The almanac of a day, computed with lunar-java. Dates come as "y-M-d", padded or not. Lists of
 * terms (yi, ji, gods, 彭祖百忌) are joined with spaces; each term is a key of tb_almanac_explain.
 */
object DAlmanacInfoUtils {

    /**
     * Keys: yi, ji, jiShenYiQu, XiongShenYiJi, pengZuBaiJi (term lists); caiShen, fuShen, xiShen,
     * yangGui, yinGui (a direction such as "东北"); chongSha (e.g. "冲狗(戊戌)煞南"); zhiShen,
     * jianChu, wuXing (the day's na-yin), jinRiTaiShen, erShiBaXingXiu (one term each).
     */
    fun getAlmanacInfo(date: String, ganZhiMonth: String, ganZhiDay: String): JSONObject {
        val lunar = lunarOf(date)
        val json = JSONObject()
        // Yi and ji come from the month and day gan-zhi the caller passes, not from date, while
        // every field below is read from the Lunar built from date, so both inputs must name the
        // same day.
        json["yi"] = NlfLunarUtil.getDayYi(ganZhiMonth, ganZhiDay).joinToString(" ")
        json["ji"] = NlfLunarUtil.getDayJi(ganZhiMonth, ganZhiDay).joinToString(" ")
        // The gods are keyed by the month number of the Lunar from date, not by ganZhiMonth.
        json["jiShenYiQu"] = NlfLunarUtil.getDayJiShen(lunar.month, ganZhiDay).joinToString(" ")
        json["XiongShenYiJi"] = NlfLunarUtil.getDayXiongSha(lunar.month, ganZhiDay).joinToString(" ")
        // Two 彭祖百忌 phrases, one for the day's stem and one for its branch, joined with one space
        // like the lists above.
        json["pengZuBaiJi"] = lunar.pengZuGan + " " + lunar.pengZuZhi
        json["caiShen"] = lunar.dayPositionCaiDesc
        json["fuShen"] = lunar.dayPositionFuDesc
        json["xiShen"] = lunar.dayPositionXiDesc
        json["yangGui"] = lunar.dayPositionYangGuiDesc
        json["yinGui"] = lunar.dayPositionYinGuiDesc
        // Built in this order: the clashing animal, then the stem and branch of the clashing day
        // in brackets, then the direction after 煞.
        json["chongSha"] = "冲" + lunar.dayChongShengXiao + "(" + lunar.dayChongGan + lunar.dayChong + ")煞" + lunar.daySha
        json["zhiShen"] = lunar.dayTianShen
        json["jianChu"] = lunar.zhiXing
        json["wuXing"] = lunar.dayNaYin
        json["jinRiTaiShen"] = lunar.dayPositionTai
        json["erShiBaXingXiu"] = xingXiu(lunar)
        return json
    }

    /**
     * {"shiChenList": [12 hours, 子 to 亥]}, each with shiChen (e.g. "甲子"), shiChenHour (e.g.
     * "23:00-00:59"), jiXiong ("吉"/"凶"), yi, ji, chongSha, caiShen, xiShen, fuShen, yangGui,
     * yinGui and isNowShiChen, true for the hour holding time ("HH:mm").
     */
    fun getShiChenInfo(dayGanZhi: String, time: String): JSONObject {
        // 2000-01-07 is a 甲子 day; the hours depend on nothing but the day's gan-zhi.
        val lunar = Solar.fromYmd(2000, 1, 7).next(NlfLunarUtil.getJiaZiIndex(dayGanZhi)).lunar
        // 23:00-00:59 is 子 (0), 01:00-02:59 丑 (1), … 21:00-22:59 亥 (11).
        val nowIndex = (time.split(":")[0].toInt() + 1) / 2 % 12
        val shiChenList = JSONArray()
        // The day's times run from the early 子 hour at 00:00 to 亥; the 13th is the late 子 hour.
        for ((index, lunarTime) in lunar.times.take(12).withIndex()) {
            val shiChen = JSONObject()
            shiChen["shiChen"] = lunarTime.ganZhi
            // The start hour is the one before index * 2. Index 0 gives (0 + 23) % 24 = 23, so
            // "23:00-00:59". Index 1 gives 25 % 24 = 1, so "01:00-02:59". Index 11 gives
            // "21:00-22:59".
            shiChen["shiChenHour"] = String.format("%02d:00-%02d:59", (index * 2 + 23) % 24, index * 2)
            // For "23:30", nowIndex is (23 + 1) / 2 % 12 = 0, and for "00:30" it is 1 / 2 = 0, so
            // both mark the 子 entry. A time without a numeric hour before ':' throws.
            shiChen["isNowShiChen"] = index == nowIndex
            shiChen["jiXiong"] = lunarTime.tianShenLuck
            shiChen["yi"] = lunarTime.yi.joinToString(" ")
            shiChen["ji"] = lunarTime.ji.joinToString(" ")
            shiChen["chongSha"] = "冲" + lunarTime.chongShengXiao + "(" + lunarTime.chongGan + lunarTime.chong + ")煞" + lunarTime.sha
            shiChen["caiShen"] = lunarTime.positionCaiDesc
            shiChen["xiShen"] = lunarTime.positionXiDesc
            shiChen["fuShen"] = lunarTime.positionFuDesc
            shiChen["yangGui"] = lunarTime.positionYangGuiDesc
            shiChen["yinGui"] = lunarTime.positionYinGuiDesc
            shiChenList.add(shiChen)
        }
        val json = JSONObject()
        json["shiChenList"] = shiChenList
        return json
    }

    /**
     * The day's yi and ji, the same lists as getAlmanacInfo gives.
     */
    fun getMeiRiYiJi(date: String): JSONObject {
        // Here yiJi takes the month gan-zhi from the Lunar of date, whereas getAlmanacInfo takes
        // it from its caller.
        val lunar = lunarOf(date)
        val json = JSONObject()
        json["yi"] = yiJi(lunar, "yi").joinToString(" ")
        json["ji"] = yiJi(lunar, "ji").joinToString(" ")
        return json
    }

    /**
     * The days from start to end, both included, whose yi (type "yi") or ji (type "ji") holds
     * title; with weekendOnly only Saturdays and Sundays. {"zeRiDateDesc": title's explanation,
     * "zeRiDateCount": n, "zeRiDateList": [n days, fields as in ZeRiDate]}; daysLater counts from
     * today.
     */
    fun getZeRiJson(title: String?, type: String, start: String, end: String, today: String, weekendOnly: Boolean): JSONObject {
        // todaySolar only feeds daysLater; it does not bound the range.
        val todaySolar = solarOf(today)
        val endSolar = solarOf(end)
        val zeRiDateList = JSONArray()
        var solar = solarOf(start)
        // Julian days compare whole dates, so end is included. A start after end leaves the list
        // empty and the count at 0.
        while (solar.julianDay <= endSolar.julianDay) {
            val lunar = solar.lunar
            // week: 0 is Sunday, 6 Saturday
            if (yiJi(lunar, type).contains(title) && (!weekendOnly || solar.week == 0 || solar.week == 6)) {
                // The julianDay difference is a double, and rounding makes it whole days. A hit
                // three days after today gives 3.0, then 3, then "3天后". A hit on today gives
                // "0天后", and one two days before gives -2, shown as "2天前".
                val days = (solar.julianDay - todaySolar.julianDay).roundToInt()
                val lunarDate = LunarUtil.getLunar(solar.year, solar.month, solar.day)
                val zeRiDate = JSONObject()
                zeRiDate["solarYearMonth"] = String.format("%d年%02d月", solar.year, solar.month)
                zeRiDate["solarDay"] = String.format("%02d", solar.day)
                zeRiDate["week"] = "周" + solar.weekInChinese
                zeRiDate["daysLater"] = if (days >= 0) "${days}天后" else "${-days}天前"
                // Only the month name "一月" is replaced, by "正月"; other month names pass through
                // unchanged, followed by the lunar day name.
                zeRiDate["lunar"] = (if ("一月" == lunarDate.lunarMonthStr) "正月" else lunarDate.lunarMonthStr) + lunarDate.lunarDayStr
                // Year, month and day go in unpadded, as Solar holds them as ints.
                zeRiDate["ganZhiInfo"] = GanZhiUtil.getLunar(solar.year.toString(), solar.month.toString(), solar.day.toString())
                zeRiDate["zhiShen"] = lunar.dayTianShen
                zeRiDate["jianChuShiErShen"] = lunar.zhiXing
                zeRiDate["erShiBaXingXiu"] = xingXiu(lunar)
                zeRiDateList.add(zeRiDate)
            }
            // Steps one day forward; the loop ends once the julian day passes end's.
            solar = solar.next(1)
        }
        // Looked up once after the loop, with title as the key, so the description is filled even
        // when no day matches.
        val explain = LitePal.where("explain_key = ?", title).find(AlmanacExplainTable::class.java)
        val json = JSONObject()
        // Takes the first row when several share the key, and an empty string when none does.
        json["zeRiDateDesc"] = if (explain.size > 0) explain[0].explain_value else ""
        json["zeRiDateCount"] = zeRiDateList.size
        json["zeRiDateList"] = zeRiDateList
        return json
    }

    /**
     * Yi or ji from the month and day gan-zhi that GanZhiUtil gives, so the month turns on the day
     * of its solar term.
     */
    private fun yiJi(lunar: Lunar, type: String): List<String> {
        // Any type other than "yi" returns the ji list.
        return if ("yi" == type) {
            NlfLunarUtil.getDayYi(lunar.monthInGanZhi, lunar.dayInGanZhi)
        } else {
            NlfLunarUtil.getDayJi(lunar.monthInGanZhi, lunar.dayInGanZhi)
        }
    }

    /**
     * e.g. "氐土貉": lodge, its element and its animal
     */
    private fun xingXiu(lunar: Lunar): String {
        return lunar.xiu + lunar.zheng + lunar.animal
    }

    private fun solarOf(date: String): Solar {
        // A date with fewer than three parts throws IndexOutOfBoundsException, and a non-numeric
        // part throws NumberFormatException. Parts after the third are ignored.
        val parts = date.split("-")
        return Solar.fromYmd(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
    }

    private fun lunarOf(date: String): Lunar {
        return solarOf(date).lunar
    }
}
