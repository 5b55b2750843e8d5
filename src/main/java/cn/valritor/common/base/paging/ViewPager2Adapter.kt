/*
 * Feeds a ViewPager2 from a fragment list: the page count is the list size, and each position
 * returns the fragment at that index.
 */
package cn.valritor.common.base.paging

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2的适配器
 */
class ViewPager2Adapter(fragment: Fragment, var list: List<Fragment>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
