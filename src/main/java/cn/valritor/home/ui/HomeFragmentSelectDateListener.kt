/*
 * Takes the date dialog's result and updates the fragment. It moves the calendar view, sets the
 * today icon's visibility, and then calls the fragment's Solar2LunarAndGanZhi, solarTimer and
 * DayYi with the chosen day. The fragment is reached through the HomeFragmentDateClick that
 * created this listener, and the calendar view is looked up by id again on each use.
 */
package cn.valritor.home.ui

import android.view.View
import android.widget.ImageView
import cn.valritor.calendarview.CalendarView
import cn.valritor.home.R
import cn.valritor.home.ui.dialog.DialogHomeSelectDate

class HomeFragmentSelectDateListener(private val click: HomeFragmentDateClick) :
    DialogHomeSelectDate.OnDialogSelectDateListener {

    /**
     * Scrolls the calendar to its current day and hides the today icon. The three fragment calls
     * then get curYear, curMonth and curDay.
     */
    override fun fromToday() {
        click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
            .scrollToCurrent()
        click.fragment.requireView().findViewById<ImageView>(R.id.ivToday).visibility =
            View.GONE

        click.fragment.Solar2LunarAndGanZhi(
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
        click.fragment.solarTimer(
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
        click.fragment.DayYi(
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear,
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth,
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay
        )
    }

    /**
     * Scrolls to the picked day before anything is recomputed, so the view and the recomputed data
     * refer to the same year, month and day.
     */
    override fun onDefine(year: Int, month: Int, day: Int) {
        click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView)
            .scrollToCalendar(year, month, day)
        // Both sides are built without zero padding, so they match only when the picked day equals
        // the view's current day. A match hides the today icon, and any other day shows it.
        if (click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curYear
                .toString() + "-" +
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curMonth.toString() + "-" +
            click.fragment.requireView().findViewById<CalendarView>(R.id.calendarView).curDay == "$year-$month-$day"
        ) {
            click.fragment.requireView().findViewById<ImageView>(R.id.ivToday).visibility =
                View.GONE
        } else {
            click.fragment.requireView().findViewById<ImageView>(R.id.ivToday).visibility =
                View.VISIBLE
        }
        //获取农历以及日柱干枝
        click.fragment.Solar2LunarAndGanZhi(year, month, day)
        click.fragment.solarTimer(year, month, day)
        click.fragment.DayYi(year, month, day)
    }
}
