/*
 * A centered popup for picking a date on a wheel that switches between Gregorian and lunar modes,
 * showing the lunar text and week information for the current pick. onCreate wires the two tabs,
 * the today button and the confirm button. It then parses the incoming date string into the shared
 * year, month and day fields, fills the labels, seeds the wheel, and registers a change listener
 * that keeps those fields and labels in step. Confirm reports the last stored fields, and isLunar,
 * set by the tabs, picks which text the top label shows after each scroll.
 */
package cn.valritor.huangli.ui.dialog

import android.content.Context
import android.widget.TextView
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.huangli.R
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat
import java.util.Calendar

class DialogHuangLiAvoidedDetaiil(context: Context, val date: String, val onDialogSelectDateListener: OnDialogSelectDateListener) :
    CenterPopupView(context) {
    /**
     * year, month and day start at -1 and hold the Gregorian date last shown, with a 1-based
     * month; onCreate fills them from date and every wheel change overwrites them.
     */
    var year = -1
    var month = -1
    var day = -1
    var dateMonth: String? = null
    var dateDay: String? = null
    var scrollDateMonth: String? = null
    var scrollDateDay: String? = null
    var isLunar = false

    interface OnDialogSelectDateListener {
        fun fromToday()
        fun onDefine(year: Int, month: Int, day: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_huangli_avoided_detaiil_layout
    }


    override fun onCreate() {
        //阳历
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        findViewById<TextView>(R.id.tvsolar).setOnClickListener {
            findViewById<TextView>(R.id.tvsolar).isSelected = true
            findViewById<TextView>(R.id.tvLunar).isSelected = false
            // isLunar is false while the solar tab is selected; false makes the label show the
            // lunar text and true shows plain year-month-day.
            isLunar = false
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
            // The lunar text is rebuilt from the stored Gregorian fields, so switching tabs needs
            // no wheel event; "一月" is shown as "正月", the usual name of the first lunar month.
            val lunar = LunarUtil.getLunar(year, month, day)
            findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
                "%s年%s%s",
                year,
                if ("一月".equals(lunar.lunarMonthStr)) "正月" else lunar.lunarMonthStr,
                lunar.lunarDayStr
            )
        }
        //农历
        findViewById<TextView>(R.id.tvLunar).setOnClickListener {
            findViewById<TextView>(R.id.tvsolar).isSelected = false
            findViewById<TextView>(R.id.tvLunar).isSelected = true
            isLunar = true
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
            // The numbers are not padded here, so the 5 March 2024 pick shows as 2024-3-5.
            findViewById<TextView>(R.id.tvSelectLunarData).text = "${year}-${month}-${day}"
        }
        findViewById<TextView>(R.id.tvCurToday)

            .setOnClickListener {
                if (onDialogSelectDateListener != null) {
                    onDialogSelectDateListener.fromToday()
                    dismiss()
                }
            }

        findViewById<TextView>(R.id.tvDefine).setOnClickListener {
            if (onDialogSelectDateListener != null) {
                // With all three fields still at -1 the dialog closes without calling onDefine;
                // otherwise the stored date is reported first.
                if (year < 0 && month < 0 && day < 0) {
                    dismiss()
                } else {
                    onDialogSelectDateListener.onDefine(year, month, day)
                    dismiss()
                }
            }
        }
        // date must split into at least three integer parts on "-"; anything else throws from
        // indexing or toInt during onCreate.
        val list = date.split("-")
        year = list[0].toInt()
        month = list[1].toInt()
        day = list[2].toInt()

        // A single-digit month is zero-padded, so "2024-3-5" becomes "2024-03-05" once the day is
        // padded the same way below.
        dateMonth = if (list[1].length < 2) {
            if (list[1].toInt() < 10) {
                "0${list[1]}"
            } else {
                list[1]
            }
        } else {
            list[1]
        }
        dateDay = if (list[2].length < 2) {
            if (list[2].toInt() < 10) {
                "0${list[2]}"
            } else {
                list[2]
            }
        } else {
            list[2]
        }
        val new_date = "${list[0]}-${dateMonth}-${dateDay}"

        // The lunar lookup uses the parsed numbers, while the week lookups below are given the
        // original, possibly unpadded, date string.
        val lunar = LunarUtil.getLunar(list[0].toInt(), list[1].toInt(), list[2].toInt())
        val weekDay = CalendarUtil.getWeekDay(date)
        val week = CalendarUtil.getWeek(date)
        findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
            "%s年%s%s",
            list[0],
            if ("一月".equals(lunar.lunarMonthStr)) "正月" else lunar.lunarMonthStr,
            lunar.lunarDayStr
        )
        findViewById<TextView>(R.id.tvLunarData).text =
            String.format("[%s周]%s", week.toString(), weekDay.toString())
        // The padded string is parsed with the default locale and time zone, and the resulting
        // instant seeds a Calendar for the wheel.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(new_date)
        val calendar = Calendar.getInstance()
        calendar.time = date

        // The wheel is initialised before its listener is attached.
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).init(calendar)


        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).setOnDateChangedListener(object :
            GregorianLunarCalendarView.OnDateChangedListener {
            override fun onDateChanged(data: GregorianLunarCalendarView.CalendarData) {
                // 公历日期 年月日
                val mDay = data.calendar[Calendar.DAY_OF_MONTH]
                // Calendar.MONTH is zero-based, so +1 gives 1 to 12; a MONTH of 0 becomes month 1
                // and scrollDateMonth "01".
                val mMonth = data.calendar[Calendar.MONTH] + 1
                val mYear = data.calendar[Calendar.YEAR]
                year = mYear
                month = mMonth
                day = mDay
                scrollDateMonth =
                    if (data.calendar[Calendar.MONTH] + 1 < 10) {
                        "0${data.calendar[Calendar.MONTH] + 1}"
                    } else {
                        (data.calendar[Calendar.MONTH] + 1).toString()
                    }
                scrollDateDay = if (data.calendar[Calendar.DAY_OF_MONTH] < 10) {
                    "0${data.calendar[Calendar.DAY_OF_MONTH]}"
                } else {
                    data.calendar[Calendar.DAY_OF_MONTH].toString()
                }

                // The zero-padded yyyy-MM-dd string built here is what the week lookups receive
                // after a scroll.
                val new_date = "${mYear}-${scrollDateMonth}-${scrollDateDay}"

                val lunar = LunarUtil.getLunar(
                    mYear,
                    data.calendar[Calendar.MONTH] + 1,
                    data.calendar[Calendar.DAY_OF_MONTH]
                )
                val weekDay = CalendarUtil.getWeekDay(new_date)
                val week = CalendarUtil.getWeek(new_date)

                // The top label follows the current tab: lunar text while the solar tab is active,
                // plain Gregorian numbers while the lunar tab is active, matching the tab click
                // handlers.
                if (!isLunar) {
                    findViewById<TextView>(R.id.tvSelectLunarData).text = String.format(
                        "%s年%s%s",
                        mYear.toString(),
                        if ("一月".equals(lunar.lunarMonthStr)) "正月" else lunar.lunarMonthStr,
                        lunar.lunarDayStr
                    )
                } else {
                    findViewById<TextView>(R.id.tvSelectLunarData).text = "${year}-${month}-${day}"
                }
                // The week label is refreshed on every scroll, whichever tab is active.
                findViewById<TextView>(R.id.tvLunarData).text =
                    String.format("[%s周]%s", week.toString(), weekDay.toString())
            }
        })
    }
}
