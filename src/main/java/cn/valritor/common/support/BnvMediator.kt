/*
 * Keeps a BottomNavigationView and a ViewPager2 on the same index. Swiping selects the menu item
 * at that position, and tapping an item moves the pager to that item's index.
 */
package cn.valritor.common.support

import android.view.MenuItem

import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.google.android.material.bottomnavigation.BottomNavigationView

class BnvMediator(
    private val bnv: BottomNavigationView,
    private val vp2: ViewPager2,
    private val config: ((BottomNavigationView, ViewPager2) -> Unit)? = null,
) {

    /**
     * Built at construction, so items added to the menu later have no index, and tapping one
     * throws.
     */
    private val map = mutableMapOf<MenuItem, Int>().also { map ->
        val menu = bnv.menu
        for (index in 0 until menu.size()) map[menu[index]] = index
    }

    fun attach() {
        // Runs before either listener is set, for example to attach an adapter.
        config?.invoke(bnv, vp2)
        vp2.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Throws if the pager has more pages than the menu has items. Setting the
                // selection fires the item listener below, which sets the pager to the page it
                // already shows.
                bnv.selectedItemId = bnv.menu.getItem(position).itemId
            }
        })
        bnv.setOnNavigationItemSelectedListener { item ->
            vp2.setCurrentItem(
                map[item] ?: error("没有对应${item.title}的ViewPager2的元素")
            )
            true
        }
    }

}
