/*
 * Every touch event has its axes swapped and scaled to the view's size before ViewPager sees it.
 * Child scroll checks are then mapped back to real coordinates and vertical directions.
 */
package cn.valritor.common.widget.viewpage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that pages up and down: pages are moved into a column and the touch coordinates are
 * swapped, so a vertical swipe drives the horizontal paging. A swipe goes to the page only when
 * the touched view can't scroll that way itself.
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        setPageTransformer(false) { page, position ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val w = width.toFloat()
        val h = height.toFloat()
        // Scaling keeps points inside the view: on 1080x1920, (100, 1600) becomes (900, 178), and
        // a second call maps it back to (100, 1600).
        ev.setLocation(ev.y / h * w, ev.x / w * h)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // The same event object is then dispatched to child views, so it is swapped again to
        // restore its real coordinates.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }

    /**
     * Called with swapped coordinates; dx is the vertical move.
     */
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // This undoes the swap: the real x is y times width/height, and the real y is x times
        // height/width.
        return canScrollVertically(v, checkV, dx, y * width / height, x * height / width)
    }

    private fun canScrollVertically(v: View, checkV: Boolean, dy: Int, x: Int, y: Int): Boolean {
        if (v is ViewGroup) {
            for (i in v.childCount - 1 downTo 0) {
                val child = v.getChildAt(i)
                val childX = x + v.scrollX - child.left
                val childY = y + v.scrollY - child.top
                if (childX >= 0 && childX < child.width && childY >= 0 && childY < child.height &&
                    canScrollVertically(child, true, dy, childX, childY)
                ) {
                    return true
                }
            }
        }
        // The sign matches ViewPager's own check: a positive dy, the finger moving down, asks
        // whether v can scroll up.
        return checkV && v.canScrollVertically(-dy)
    }

    /**
     * The pages' offsets follow their height: place them again when it changes.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // onPageScrolled runs the transformer again for the current page at zero offset, so the
        // pages take their new height.
        if (changed) onPageScrolled(currentItem, 0f, 0)
    }
}
