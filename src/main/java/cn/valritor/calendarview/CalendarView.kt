/*
 * Keeps one selected day and shows it on two ViewPagers. monthPager has one page per month from
 * 1901 to 2099, and weekPager has one page per week, starting with the week that holds 1 January
 * 1901. select is the single path that changes the selection: it turns both pagers without
 * animation, redraws the visible pages and tells the listener. Swipes call back into select, so
 * both page listeners first check whether the selected day already lies on the new page. Pages are
 * built by reflection from the attribute class names and read the selection and schemes through
 * their owner field.
 */
package cn.valritor.calendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.valritor.common.R
import com.nlf.calendar.Solar

/**
 * Month calendar with a weekday bar, paging by month, or by week once CalendarLayout shrinks it.
 * The days are drawn by the MonthView and WeekView subclasses named in app:month_view and
 * app:week_view. A tap, scrollToCalendar and scrollToCurrent select a day and report it to the
 * OnCalendarSelectListener; paging to another month or week selects a day on the new page.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnCalendarSelectListener {
        /**
         * A day outside 1901-2099 was asked for; nothing was selected.
         */
        fun onCalendarOutOfRange(calendar: Calendar?)

        /**
         * isClick is true only when a tap on a page cell selected the day; scrolls, swipes and the
         * public scroll methods pass false.
         */
        fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
    }

    /**
     * Fully qualified names of the MonthView and WeekView subclasses. The !! throws during
     * inflation when an attribute is absent.
     */
    private val monthViewClass: String
    private val weekViewClass: String
    private val weekBar = LinearLayout(context)
    private val monthPager = ViewPager(context)
    private val weekPager = ViewPager(context)
    private var listener: OnCalendarSelectListener? = null

    /**
     * 0: weeks start on Sunday, 1: on Monday.
     */
    private var weekStart = 0
    /**
     * Starts at today and is replaced by each select. Pages read it to highlight the day, and
     * setWeekStart reads it to keep the pagers on it.
     */
    internal var selected = newCalendar(today(), true)
    /**
     * Keyed by Calendar.toString() (yyyyMMdd); every page looks each of its days up here on every
     * draw.
     */
    internal var schemes: Map<String, Calendar> = emptyMap()

    /**
     * Today's date, month 1-based.
     */
    val curYear: Int get() = today().year
    val curMonth: Int get() = today().month
    val curDay: Int get() = today().day

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        monthViewClass = a.getString(R.styleable.CalendarView_month_view)!!
        weekViewClass = a.getString(R.styleable.CalendarView_week_view)!!
        a.recycle()
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        // Seven equal-weight labels, whose texts are set by setWeekStart.
        repeat(7) {
            weekBar.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(Color.parseColor("#777777"))
                setPadding(0, (8 * density).toInt(), 0, (8 * density).toInt())
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(weekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val rowHeight = (ITEM_HEIGHT_DP * density).toInt()
        // The month pager is six rows tall because every month page holds 42 days; the week pager
        // is one row.
        addView(monthPager, LayoutParams(LayoutParams.MATCH_PARENT, rowHeight * 6))
        addView(weekPager, LayoutParams(LayoutParams.MATCH_PARENT, rowHeight))
        weekPager.visibility = View.GONE
        monthPager.adapter = Pages(false)
        weekPager.adapter = Pages(true)
        monthPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Month positions count months from January 1901. For example, position 1481 gives
                // year 1901 + 123 = 2024 and month 1481 % 12 + 1 = 6.
                val year = MIN_YEAR + position / 12
                val month = position % 12 + 1
                // A select that turned the pager also lands here. This check keeps it from
                // selecting a second time.
                if (selected.year != year || selected.month != month) {
                    val today = today()
                    // After a swipe, the new month selects today if today is in it, otherwise the
                    // 1st.
                    select(year, month, if (today.year == year && today.month == month) today.day else 1, false)
                }
            }
        })
        weekPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (weekIndex(selected.year, selected.month, selected.day) != position) {
                    val today = today()
                    // The week page selects today when today is on it, otherwise the page's first
                    // day.
                    val day = if (weekIndex(today.year, today.month, today.day) == position) today else firstDayOfWeek(position)
                    select(day.year, day.month, day.day, false)
                }
            }
        })
        // Sets the weekday labels and moves both pagers to the pages of the initial selection,
        // today.
        setWeekStart(0)
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener?) {
        this.listener = listener
    }

    fun setWeekStarWithSun() = setWeekStart(0)

    /**
     * Labels, month grids and week pages are all rebuilt to start on Monday.
     */
    fun setWeekStarWithMon() = setWeekStart(1)

    /**
     * Marks days: each value's scheme and schemeColor are drawn on the day whose toString() is
     * its key.
     */
    fun setSchemeDate(map: Map<String, Calendar>) {
        // The map is kept by reference, and redraw makes the visible pages pick up the new marks.
        schemes = map
        redraw()
    }

    fun scrollToCurrent() {
        select(curYear, curMonth, curDay, false)
    }

    fun scrollToCalendar(year: Int, month: Int, day: Int) {
        select(year, month, day, false)
    }

    /**
     * Selects the day, turns both pagers to it and tells the listener.
     */
    internal fun select(year: Int, month: Int, day: Int, isClick: Boolean) {
        val calendar = Calendar().also {
            it.year = year
            it.month = month
            it.day = day
        }
        // Only the year is checked. For example, 2100-01-01 is reported with this bare Calendar,
        // and the selection stays as it was.
        if (year < MIN_YEAR || year > MAX_YEAR) {
            listener?.onCalendarOutOfRange(calendar)
            return
        }
        // selected is replaced before the pagers move. That way the page listeners find it already
        // on their page and do not select again.
        selected = newCalendar(Solar.fromYmd(year, month, day), true)
        // Months since January 1901; for example, 2024-06 gives 123 * 12 + 5 = 1481.
        monthPager.setCurrentItem((year - MIN_YEAR) * 12 + month - 1, false)
        weekPager.setCurrentItem(weekIndex(year, month, day), false)
        // Built pages keep their day lists, so invalidating them is enough to move the highlight.
        redraw()
        // The listener is called after both pagers have moved, and it receives the fully filled
        // selection.
        listener?.onCalendarSelect(selected, isClick)
    }

    /**
     * Shows the week pager instead of the month pager, or back.
     */
    internal fun showWeek(week: Boolean) {
        // Only visibility changes here. Both pagers are already on the selected day because select
        // turns both.
        monthPager.visibility = if (week) View.GONE else View.VISIBLE
        weekPager.visibility = if (week) View.VISIBLE else View.GONE
    }

    /**
     * start shifts the index into 日一二三四五六: label i shows character (i + start) % 7, so start 1
     * gives 一 through 六, then 日.
     */
    private fun setWeekStart(start: Int) {
        weekStart = start
        for (i in 0 until 7) {
            (weekBar.getChildAt(i) as TextView).text = "日一二三四五六"[(i + start) % 7].toString()
        }
        // Because getItemPosition returns POSITION_NONE, this destroys and rebuilds the pages,
        // which then read the new weekStart.
        monthPager.adapter!!.notifyDataSetChanged()
        weekPager.adapter!!.notifyDataSetChanged()
        monthPager.setCurrentItem((selected.year - MIN_YEAR) * 12 + selected.month - 1, false)
        // Week positions depend on weekStart, so the week pager must be moved back to the
        // selection's week.
        weekPager.setCurrentItem(weekIndex(selected.year, selected.month, selected.day), false)
    }

    private fun redraw() {
        for (pager in listOf(monthPager, weekPager)) {
            // Only pages the pager currently holds are redrawn; others draw fresh when they are
            // built.
            for (i in 0 until pager.childCount) pager.getChildAt(i).invalidate()
        }
    }

    /**
     * Page 0 starts on the weekStart day on or before 1 January 1901, and page n starts 7 * n days
     * later.
     */
    private fun firstDayOfWeek(position: Int): Solar =
        startOfWeek(Solar.fromYmd(MIN_YEAR, 1, 1), weekStart).next(position * 7)

    private fun weekIndex(year: Int, month: Int, day: Int): Int =
        Math.round(Solar.fromYmd(year, month, day).julianDay - firstDayOfWeek(0).julianDay).toInt() / 7

    private inner class Pages(private val week: Boolean) : PagerAdapter() {

        override fun getCount(): Int =
            if (week) weekIndex(MAX_YEAR, 12, 31) + 1 else (MAX_YEAR - MIN_YEAR + 1) * 12

        /**
         * Each page view is its own key object, since instantiateItem returns the view itself.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        /**
         * Pages are built again when the week start changes.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The named class must extend BaseView and have a public constructor that takes only a
            // Context.
            val page = Class.forName(if (week) weekViewClass else monthViewClass)
                .getConstructor(Context::class.java).newInstance(context) as BaseView
            page.owner = this@CalendarView
            if (page is WeekView) {
                // A week page gets the seven days from firstDayOfWeek(position); a month page gets
                // the position's year and month.
                page.setup(firstDayOfWeek(position))
            } else {
                (page as MonthView).setup(MIN_YEAR + position / 12, position % 12 + 1, weekStart)
            }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    private companion object {
        /**
         * Both pagers count positions from MIN_YEAR, and select reports years outside these bounds
         * as out of range.
         */
        const val MIN_YEAR = 1901
        const val MAX_YEAR = 2099
    }
}

/** Today in the device's time zone (lunar-java's Solar() is always China time). */
internal fun today(): Solar = java.util.Calendar.getInstance().let {
    // java.util.Calendar.MONTH is 0-based, hence the + 1.
    Solar.fromYmd(it.get(java.util.Calendar.YEAR), it.get(java.util.Calendar.MONTH) + 1, it.get(java.util.Calendar.DAY_OF_MONTH))
}
