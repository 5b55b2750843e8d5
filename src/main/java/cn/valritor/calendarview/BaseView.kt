/*
 * Draws one page of day cells for a CalendarView. The owner supplies the schemes and the selected
 * day, and subclasses supply the day list and the drawing hooks. On every draw, each day's mark is
 * copied onto it from the owner's schemes map before drawDay runs. A tap is mapped back from
 * finger position to a cell and passed to the owner's select. newCalendar builds each day with its
 * today, weekend and lunar fields filled.
 */
package cn.valritor.calendarview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.nlf.calendar.Solar

/**
 * Height of one row of days, in dp.
 */
internal const val ITEM_HEIGHT_DP = 56

/**
 * What MonthView and WeekView share: the paints and cell size their subclasses draw with, the
 * days of the page laid out seven to a row, and the tap that selects a day.
 */
abstract class BaseView(context: Context) : View(context) {

    /**
     * Set by CalendarView's pager adapter right after construction. While it is null the page
     * draws nothing and taps select nothing.
     */
    internal var owner: CalendarView? = null

    /**
     * The days of this page, row by row.
     */
    protected var mItems: List<Calendar> = emptyList()

    /**
     * A seventh of the view's width, set in onSizeChanged. It stays 0 until the first layout, and
     * taps are ignored while it is 0.
     */
    protected var mItemWidth = 0
    /**
     * ITEM_HEIGHT_DP converted to pixels; at density 3 this is 168 px.
     */
    protected var mItemHeight = (ITEM_HEIGHT_DP * resources.displayMetrics.density).toInt()

    /**
     * Baseline that centres the day number vertically in a cell, counted from the cell's top.
     */
    protected var mTextBaseLine = 0f

    protected val mCurMonthTextPaint = textPaint(16, "#333333")
    protected val mCurMonthLunarTextPaint = textPaint(10, "#777777")
    protected val mOtherMonthTextPaint = textPaint(16, "#C2C2C2")
    protected val mOtherMonthLunarTextPaint = textPaint(10, "#C2C2C2")
    protected val mSchemeTextPaint = textPaint(16, "#333333")
    protected val mSchemeLunarTextPaint = textPaint(10, "#777777")
    protected val mSelectTextPaint = textPaint(16, "#333333")
    protected val mSelectedLunarTextPaint = textPaint(10, "#777777")
    protected val mCurDayTextPaint = textPaint(16, "#FFFFFF")
    protected val mCurDayLunarTextPaint = textPaint(10, "#FFFFFF")
    protected val mSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val metrics = mCurMonthTextPaint.fontMetrics
        // This runs after the paint properties above, which it reads. ascent is negative, so
        // subtracting the half-sum moves the baseline below the middle. For example, height 168
        // with ascent -40 and descent 10 gives 84 + 15 = 99.
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2
    }

    /**
     * With centre alignment, the x a paint draws at is the middle of the text, not the cell's left
     * edge that drawDay receives.
     */
    private fun textPaint(sizeDp: Int, color: String) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = sizeDp * resources.displayMetrics.density
        this.color = Color.parseColor(color)
    }

    /**
     * Called before the days are drawn, once the cell size is known.
     */
    open fun onPreviewHook() {}

    /**
     * Draws one day through the subclass's hooks.
     */
    internal abstract fun drawDay(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mItemWidth = w / 7
    }

    override fun onDraw(canvas: Canvas) {
        val owner = owner ?: return
        onPreviewHook()
        mItems.forEachIndexed { i, calendar ->
            val mark = owner.schemes[calendar.toString()]
            // Days with no entry are reset to an empty scheme and colour 0. This matters because
            // mItems persists across draws, so a mark dropped by setSchemeDate would otherwise
            // stay on the day.
            calendar.scheme = mark?.scheme ?: ""
            calendar.schemeColor = mark?.schemeColor ?: 0
            // Cell i sits in column i % 7 and row i / 7; i = 9 draws at x = 2 * mItemWidth and y =
            // mItemHeight. Selection is matched on the yyyyMMdd key because selected is a
            // different Calendar object.
            drawDay(
                canvas, calendar, i % 7 * mItemWidth, i / 7 * mItemHeight,
                mark != null, calendar.toString() == owner.selected.toString()
            )
        }
    }

    /**
     * A tap selects the day under the finger; a swipe is taken by the pager before it ends here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the finger's lift selects a day. Before the first layout the cells have no width to
        // map x onto, so the tap is ignored.
        if (event.action == MotionEvent.ACTION_UP && mItemWidth > 0) {
            // The column is capped at 6 because x can fall past the last full cell. For example,
            // width 1080 gives cells of 154, and x = 1079 would otherwise be column 7.
            val column = minOf((event.x / mItemWidth).toInt(), 6)
            // A position below the last row yields no day from getOrNull, so the tap does nothing.
            mItems.getOrNull((event.y / mItemHeight).toInt() * 7 + column)?.let {
                owner?.select(it.year, it.month, it.day, true)
            }
        }
        // Every event is consumed, including ACTION_DOWN, so the rest of the gesture and its
        // ACTION_UP keep coming to this view.
        return true
    }
}

/**
 * A day of the calendar for this Gregorian date, with today, weekend and lunar texts set.
 */
internal fun newCalendar(solar: Solar, isCurrentMonth: Boolean): Calendar {
    val today = today()
    return Calendar().apply {
        year = solar.year
        month = solar.month
        day = solar.day
        this.isCurrentMonth = isCurrentMonth
        isCurrentDay = year == today.year && month == today.month && day == today.day
        // lunar-java numbers weekdays from 0 for Sunday to 6 for Saturday.
        isWeekend = solar.week == 0 || solar.week == 6
        LunarCalendar.setupLunarCalendar(this)
    }
}
