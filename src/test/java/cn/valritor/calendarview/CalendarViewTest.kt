/*
 * Runs the calendar view under Robolectric with month and week pages that draw nothing, so tests
 * can read the cells a month page holds and send it touches. The view is built from an attribute
 * set naming the two plain page classes and put into a 700 px wide content view, which makes each
 * of the seven day columns 100 px. mayPage scrolls to the test month, drains the main looper so
 * the pager has laid-out pages, and picks the page of that month. Tests then read its 42 cells or
 * dispatch a tap to it.
 */
package cn.valritor.calendarview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import cn.valritor.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Plain pages that draw nothing; they only show which days they hold. */
class PlainMonthView(context: Context) : MonthView(context) {
    /**
     * Reads mItems, the cell list the page's base class fills, so the tests can check the days in
     * cell order.
     */
    val days get() = mItems
    /**
     * Draws nothing and returns true; only the cells a page holds and its touch handling are
     * tested here.
     */
    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean) = true
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {}
    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {}
}

/**
 * Named as the week view in the attribute set; it draws nothing either.
 */
class PlainWeekView(context: Context) : WeekView(context) {
    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean) = true
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {}
    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean) {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarViewTest {

    /**
     * A fully set-up activity gives the calendar a window to attach to and be laid out in.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * 700 px wide with seven columns gives cells 100 px wide, which the tap position in
     * tapOnADayReachesTheListener depends on.
     */
    private val calendarView = CalendarView(
        activity,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.month_view, PlainMonthView::class.java.name)
            .addAttribute(R.attr.week_view, PlainWeekView::class.java.name)
            .build()
    ).also { activity.setContentView(it, ViewGroup.LayoutParams(700, ViewGroup.LayoutParams.WRAP_CONTENT)) }

    /** Lays the calendar out 700 px wide and returns the month page of May 2024. */
    private fun mayPage(): PlainMonthView {
        // Any day of the month works; scrolling to it brings that month's page into the pager.
        calendarView.scrollToCalendar(2024, 5, 15)
        // Layout and page creation are posted to the main looper, so idling is needed before the
        // pages exist and have cells.
        shadowOf(Looper.getMainLooper()).idle()
        // Child 1 is read as the month pager; child 0 is the week bar, as HomeTest also reads it.
        val pager = calendarView.getChildAt(1) as ViewPager
        // The pager keeps neighbouring months as children too. Cell 10 is always inside the shown
        // month because the first row holds at most six leading days, so it picks out the one
        // page; single fails if none or several match.
        return (0 until pager.childCount).map { pager.getChildAt(it) as PlainMonthView }
            .single { it.days[10].month == 5 }
    }

    /**
     * Calendar.toString gives the yyyyMMdd form seen in the assertions, such as 20240501.
     */
    private fun List<Calendar>.dates() = map { it.toString() }

    @Test
    fun monthPageStartsOnTheChosenWeekday() {
        // 1 May 2024 is a Wednesday.
        calendarView.setWeekStarWithSun()
        var days = mayPage().days
        // Six rows of seven: 42 cells whatever the month's length.
        assertEquals(42, days.size)
        // With Sunday first, the Wednesday 1st sits at cell 3, so cells 0 to 2 are the last three
        // days of April.
        assertEquals(listOf("20240428", "20240429", "20240430", "20240501"), days.take(4).dates())
        // 42 cells − 3 leading − 31 May days = 8 June days, so the last cell is the 8th.
        assertEquals("20240608", days.last().toString())
        assertEquals(listOf(false, false, false, true), days.take(4).map { it.isCurrentMonth })

        // Changing the week start rebuilds the page, so mayPage is called again for a fresh cell
        // list.
        calendarView.setWeekStarWithMon()
        days = mayPage().days
        // With Monday first, Wednesday is column 2, so only two April days lead.
        assertEquals(listOf("20240429", "20240430", "20240501"), days.take(3).dates())
        // 42 − 2 − 31 = 9 June days, ending on the 9th.
        assertEquals("20240609", days.last().toString())
        // Labour Day is the cell's second line; an ordinary day shows its lunar day.
        assertEquals("劳动节", days[2].lunar)
        // Cell 16 is the 15th: cell 2 is the 1st, plus 14.
        assertEquals("初八", days[16].lunar)
    }

    @Test
    fun tapOnADayReachesTheListener() {
        // No week start is set here, so the page uses its default, Sunday, which the arithmetic
        // below assumes.
        val page = mayPage()
        val picked = ArrayList<String>()
        // Records each selection with its isClick flag; the tapped day is inside the range, so the
        // out-of-range callback only has to exist.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                picked.add("$calendar $isClick")
            }
        })
        // Weeks start on Sunday: 20 May 2024 is in row 3, column 1 (cells 100 px wide).
        val y = 3.5f * page.height / 6
        // A down and an up at the same point 10 ms apart make one click; both go through
        // dispatchTouchEvent so the page sees the whole gesture.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150f, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 150f, y, 0))
        // Exactly one selection, flagged as a click, for the tapped day.
        assertEquals(listOf("20240520 true"), picked)
    }
}
