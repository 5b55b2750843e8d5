/*
 * Lays out a month as 42 days starting from the week-start day on or before the 1st. Each cell is
 * drawn through onDrawSelected and then onDrawText. startOfWeek steps back to the week's first
 * day: a Thursday (week 4) with weekStart 1 steps back (4 - 1 + 7) % 7 = 3 days to Monday.
 */
package cn.valritor.calendarview

import android.content.Context
import android.graphics.Canvas
import com.nlf.calendar.Solar

/**
 * A month page: six weeks from the week that holds the 1st, drawn by the subclass's hooks.
 */
abstract class MonthView(context: Context) : BaseView(context) {

    /**
     * Draws the selection behind the selected day; returning false draws the day as not selected.
     */
    abstract fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean

    abstract fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int)

    abstract fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)

    internal fun setup(year: Int, month: Int, weekStart: Int) {
        val first = startOfWeek(Solar.fromYmd(year, month, 1), weekStart)
        // Always 42 days in six rows, even when the month fits in five. Days from the neighbouring
        // months get isCurrentMonth false.
        mItems = List(42) {
            val solar = first.next(it)
            newCalendar(solar, solar.month == month)
        }
    }

    override fun drawDay(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // The && calls onDrawSelected only for the selected day. It runs before the text, so the
        // text lands on top of the selection.
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme))
    }
}

/**
 * The first day of the week that holds this day; weekStart 0 is Sunday, 1 Monday.
 */
internal fun startOfWeek(solar: Solar, weekStart: Int): Solar = solar.next(-((solar.week - weekStart + 7) % 7))
