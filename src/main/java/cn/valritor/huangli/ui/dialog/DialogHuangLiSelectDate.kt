/*
 * Shows a centred popup for picking a date, with a wheel view that can switch between Gregorian
 * and lunar display. It starts from a "year-month-day" string. onCreate first wires the
 * solar/lunar toggles and the today and confirm buttons. It then parses the initial date into
 * year, month and day, fills the two labels and initialises the wheel. Each wheel scroll
 * overwrites those fields and refreshes the labels, and the confirm button passes the latest
 * values to the listener.
 */
package cn.valritor.huangli.ui.dialog

import android.content.Context
import android.widget.TextView
import cn.valritor.calendar.entity.Lunar
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.huangli.R
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView
import com.lxj.xpopup.core.CenterPopupView
import java.text.SimpleDateFormat
import java.util.Calendar

class DialogHuangLiSelectDate(context: Context, val date: String, val onDialogSelectDateListener: OnDialogSelectDateListener) :
    CenterPopupView(context) {

    /**
     * Start at -1; onCreate sets them from the initial date, and each wheel change sets them
     * again. Month is 1-based here.
     */
    var year = -1
    var month = -1
    var day = -1
    /**
     * Zero-padded month and day of the initial date, so the string built from them matches the
     * "yyyy-MM-dd" parser.
     */
    var dateMonth: String? = null
    var dateDay: String? = null
    /**
     * Zero-padded month and day of the last scrolled date, used to build the string passed to
     * CalendarUtil.
     */
    var scrollDateMonth: String? = null
    var scrollDateDay: String? = null
    /**
     * The mode last chosen by a toggle; the wheel callback reads it to pick the label format.
     */
    var isLunar = false
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_huangli_select_date_layout
    }

    override fun onCreate() {
        // The solar tab starts selected, which matches isLunar starting false.
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        findViewById<TextView>(R.id.tvsolar).setOnClickListener {
            this.findViewById<TextView>(R.id.tvsolar).isSelected = true
            this.findViewById<TextView>(R.id.tvLunar).isSelected = false
            isLunar = false
            this.findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
            // Uses the current fields rather than the initial date, so the label follows whatever
            // the wheel last reported.
            val lunar = LunarUtil.getLunar(year,month,day)
            // The lunar month "一月" is shown as "正月", the customary name for the first lunar month;
            // the other label writes do the same.
            this.findViewById<TextView>(R.id.tvSelectLunarData).setText(String.format(
                "%s年%s%s",
                year,
                if("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                lunar.lunarDayStr).toString())
        }
        findViewById<TextView>(R.id.tvLunar).setOnClickListener {
            this.findViewById<TextView>(R.id.tvsolar).isSelected = false
            this.findViewById<TextView>(R.id.tvLunar).isSelected = true
            isLunar = true
            this.findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
            // In lunar mode the label shows the Gregorian numbers without padding, e.g. 2024-3-5.
            this.findViewById<TextView>(R.id.tvSelectLunarData).setText("$year-$month-$day")
        }

        findViewById<TextView>(R.id.tvCurToday).setOnClickListener {
            if(onDialogSelectDateListener != null){
                onDialogSelectDateListener.fromToday()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvDefine).setOnClickListener {
            if(onDialogSelectDateListener != null) {
                // Only when all three fields are still negative does the dialog close without
                // calling onDefine.
                if (year < 0 && month < 0 && day < 0) {
                    dismiss()
                }else {
                    onDialogSelectDateListener.onDefine(year, month, day)
                    dismiss()
                }
            }
        }
        // Precondition: date splits on "-" into at least three integer parts; otherwise get or
        // toInt throws.
        var list = date.split("-")
        year = list.get(0).toInt()
        month = list.get(1).toInt()
        day = list.get(2).toInt()
        // A one-digit part gets a leading zero, so "2024-3-5" yields dateResult "2024-03-05";
        // two-digit parts pass through unchanged.
        if(list.get(1).length < 2){
            if(list.get(1).toInt() < 10){
                dateMonth = "0"+list.get(1)
            }else{
                dateMonth = list.get(1).toString()
            }
        }else{
            dateMonth = list.get(1)
        }
        if(list.get(2).length < 2){
            if(list.get(2).toInt() < 10){
                dateDay = "0"+list.get(2).toString()
            }else{
                dateDay = list.get(2).toString()
            }
        }else{
            dateDay = list.get(2)
        }
        val dateResult = list.get(0)+"-"+dateMonth+"-"+dateDay
        val lunar: Lunar = LunarUtil.getLunar(list.get(0).toInt(), list.get(1).toInt(), list.get(2).toInt())
        // Week and weekday are computed from the raw input string, not the padded dateResult.
        val weekDay = CalendarUtil.getWeekDay(date)
        val week = CalendarUtil.getWeek(date)

        findViewById<TextView>(R.id.tvSelectLunarData).setText(String.format(
            "%s年%s%s",
            list.get(0),
            if("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
            lunar.lunarDayStr).toString())
        findViewById<TextView>(R.id.tvLunarData).setText(String.format("[%s周]%s", week.toString(), weekDay.toString()).toString())
        var simpleDate = SimpleDateFormat("yyyy-MM-dd")
        var dates = simpleDate.parse(dateResult)
        var calendar = Calendar.getInstance()
        calendar.setTime(dates)
        // The wheel is set to the initial date before the change listener is attached.
        this.findViewById<GregorianLunarCalendarView>(R.id.changeLunar).init(calendar)
        this.findViewById<GregorianLunarCalendarView>(R.id.changeLunar).setOnDateChangedListener(object :
            GregorianLunarCalendarView.OnDateChangedListener {
            override fun onDateChanged(
                calendarData: GregorianLunarCalendarView.CalendarData?
            ) {
                // Not-null asserted, so a null calendarData throws here.
                val calendarPage = calendarData!!.calendar
                year = calendarPage.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based: March gives 2, month becomes 3, and
                // scrollDateMonth becomes "03".
                month = calendarPage.get(Calendar.MONTH) + 1
                day = calendarPage.get(Calendar.DAY_OF_MONTH)
                if(calendarPage.get(Calendar.MONTH) + 1 < 10){
                    scrollDateMonth = "0"+(calendarPage.get(Calendar.MONTH) + 1)
                }else{
                    scrollDateMonth = (calendarPage.get(Calendar.MONTH) + 1).toString()
                }
                if(calendarPage.get(Calendar.DAY_OF_MONTH) < 10){
                    scrollDateDay = "0"+(calendarPage.get(Calendar.DAY_OF_MONTH)).toString()
                }else{
                    scrollDateDay = (calendarPage.get(Calendar.DAY_OF_MONTH)).toString()
                }
                val dateScrollResult = year.toString()+"-"+scrollDateMonth+"-"+scrollDateDay
                // The lunar value is recomputed for every scroll, whichever mode is shown.
                val lunar: Lunar = LunarUtil.getLunar(year, calendarPage.get(Calendar.MONTH)+1, calendarPage.get(Calendar.DAY_OF_MONTH))
                val weekDay = CalendarUtil.getWeekDay(dateScrollResult)
                val week = CalendarUtil.getWeek(dateScrollResult)
                // The label format depends on the mode: lunar text in solar mode, plain Gregorian
                // numbers in lunar mode.
                if(!isLunar) {
                    findViewById<TextView>(R.id.tvSelectLunarData).setText(
                        String.format(
                            "%s年%s%s",
                            year.toString(),
                            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                            lunar.lunarDayStr).toString()
                    )
                }else{
                    findViewById<TextView>(R.id.tvSelectLunarData).setText("$year-$month-$day")
                }
                findViewById<TextView>(R.id.tvLunarData).setText(String.format("[%s周]%s", week.toString(), weekDay.toString()).toString())
            }

        })
    }
    /**
     * fromToday fires from the today button, and onDefine fires on confirm with a 1-based month;
     * the dialog dismisses after either.
     */
    public interface OnDialogSelectDateListener{
        public fun fromToday()
        public fun onDefine(year:Int, month: Int, day: Int)
    }
}
