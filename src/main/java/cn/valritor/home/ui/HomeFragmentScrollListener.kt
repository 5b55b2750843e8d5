/*
 * Turns reaching the bottom of a NestedScrollView into a page switch. The scroll is reset to the
 * top, and position 1 is posted on the shared bus key. For example, a 2000px child in an 800px
 * viewport triggers at scrollY 1200.
 */
package cn.valritor.home.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import cn.valritor.common.support.LiveDataBus
import cn.valritor.home.resp.CurrentViewPagerBus

internal class HomeFragmentScrollListener : View.OnScrollChangeListener{
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (v is NestedScrollView) {
            val view = v.getChildAt(0)
            // Reached the bottom: reset scroll and switch to the next pager page.
            if (view.measuredHeight <= scrollY + v.height) {
                // The reset is deferred with post, so it runs outside the scroll callback that
                // triggered it.
                v.post {
                    v.scrollTo(0, 0)
                    LiveDataBus.get().with("KEY_LIVEDATA_BUS_CURRENT_POSITION")
                        .postValue(CurrentViewPagerBus(1))
                }
            }
        }
    }
}
