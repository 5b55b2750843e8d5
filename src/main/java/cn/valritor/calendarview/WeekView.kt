/*
 * Holds seven consecutive days from the page's first day and draws each through onDrawSelected and
 * then onDrawText. The hooks take only an x because there is a single row.
 */
package cn.valritor.calendarview

import android.content.Context
import android.graphics.Canvas
import com.nlf.calendar.Solar

/**
 * A week page: seven days in one row, drawn by the subclass's hooks.
 */
abstract class WeekView(context: Context) : BaseView(context) {

    /**
     * Draws the selection behind the selected day; returning false draws the day as not selected.
     */
    abstract fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean

    abstract fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int)

    abstract fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean)

    internal fun setup(first: Solar) {
        // isCurrentMonth is true for all seven days, so a week that spans two months draws every
        // day alike.
        mItems = List(7) { newCalendar(first.next(it), true) }
    }

    override fun drawDay(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // The && calls onDrawSelected only for the selected day, before its text is drawn.
        onDrawText(canvas, calendar, x, hasScheme, isSelected && onDrawSelected(canvas, calendar, x, hasScheme))
    }
}
