/*
 * Shows a centred popup for picking a birthday on a Gregorian/lunar scroll picker; the date shown
 * at start is left to the picker. Every picker change stores the chosen year, month and day. The
 * two tabs set isLunar and switch the picker mode. Confirm hands the stored values and the mode to
 * onDefine, falling back to today's date if no change was ever reported. The today button only
 * closes.
 */
package cn.valritor.my.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.valritor.my.R
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView
import com.lxj.xpopup.core.CenterPopupView
import java.util.Calendar

class DialogBirthday(context: Context, val dialogBirthdayListener: DialogBirthdayListener) :
    CenterPopupView(context) {

    var isLunar: Boolean = false
    /**
     * -1 in all three means the picker has not reported a change yet, which tvDefine checks for.
     */
    var year: Int = -1
    var month: Int = -1
    var day: Int = -1

    override fun getImplLayoutId(): Int = R.layout.dialog_birthday_layout

    override fun onCreate() {
        findViewById<TextView>(R.id.tvsolar).isSelected = true
        findViewById<TextView>(R.id.tvsolar)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isLunar = false
                    findViewById<TextView>(R.id.tvsolar).isSelected = true
                    findViewById<TextView>(R.id.tvLunar).isSelected = false
                    findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toGregorianMode()
                }
            })
        findViewById<TextView>(R.id.tvLunar)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isLunar = true
                    findViewById<TextView>(R.id.tvsolar).isSelected = false
                    findViewById<TextView>(R.id.tvLunar).isSelected = true
                    findViewById<GregorianLunarCalendarView>(R.id.changeLunar).toLunarMode()
                }
            })

        findViewById<TextView>(R.id.tvCurToday)
            .setOnClickListener(object : View.OnClickListener {
                // This button only closes and never calls the listener.
                override fun onClick(v: View?) {
                    dismiss()
                }
            })

        findViewById<TextView>(R.id.tvDefine)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (null != dialogBirthdayListener) {
                        // With no change reported, today is sent instead: confirming straight away
                        // on 2024-03-05 sends 2024, 3, 5. Calendar.DATE is the same field as
                        // DAY_OF_MONTH.
                        if (year == -1 && month == -1 && day == -1) {
                            val calendar = Calendar.getInstance()
                            year = calendar.get(Calendar.YEAR)
                            month = calendar.get(Calendar.MONTH) + 1
                            day = calendar.get(Calendar.DATE)
                        }
                        dialogBirthdayListener.onDefine(year, month, day, isLunar)
                        dismiss()
                    }
                }
            })

        // init is called without a calendar, so the starting date is whatever the picker chooses.
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .init()
        findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
            .setOnDateChangedListener(object : GregorianLunarCalendarView.OnDateChangedListener {
                override fun onDateChanged(data: GregorianLunarCalendarView.CalendarData) {
                    //找出选中的是哪一天
                    val calendar = data.calendar
                    // Calendar.MONTH is 0-based, so one is added to store 1 to 12.
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH) + 1
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                }
            })
    }

    /**
     * onDefine receives the stored year, 1-based month and day, and the mode at the moment of
     * confirm.
     */
    interface DialogBirthdayListener {
        fun onDefine(year: Int, month: Int, day: Int, isLunar: Boolean)
    }
}
