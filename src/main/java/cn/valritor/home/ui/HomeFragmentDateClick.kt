/*
 * Works out the date to show, then opens a date-picker dialog seeded with it. The dialog's result
 * goes to HomeFragmentSelectDateListener, which reaches the fragment through this object.
 */
package cn.valritor.home.ui

import android.view.View
import cn.valritor.calendarview.CalendarView
import cn.valritor.home.R
import cn.valritor.home.ui.dialog.DialogHomeSelectDate
import com.lxj.xpopup.XPopup

class HomeFragmentDateClick (val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        //弹窗选择日期
        if (fragment.mCalendar != null) {
            // A selected calendar entry takes priority; numbers are joined without zero padding,
            // so month 3 and day 7 end in -3-7.
            fragment.date = fragment.mCalendar!!.year.toString() + "-" +
                    fragment.mCalendar!!.month + "-" +
                    fragment.mCalendar!!.day
        } else {
            // With no selection, the calendar view's current year, month and day are used in the
            // same format.
            fragment.date = fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear.toString() + "-" +
                    fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth.toString() + "-" +
                    fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        }
        // Back presses and outside touches are ignored, so only the dialog's own controls close
        // it.
        XPopup.Builder(fragment.context).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                fragment.context?.let { it1 ->
                    DialogHomeSelectDate(
                        it1,
                        fragment.date!!,
                        HomeFragmentSelectDateListener(this)
                    )
                }
            ).show()
    }
}
