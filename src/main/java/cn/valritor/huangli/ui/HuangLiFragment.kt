/*
 * Shows a daily almanac page for one Gregorian date: the solar and lunar date, ganzhi, zodiac
 * animal, solar term, the day's favourable and unfavourable activities, deity directions and a
 * horizontal strip of two-hour periods. The four render methods Solar2LunarAndGanZhi, solarTimer,
 * DayYi and DayData always run together with the same year, month and day, whether from today's
 * date, the date-picker dialog or the previous/next arrows. The date text that
 * Solar2LunarAndGanZhi writes into tvToday is parsed back by the arrow and dialog handlers, so it
 * also serves as the record of the shown date. The newCur* fields hold the same date for the
 * buttons that open detail screens through ARouter.
 */
package cn.valritor.huangli.ui

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.calendar.entity.Lunar
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.calendarview.LunarCalendar
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.utils.FontTypeUtils
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.ShiChen
import cn.valritor.huangli.bean.ShiChenBean
import cn.valritor.huangli.databinding.FragmentHuangliLayoutBinding
import cn.valritor.huangli.ui.dialog.DialogHuangLiSelectDate

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.fragment_huangli_layout.*

@RequiresApi(Build.VERSION_CODES.O)
class HuangLiFragment : BaseFragment<FragmentHuangliLayoutBinding>() {

    // Holds the shown date as "year-month-day" without zero padding, rebuilt from tvToday's text
    // just before the dialog opens or an arrow steps.
    var date: String? = null
    // Two-digit month written by DayData as a side effect, e.g. 3 becomes "03".
    var newMonth: String? = null
    // The shown date passed to the detail screens; stays -1 until initData copies the calendar's
    // current date.
    var newCurYear = -1
    var newCurMonth = -1
    var newCurDay = -1

    override fun initData() {
        // The banner comes from one of two ad helpers, chosen by the channel string.
        if ("huawei" == SystemUtils.getChannel()) {
            HuaweiAdShowUtil.get().getHuangLiBanner(fl_group)
        } else {
            AdShowUtil.get().getHuangLiBanner(fl_group)
        }
        // Setting flags to only UNDERLINE_TEXT_FLAG replaces every other paint flag already set on
        // tvLook.
        tvLook.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        ivToday.setOnClickListener {
            // Scrolls the calendar back to today, then re-renders every section for today and
            // hides the button, because the page already shows today.
            calendarView.scrollToCurrent()
            newCurYear = calendarView.curYear
            newCurMonth = calendarView.curMonth
            newCurDay = calendarView.curDay
            Solar2LunarAndGanZhi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
            solarTimer(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
            DayYi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
            DayData(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
            ivToday.visibility = View.INVISIBLE
        }
        // Seeded before any click can happen, so the detail buttons have a real date even before
        // the first navigation.
        newCurYear = calendarView.curYear
        newCurMonth = calendarView.curMonth
        newCurDay = calendarView.curDay
        //吉神方位
        LLJsCompass.setOnClickListener {
            // This route takes its date under the keys curYear, curMonth and curDay, while the
            // other detail routes use year, month and day.
            ARouter.getInstance().build("/huangli/JiShenCompassActivity").withInt("curYear", newCurYear).withInt("curMonth", newCurMonth).withInt("curDay", newCurDay).navigation()
        }
        tvToday.setOnClickListener {
            // Turns tvToday's "2024年3月5日" into "2024-3-5": the part before 年 is the year, the part
            // between 年 and 月 is the month, and the part between 月 and 日 is the day. The text must
            // keep that exact shape, or an index here throws.
            date = tvToday.text.split("年")[0] + "-" + tvToday.text.split("年")[1].split("月")[0] + "-" + tvToday.text.split("年")[1].split("月")[1].split("日")[0]
            // The dialog can only be closed through its own callbacks, because both back-press and
            // outside-touch dismissal are turned off.
            XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(getContext()?.let { DialogHuangLiSelectDate(it, date!!, object : DialogHuangLiSelectDate.OnDialogSelectDateListener {
                        // Picking "today" in the dialog does the same work as ivToday, but hides
                        // the button with GONE.
                        override fun fromToday() {
                            calendarView.scrollToCurrent()
                            ivToday.visibility = View.GONE
                            newCurYear = calendarView.curYear
                            newCurMonth = calendarView.curMonth
                            newCurDay = calendarView.curDay
                            Solar2LunarAndGanZhi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                            solarTimer(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                            DayYi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                            DayData(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
                        }

                        override fun onDefine(year: Int, month: Int, day: Int) {
                            // The calendar view is scrolled to the chosen date first, so the month
                            // it shows matches the sections rendered below.
                            calendarView.scrollToCalendar(year, month, day)
                            // Both sides are built as "Y-M-D" strings. The dashes keep, for
                            // example, 2024-1-11 and 2024-11-1 apart. The today button shows only
                            // when the chosen date is not the calendar's current date.
                            if ((calendarView.curYear.toString() + "-" + calendarView.curMonth + "-" + calendarView.curDay) == (year.toString() + "-" + month + "-" + day)) {
                                ivToday.visibility = View.GONE
                            } else {
                                ivToday.visibility = View.VISIBLE
                            }
                            newCurYear = year
                            newCurMonth = month
                            newCurDay = day
                            Solar2LunarAndGanZhi(year, month, day)
                            solarTimer(year, month, day)
                            DayYi(year, month, day)
                            DayData(year, month, day)
                        }
                    }) }).show()
        }
        ivRight.setOnClickListener {
            date = tvToday.text.split("年")[0] + "-" + tvToday.text.split("年")[1].split("月")[0] + "-" + tvToday.text.split("年")[1].split("月")[1].split("日")[0]
            // The date moves one day forward through Joda's LocalDate, so month and year rollover
            // are handled, e.g. 2024-12-31 becomes 2025-1-1. The calendar view itself is not
            // scrolled here.
            val parse = org.joda.time.LocalDate.parse(date).plusDays(1) //LocalDate 的值不可变
            Solar2LunarAndGanZhi(parse.year, parse.monthOfYear, parse.dayOfMonth)
            solarTimer(parse.year, parse.monthOfYear, parse.dayOfMonth)
            DayYi(parse.year, parse.monthOfYear, parse.dayOfMonth)
            DayData(parse.year, parse.monthOfYear, parse.dayOfMonth)
            // Stored after rendering. The compass, hour-luck and explanation links read these fields.
            newCurYear = parse.year
            newCurMonth = parse.monthOfYear
            newCurDay = parse.dayOfMonth
            // The same today check as in the dialog: when stepping lands on the calendar's current
            // date, the today button hides.
            if ((calendarView.curYear.toString() + "-" + calendarView.curMonth + "-" + calendarView.curDay) == (parse.year.toString() + "-" + parse.monthOfYear + "-" + parse.dayOfMonth)) {
                ivToday.visibility = View.GONE
            } else {
                ivToday.visibility = View.VISIBLE
            }
        }
        ivLeft.setOnClickListener {
            date = tvToday.text.split("年")[0] + "-" + tvToday.text.split("年")[1].split("月")[0] + "-" + tvToday.text.split("年")[1].split("月")[1].split("日")[0]
            // Mirrors the right arrow, one day back, e.g. 2024-3-1 becomes 2024-2-29.
            val parse = org.joda.time.LocalDate.parse(date).minusDays(1) //LocalDate 的值不可变
            Solar2LunarAndGanZhi(parse.year, parse.monthOfYear, parse.dayOfMonth)
            solarTimer(parse.year, parse.monthOfYear, parse.dayOfMonth)
            DayYi(parse.year, parse.monthOfYear, parse.dayOfMonth)
            DayData(parse.year, parse.monthOfYear, parse.dayOfMonth)
            newCurYear = parse.year
            newCurMonth = parse.monthOfYear
            newCurDay = parse.dayOfMonth
            if ((calendarView.curYear.toString() + "-" + calendarView.curMonth + "-" + calendarView.curDay) == (parse.year.toString() + "-" + parse.monthOfYear + "-" + parse.dayOfMonth)) {
                ivToday.visibility = View.GONE
            } else {
                ivToday.visibility = View.VISIBLE
            }
        }

        // Opens the avoided-times screen for the shown date, the same screen a tap on any hour
        // cell opens.
        LL7.setOnClickListener {
            ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay)
                    .navigation()
        }
        LLWX.setOnClickListener {
            // Every explanation row opens the same route with the shown date and its own
            // positionClick index. The tvLook link passes -1 instead of a row index.
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 3).navigation()
        }
        LLCSha.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 1).navigation()
        }
        LLZS.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 2).navigation()
        }
        LL3.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 8).navigation()
        }
        LLJSYQ.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 4).navigation()
        }
        LLJRTS.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 6).navigation()
        }
        LLXSYJ.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 5).navigation()
        }
        LL4.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 9).navigation()
        }
        LL6.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", 7).navigation()
        }
        tvLook.setOnClickListener {
            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year", newCurYear).withInt("month", newCurMonth).withInt("day", newCurDay).withInt("positionClick", -1).navigation()
        }
        ivSelectDay.setOnClickListener {
            // Unlike the other routes, the day-selection screen gets no date.
            ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
        }
        // The first render of today runs last, after every listener is attached.
        Solar2LunarAndGanZhi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
        solarTimer(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
        DayYi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
        DayData(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
    }

    // Looks up the full almanac record for the date and fills the deity, star, five-element and
    // taboo fields, then rebuilds the hour strip.
    fun DayData(year: Int, month: Int, day: Int) {
        newMonth = if (month < 10) {
            "0$month"
        } else {
            "$month"
        }
        // The almanac key is zero-padded, e.g. 2024, 3, 5 becomes "2024-03-05", while the month
        // and day ganzhi lookups get the same numbers unpadded.
        val dAlmanacInfo = DAlmanacInfoUtils.getAlmanacInfo(year.toString() + "-" + newMonth + "-" + (if (day < 10) {
            "0$day"
        } else {
            "$day"
        }), GanZhiUtil.getNOGanZhiMonth(year.toString(), "$month", "$day"), GanZhiUtil.getNoGanZhiDay(year.toString(), "$month", "$day"))
        val caiShen = dAlmanacInfo.getString("caiShen")
        val chongSha = dAlmanacInfo.getString("chongSha")
        val erShiBaXingXiu = dAlmanacInfo.getString("erShiBaXingXiu")
        val fuShen = dAlmanacInfo.getString("fuShen")
        val ji = dAlmanacInfo.getString("ji")
        val jianChu = dAlmanacInfo.getString("jianChu")
        val jinRiTaiShen = dAlmanacInfo.getString("jinRiTaiShen")
        val pengZuBaiJi = dAlmanacInfo.getString("pengZuBaiJi")
        val wuXing = dAlmanacInfo.getString("wuXing")
        val xiShen = dAlmanacInfo.getString("xiShen")
        val yangGui = dAlmanacInfo.getString("yangGui")
        val yi = dAlmanacInfo.getString("yi")
        val yingGui = dAlmanacInfo.getString("yinGui")
        val zhiShen = dAlmanacInfo.getString("zhiShen")
        var jiShenYiQu = dAlmanacInfo.getString("jiShenYiQu")
        var xiongShenYiJi = dAlmanacInfo.getString("XiongShenYiJi")

        tvCS.text = caiShen
        tvCSha.text = chongSha
        tvESBXX.text = erShiBaXingXiu
        tvFS.text = fuShen
        tvJCSES.text = jianChu
        // The last two characters of the today-deity text go on a second line; a six-character
        // value shows four, a newline, then two. The value must have at least two characters.
        val sb = StringBuilder(jinRiTaiShen)
        val substring = sb.substring(0, jinRiTaiShen.length - 2)
        val substring1 = sb.substring(jinRiTaiShen.length - 2, jinRiTaiShen.length)
        tvJRTS.text = "$substring\n$substring1"
        tvPZBJ.text = pengZuBaiJi
        tvWX.text = wuXing
        tvXS.text = xiShen
        tvYG.text = yangGui
        tvYinG.text = yingGui
        tvZS.text = zhiShen
        // Both deity-guidance texts are cut to their first 17 characters, so a 20-character value
        // shows only 17, and a missing value shows "无".
        tvJSYQ.text = if (jiShenYiQu != null) {
            if (jiShenYiQu.length > 17) {
                jiShenYiQu.substring(0, 17)
            } else {
                jiShenYiQu
            }
        } else "无"
        tvXSYJ.text = if (xiongShenYiJi != null) {
            if (xiongShenYiJi.length > 17) {
                xiongShenYiJi.substring(0, 17)
            } else {
                xiongShenYiJi
            }
        } else "无"
        // The hour info gets the day's ganzhi and the device's current "HH:mm" time, so the
        // current-hour highlight follows the wall clock even when another date is shown.
        val shiChenInfo = DAlmanacInfoUtils.getShiChenInfo(GanZhiUtil.getNoGanZhiDay(year.toString(), "$month", "$day"), SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())).toString())
        val shiChenBean = JsonUtils.parseByGson(shiChenInfo.toString(), ShiChenBean::class.java)
        // When parsing gives null, the strip keeps its previous adapter and stays unchanged.
        if (null != shiChenBean) {
            val shiChenList = shiChenBean.shiChenList
            // The cast needs the parsed list to be an ArrayList at runtime.
            val shiChenArrayList = shiChenList as ArrayList<ShiChen>
            // Each call installs a new horizontal layout manager and a new adapter, replacing the
            // ones from the last date.
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val shiChenAdapter: BaseQuickAdapter<ShiChen, BaseViewHolder> = object : BaseQuickAdapter<ShiChen, BaseViewHolder>(R.layout.item_fragment_huangli_layout, shiChenArrayList) {
                override fun convert(helper: BaseViewHolder, item: ShiChen) {
                    val tvTime = helper.getView<TextView>(R.id.tvTime)
                    // A cell shows the hour name and its fortune, separated by a space. A cell
                    // marked as the current hour gets the highlight color, every other cell the
                    // normal one.
                    tvTime.text = item.shiChen + " " + item.jiXiong
                    if (item.isNowShiChen) {

                        tvTime.setTextColor(context.resources.getColor(R.color.color_CF3F3F))
                    } else {
                        tvTime.setTextColor(context.resources.getColor(R.color.color_555555))
                    }
                }
            }
            shiChenAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The date comes from this call's parameters captured by the listener, not
                    // from the newCur* fields.
                    ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity").withInt("year", year).withInt("month", month).withInt("day", day)
                            .navigation()
                }

            })
            recyclerView.adapter = shiChenAdapter
        }
    }

    // Looks up the day's favourable (yi) and unfavourable (ji) activities with an unpadded "Y-M-D"
    // key. A null or empty value shows "无".
    @RequiresApi(Build.VERSION_CODES.O)
    fun DayYi(year: Int, month: Int, day: Int) {
        val dMeiRiYiJi = DAlmanacInfoUtils.getMeiRiYiJi("$year-$month-$day")
        val yi = dMeiRiYiJi.getString("yi")
        val ji = dMeiRiYiJi.getString("ji")
        if (!TextUtils.isEmpty(yi)) {
            tvYi.setText(yi)
        } else {
            tvYi.text = "无"
        }
        if (!TextUtils.isEmpty(ji)) {
            tvJi.setText(ji)
        } else {
            tvJi.text = "无"
        }
    }

    // Writes the solar date into tvToday in the format the handlers in initData split back apart,
    // so changing that format breaks their parsing.
    @SuppressLint("SetTextI18n")
    fun Solar2LunarAndGanZhi(year: Int, month: Int, day: Int) {
        tvToday.text = String.format("%s年%s月%s日", year.toString(), month, day)
        val lunar: Lunar = LunarUtil.getLunar(year, month, day)
        // A lunar month string of "一月" is shown as "正月"; any other month string and the day string
        // are joined without a separator.
        tvLunarDate.text = String.format("%s%s", if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr, lunar.lunarDayStr)
        cn.valritor.common.utils.FontTypeUtils.setTextType(tvLunarDate, FontTypeUtils.FontType.SOURCE_HAN_HEAVY)
        val weekDay: String = CalendarUtil.getWeekDay("$year-$month-$day")
        val week: Int = CalendarUtil.getWeek("$year-$month-$day")
        // The zodiac year goes back by one for a January or February date whose lunar month string
        // contains 十. Such a date still lies in the previous lunar year, so that year's animal is
        // shown. The line ends with the week number and the weekday.
        tvGanZhi.text = GanZhiUtil.getLunar(year.toString(), month.toString(), day.toString()) + " [属" + LunarUtil.getAnimalString(if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year) + "] 第" + week.toString() + "周 " + weekDay
    }

    // Shows the solar term name when the date has one, and otherwise removes the label from the
    // layout with GONE.
    fun solarTimer(year: Int, month: Int, day: Int) {
        val solarTerm = LunarCalendar.getSolarTerm(year, month, day)
        if (!TextUtils.isEmpty(solarTerm)) {
            tvTerm.text = solarTerm
            tvTerm.visibility = View.VISIBLE
        } else {
            tvTerm.visibility = View.GONE
        }
    }

    // The layout resource for this fragment, which generates FragmentHuangliLayoutBinding.
    override fun getLayoutId(): Int {
        return R.layout.fragment_huangli_layout
    }

}
