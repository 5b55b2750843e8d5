/*
 * Serves fragments from a fixed list; the state adapter destroys far pages and keeps their saved
 * state.
 */
package cn.valritor.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(fm: FragmentManager, private val list: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]
}
