/*
 * Stacks HomeFragment and Home2Fragment in a vertical pager and lets other code switch pages by
 * posting a CurrentViewPagerBus under a LiveDataBus key. initData fills the list and sets the
 * adapter before it subscribes, so the pages exist before any posted position is applied.
 */
package cn.valritor.home.ui

import android.os.Build

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.valritor.common.base.BaseFragment
import cn.valritor.common.base.ViewPagerAdapter
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.widget.viewpage.VerticalViewPager
import cn.valritor.home.R
import cn.valritor.home.databinding.FragmentNewHomeLayoutBinding
import cn.valritor.home.resp.CurrentViewPagerBus

class NewHomeFragment : BaseFragment<FragmentNewHomeLayoutBinding>() {
    /**
     * Holds the pages in display order: index 0 is HomeFragment and index 1 is Home2Fragment.
     */
    var mFragmentList: ArrayList<Fragment> = arrayListOf()
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        mFragmentList.add(HomeFragment())
        mFragmentList.add(Home2Fragment())
        view!!.findViewById<VerticalViewPager>(R.id.verticalViewPager).adapter =
            ViewPagerAdapter(childFragmentManager, mFragmentList)
        view!!.findViewById<VerticalViewPager>(R.id.verticalViewPager).offscreenPageLimit = 0
        LiveDataBus.get()
            .with("KEY_LIVEDATA_BUS_CURRENT_POSITION", CurrentViewPagerBus::class.java)
            .observe(this, object : Observer<CurrentViewPagerBus> {
                override fun onChanged(pager: CurrentViewPagerBus) {
                    view!!.findViewById<VerticalViewPager>(R.id.verticalViewPager).currentItem = pager.position
                }
            })
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_new_home_layout
    }

}
