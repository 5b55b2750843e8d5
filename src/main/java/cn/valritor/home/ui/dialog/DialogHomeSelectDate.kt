/*
 * Shows a centered popup for picking a date, seeded from a date string and driven by a
 * GregorianLunarCalendarView wheel. onCreate parses the string into year, month and day, fills the
 * two summary labels and primes the wheel. Each wheel change then rewrites those fields and
 * labels. The solar and lunar tabs switch the wheel mode and which form the tvSelectLunarData
 * label shows. The confirm button reports the current year, month and day through
 * OnDialogSelectDateListener.
 */
package cn.valritor.home.ui.dialog

import android.content.Context
import android.widget.TextView

import cn.valritor.calendar.entity.Lunar
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.home.R
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView

import com.lxj.xpopup.core.CenterPopupView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Des: 选择日期
 */
class DialogHomeSelectDate(context: Context,val date:String,val onDialogSelectDateListener:OnDialogSelectDateListener) : CenterPopupView(context){
    /**
     * True while the wheel is in lunar mode. The date-change handler reads it to choose the label
     * format.
     */
    var isLunar = false
    /**
     * 选择调整日历的月份
     */
    var month = -1

    /**
     * 选择调整日历的年份
     */
    var year = -1

    /**
     * 选择调整日历的日期
     */
    var day = -1

    /**
     * Zero-padded month and day of the last wheel position, used to build the yyyy-MM-dd string
     * passed to CalendarUtil.
     */
    var scrollDateMonth:String?=null //月份
    var scrollDateDay:String?=null //天
    /**
     * Zero-padded month and day of the incoming date, used to build the string that
     * SimpleDateFormat parses.
     */
    var dateMonth:String?=null //获取月份
    var dateDay:String?=null //获取天

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_select_date_layout;
    }

    interface OnDialogSelectDateListener{
        fun fromToday()

        fun onDefine(year:Int,month:Int,day:Int)
    }

    override fun onCreate() {
        val tvSolar = findViewById<TextView>(R.id.tvsolar)
        tvSolar.isSelected = true//公历
        //切换到公历
        findViewById<TextView>(R.id.tvsolar).setOnClickListener {
            //公历
            findViewById<TextView>(R.id.tvsolar).isSelected = true
            findViewById<TextView>(R.id.tvLunar).isSelected = false
            isLunar = false
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
            // In solar mode the label shows the lunar reading of the current fields, and a lunar
            // month string of 一月 is shown as 正月. The lunar tab does the reverse and shows the
            // plain year-month-day numbers, so the label shows the calendar the wheel is not in.
            val lunar: Lunar = LunarUtil.getLunar(year, month, day)
            findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s年%s%s",year,if("一月".equals(lunar.lunarMonthStr)) "正月" else lunar.lunarMonthStr,lunar.lunarDayStr)
        }
        //切换到农历
        findViewById<TextView>(R.id.tvLunar).setOnClickListener {
            //农历
            findViewById<TextView>(R.id.tvsolar).isSelected = false
            findViewById<TextView>(R.id.tvLunar).isSelected = true
            isLunar = true
            findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()

            findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s-%s-%s",year,month,day)
        }
        findViewById<TextView>(R.id.tvCurToday).setOnClickListener{
            if(onDialogSelectDateListener!=null){
                onDialogSelectDateListener.fromToday()
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvDefine).setOnClickListener{
            if(onDialogSelectDateListener!=null){
                // The fields start at -1 but are set by the parsing below, so after onCreate the
                // callback is skipped only if all three are negative. Otherwise the month passed
                // on is 1-based.
                if(year<0&&month<0&&day<0){
                    dismiss()
                }else{
                    onDialogSelectDateListener.onDefine(year,month,day)
                    dismiss()
                }

            }
        }
        //解析传入的日期
        val date = date.split("-")
        // The date must split on '-' into at least three integer parts, or indexing or toInt
        // throws before the wheel is set up.
        year = date[0].toInt()
        month = date[1].toInt()
        day = date[2].toInt()

        // Pads one-digit parts so the parse below matches yyyy-MM-dd, e.g. month "3" becomes "03".
        dateMonth = if(date[1].toInt()<10){
            "0${date[1]}"
        }else{
            date[1].toString()
        }
        dateDay = if(date[2].toInt()<10){
            "0${date[2]}"
        }else{
            date[2].toString()
        }
        val paddedDate = "${date[0]}-${dateMonth}-${dateDay}"

        val lunar: Lunar = LunarUtil.getLunar(date[0].toInt(), date[1].toInt(), date[2].toInt())

        // Weekday and week number are computed from the date string as passed, not from the padded
        // form.
        val weekDay = CalendarUtil.getWeekDay(this@DialogHomeSelectDate.date)
        val week = CalendarUtil.getWeek(this@DialogHomeSelectDate.date)
        findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s年%s%s",date[0],if("一月".equals(lunar.lunarMonthStr)) "正月" else lunar.lunarMonthStr,lunar.lunarDayStr)
        findViewById<TextView>(R.id.tvLunarData).text = String.format("[%s周]%s",week.toString(),weekDay.toString())

        val sdf = SimpleDateFormat("yyyy-MM-dd");
        val date1: Date = sdf.parse(paddedDate) //初始日期
        val calendar: Calendar = Calendar.getInstance();
        calendar.setTime(date1);
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).init(calendar)
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar).setOnDateChangedListener(object : GregorianLunarCalendarView.OnDateChangedListener {
            override fun onDateChanged(data: GregorianLunarCalendarView.CalendarData) {
                val calendar: java.util.Calendar = data.calendar

                year = calendar[Calendar.YEAR]
                // Calendar.MONTH counts from 0, so adding 1 keeps month 1-based like the parsed
                // input and onDefine. MONTH 0 gives month 1 and scrollDateMonth "01".
                month = calendar[Calendar.MONTH] + 1
                day = calendar[Calendar.DAY_OF_MONTH]

                scrollDateMonth = if((calendar[Calendar.MONTH] + 1)<10){
                    "0${(calendar[Calendar.MONTH] + 1)}"
                }else{
                    (calendar[Calendar.MONTH] + 1).toString()
                }
                scrollDateDay = if(calendar[Calendar.DAY_OF_MONTH]<10){
                    "0${calendar[Calendar.DAY_OF_MONTH]}"
                }else{
                    calendar[Calendar.DAY_OF_MONTH].toString()
                }

                val scrollDate = "${year}-${scrollDateMonth}-${scrollDateDay}"
                val scrollLunar: Lunar =
                    LunarUtil.getLunar(year, calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
                val scrollWeekDay = CalendarUtil.getWeekDay(scrollDate)
                val scrollWeek = CalendarUtil.getWeek(scrollDate)

                if(!isLunar){
                    findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s年%s%s",year.toString(),if("一月".equals(scrollLunar.lunarMonthStr)) "正月" else scrollLunar.lunarMonthStr,scrollLunar.lunarDayStr)
                }else{
                    findViewById<TextView>(R.id.tvSelectLunarData).text = String.format("%s-%s-%s",year,month,day)
                }
                findViewById<TextView>(R.id.tvLunarData).text = String.format("[%s周]%s", scrollWeek.toString(),scrollWeekDay.toString())
            }
        })


    }
}
