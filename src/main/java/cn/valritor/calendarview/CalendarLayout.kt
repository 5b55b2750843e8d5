/*
 * Switches its CalendarView children between month and week display in response to vertical drags.
 * It watches touches without ever taking them from its children. setExpand is the one place that
 * flips isExpand and tells every CalendarView child whether to show its week pager.
 */
package cn.valritor.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import cn.valritor.common.R

/**
 * Holds a CalendarView above a content view (app:calendar_content_view_id). Expanded it shows the
 * month, shrunk the week of the selected day: a drag up shrinks it, a drag down while the content
 * is scrolled to its top expands it, and notExpand() switches between the two.
 */
class CalendarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val contentViewId: Int
    /**
     * The distance in pixels the platform treats as the start of a scroll; shorter moves still
     * count as taps.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isExpand = true
    private var downX = 0f
    private var downY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarLayout)
        // The result is NO_ID when the attribute is missing. findViewById then finds nothing, and
        // a drag down always expands.
        contentViewId = a.getResourceId(R.styleable.CalendarLayout_calendar_content_view_id, View.NO_ID)
        a.recycle()
        orientation = VERTICAL
    }

    /**
     * Shrinks the month to its week when expanded, expands it back when shrunk.
     */
    fun notExpand() {
        setExpand(!isExpand)
    }

    private fun setExpand(expand: Boolean) {
        isExpand = expand
        for (i in 0 until childCount) {
            (getChildAt(i) as? CalendarView)?.showWeek(!expand)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - downY
                // A move counts only when it passes the touch slop and is more vertical than
                // horizontal, so sideways swipes stay with the pagers. For example, dy = -30 with
                // dx = 10 and slop 24 shrinks an expanded calendar.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(event.x - downX)) {
                    if (dy < 0 && isExpand) {
                        setExpand(false)
                    } else if (dy > 0 && !isExpand && findViewById<View>(contentViewId)?.canScrollVertically(-1) != true) {
                        setExpand(true)
                    }
                }
            }
        }
        // Never intercepts, so the children receive the whole gesture. Because isExpand flips,
        // each direction switches at most once per drag.
        return false
    }
}
