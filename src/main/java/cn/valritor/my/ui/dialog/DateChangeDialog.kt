/*
 * Shows a centred popup where the user picks a date on a Gregorian/lunar scroll picker, starting
 * from the date string passed in, and reports the choice to a DateChangeDialogListener. onCreate
 * parses that string into the year, month and day fields, seeds the picker and the two labels, and
 * wires the buttons. Each picker change then rewrites those fields and labels. The solar and lunar
 * tabs flip isLunar and the picker mode. The upper label shows the selection read in the other
 * calendar from the active tab. Confirm passes the fields plus isLunar to onDefine, while the
 * today button passes only the mode to fromToday.
 */
package cn.valritor.my.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.valritor.calendar.entity.Lunar
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.my.R
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * date must hold digits for year, month and day, each followed by 年, 月 and 日. onCreate splits on
 * those characters and calls toInt, so a missing separator or non-digit text throws there.
 */
class DateChangeDialog(context: Context, val date: String, val dateChangeDialogListener: DateChangeDialogListener) :
    CenterPopupView(context) {

    /**
     * Set by the tabs and false at start, matching the solar tab selected in onCreate. It decides
     * which text onDateChanged writes and the flag handed to onDefine.
     */
    var isLunar: Boolean = false //为true时是农历模式
    /**
     * -1 in year, month and day means no date yet. onCreate overwrites them from date, and each
     * picker change overwrites them again with a 1-based month.
     */
    var year: Int = -1
    var month: Int = -1
    var day: Int = -1

    override fun onCreate() {
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        findViewById<TextView>(R.id.tvsolar)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<TextView>(R.id.tvsolar).isSelected = true
                    findViewById<TextView>(R.id.tvLunar).isSelected = false
                    isLunar = false
                    findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
                    // Rebuilds the lunar text from the stored Gregorian fields, using the same
                    // previous-year and 正月 rules as onCreate.
                    val lunar: Lunar = LunarUtil.getLunar(year, month, day)
                    findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
                        "%s年%s%s",
                        if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year,
                        if ("一月" == lunar.lunarMonthStr) "正月"
                        else lunar.lunarMonthStr,
                        lunar.lunarDayStr
                    )
                }
            })
        findViewById<TextView>(R.id.tvLunar)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    findViewById<TextView>(R.id.tvsolar).isSelected = false
                    findViewById<TextView>(R.id.tvLunar).isSelected = true
                    isLunar = true
                    findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
                    // In lunar mode the label shows the Gregorian selection as unpadded numbers,
                    // e.g. 2024-3-5.
                    findViewById<TextView>(R.id.tvSelectLunarData).text =
                        "$year-$month-$day"
                }
            })

        findViewById<TextView>(R.id.tvCurToday)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Passes no date, only the current mode, then closes.
                    if (null != dateChangeDialogListener) {
                        dateChangeDialogListener.fromToday(isLunar)
                        dismiss()
                    }
                }
            })

        findViewById<TextView>(R.id.tvDefine)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (null != dateChangeDialogListener) {
                        // All three still at -1 means no date was ever set, so the dialog closes
                        // without calling onDefine.
                        if (year < 0 && month < 0 && day < 0) {
                            dismiss()
                            return
                        }
                        if (isLunar) {
                            dateChangeDialogListener.onDefine(
                                year,
                                month,
                                day,
                                true
                            )
                        } else {
                            dateChangeDialogListener.onDefine(
                                year,
                                month,
                                day,
                                false
                            )
                        }
                        // Closing comes after onDefine returns, so an exception thrown there
                        // leaves the dialog open.
                        dismiss()
                    }
                }
            })

        // Example: 2024年3月5日 splits into 2024 and 3月5日, then 3 and 5日, then 5. These locals are
        // strings that shadow the Int fields, hence this. on the assignments.
        val array = date.split("年") //得到传递进来的日期数据数组
        val year = array[0] //截取得到年
        this.year = year.toInt()

        val array1 = array[1].split("月") //得到传递进来的月日数组（包含月和日）
        val month = array1[0] //截取得到月
        this.month = month.toInt()
        val array2 = array1[1].split("日") //得到传递进来的日
        val day = array2[0] //截取得到日
        this.day = day.toInt()

        // Zero-padding to two digits turns 3 and 5 into 03 and 05, giving 2024-03-05, the
        // yyyy-MM-dd form passed to CalendarUtil and the parser below.
        var paddedMonth = if (month.toInt() < 10) {
            "0$month"
        } else {
            month
        }
        var paddedDay = if (day.toInt() < 10) {
            "0$day"
        } else {
            day
        }

        // Keeps the padded parts of the starting date.
        this.dateMonth = paddedMonth
        this.dateDay = paddedDay

        val curDate = "$year-$paddedMonth-$paddedDay"

        //换算成农历:
        val lunar: Lunar = LunarUtil.getLunar(year.toInt(), month.toInt(), day.toInt())
        //换算出星期几:
        val weekDay = CalendarUtil.getWeekDay(curDate)
        val week = CalendarUtil.getWeek(curDate)

        // In January or February, a lunar month name containing 十 belongs to the previous lunar
        // year, so one is subtracted. A date of 2024年1月20日 whose lunar month contains 十 shows
        // 2023年. A lunar month named 一月 is shown as 正月.
        findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
            "%s年%s%s",
            if (this.month < 3 && "十" in lunar.lunarMonthStr) this.year - 1 else this.year,
            if ("一月" == lunar.lunarMonthStr) "正月"
            else lunar.lunarMonthStr,
            lunar.lunarDayStr
        )
        // Shows CalendarUtil's week value in brackets, followed by its weekday text for the
        // starting date.
        findViewById<TextView>(R.id.tvLunarData).text =
            String.format("[%s周]%s", week, weekDay)

        //滑动选择日历日期:
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The parsed date seeds the picker so it opens on the incoming day. A curDate not matching
        // yyyy-MM-dd would make parse throw ParseException.
        val date = sdf.parse(curDate)
        val calendar = Calendar.getInstance()
        calendar.time = date

        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .init(calendar)
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .setOnDateChangedListener(object : GregorianLunarCalendarView.OnDateChangedListener {
                // Each change stores the new year, 1-based month and day, then recomputes both
                // labels the same way onCreate does, so confirm sends the last scrolled date.
                override fun onDateChanged(data: GregorianLunarCalendarView.CalendarData) {
                    val calendar = data.calendar
                    this@DateChangeDialog.year = calendar.get(Calendar.YEAR)
                    this@DateChangeDialog.month = calendar.get(Calendar.MONTH) + 1
                    this@DateChangeDialog.day = calendar.get(Calendar.DAY_OF_MONTH)

                    // Calendar.MONTH is 0-based, hence the +1. The padded month and day build the
                    // yyyy-MM-dd string handed to CalendarUtil.
                    scrollDateMonth =
                        if ((calendar.get(Calendar.MONTH) + 1) < 10) {
                            "0" + (calendar.get(Calendar.MONTH) + 1).toString()
                        } else {
                            (calendar.get(Calendar.MONTH) + 1).toString()
                        }
                    scrollDateDay =
                        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
                            "0" + (calendar.get(Calendar.DAY_OF_MONTH)).toString()
                        } else {
                            (calendar.get(Calendar.DAY_OF_MONTH)).toString()
                        }

                    val scrollData = "${this@DateChangeDialog.year}-$scrollDateMonth-$scrollDateDay"

                    //换算成农历:
                    val lunar: Lunar = LunarUtil.getLunar(
                        this@DateChangeDialog.year,
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    //换算出星期几:
                    val weekDay = CalendarUtil.getWeekDay(scrollData)
                    val week = CalendarUtil.getWeek(scrollData)

                    // The label shows the other calendar's reading: lunar text in solar mode,
                    // plain Gregorian numbers in lunar mode.
                    if (!isLunar) {
                        findViewById<TextView>(R.id.tvSelectLunarData).text =
                            String.format(
                                "%s年%s%s",
                                (if (this@DateChangeDialog.month < 3 && "十" in lunar.lunarMonthStr) this@DateChangeDialog.year - 1 else this@DateChangeDialog.year).toString(),
                                if ("一月" == lunar.lunarMonthStr) "正月"
                                else lunar.lunarMonthStr,
                                lunar.lunarDayStr
                            )
                    } else {
                        findViewById<TextView>(R.id.tvSelectLunarData).text =
                            "${this@DateChangeDialog.year}-${this@DateChangeDialog.month}-${this@DateChangeDialog.day}"
                    }
                    findViewById<TextView>(R.id.tvLunarData).text =
                        String.format("[%s周]%s", week.toString(), weekDay.toString())
                }
            })
    }

    /**
     * Two-digit month and day of the latest picker change, null until the first change.
     */
    var scrollDateMonth: String? = null
    var scrollDateDay: String? = null
    /**
     * Two-digit month and day of the incoming date, set in onCreate.
     */
    var dateMonth: String? = null
    var dateDay: String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_change_layout
    }

    /**
     * onDefine gets the year, 1-based month and day held when confirm is tapped, plus the mode.
     * fromToday gets only the mode.
     */
    interface DateChangeDialogListener {
        fun onDefine(year: Int, month: Int, day: Int, isLunar: Boolean)
        fun fromToday(isLunar: Boolean)
    }
}
