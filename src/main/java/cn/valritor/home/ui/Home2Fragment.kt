/*
 * Shows today's date and a tab strip of news classifications, with one child page per
 * classification. initData fills in the date, clears old tabs, asks HomeViewModel for the
 * classification list and then subscribes to it. Each non-empty list refills titles and fragments
 * together, so index i of both lists describes the same page. The pager adapter is installed
 * before the tabs are styled, because the tabs are created from the adapter when the pager is
 * linked. A shared listener then keeps each tab's text colour in step with selection.
 */
package cn.valritor.home.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.base.ViewPagerFragmentAdapter
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.utils.DateUtil
import cn.valritor.home.R
import cn.valritor.home.databinding.FragmentHome2LayoutBinding
import cn.valritor.home.resp.ClassifyInfoData
import cn.valritor.home.resp.CurrentViewPagerBus
import cn.valritor.home.viewModel.HomeViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_home2_layout.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class Home2Fragment : BaseFragment<FragmentHome2LayoutBinding>() {
    /**
     * Page titles, kept parallel to fragments by index; both lists are cleared and refilled
     * together for each classification list.
     */
    var titles = arrayListOf<String>()
    var fragments = arrayListOf<Fragment>()
    private val mViewModel: HomeViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.fragment_home2_layout
    }

    override fun initData() {
        val nowYMDChinese = DateUtil.getNowYMDChinese()
        val weekDay = CalendarUtil.getWeekDay(DateUtil.getNowYMD())

        tvDate.text = "$nowYMDChinese  $weekDay"

        // Drops any tabs left from an earlier view so the rebuild starts from an empty strip.
        tabLayout.run {
            removeAllTabs()
        }
        // Starts the classification request; its result arrives through classifyInfoDataLiveData
        // and is handled in registerObserve.
        mViewModel.getClassifyInfo()

        // Posts position 0 on the shared bus key, so whatever watches that key can move back to
        // the first position.
        tvReturnCalend.setOnClickListener {
            LiveDataBus.get().with("KEY_LIVEDATA_BUS_CURRENT_POSITION").postValue(CurrentViewPagerBus(0))
        }
        registerObserve()
    }

    private fun registerObserve() {
        mViewModel.classifyInfoDataLiveData.observe(this, object : IStateObserver<ClassifyInfoData>(null) {
            override fun onDataChange(data: ClassifyInfoData?) {
                // A null or empty classify list leaves the pager and tabs as they are; any other
                // emission rebuilds them.
                if (!data!!.list.isNullOrEmpty()) {
                    titles.clear()
                    fragments.clear()
                    for (info in data.list) {
                        titles.add(info.classifyName)
                        // Each classification gets its own child page carrying its code and name,
                        // so that page can load its own items.
                        val mHome2ChildFragment: Home2ChildFragment = Home2ChildFragment.newInstance(info.classifyCode, info.classifyName)
                        fragments.add(mHome2ChildFragment)
                    }
                    // Order matters: initViewPage links the pager to tabLayout, which creates one
                    // tab per adapter title, and only after that can initTabLayout fetch those
                    // tabs by index.
                    initViewPage(fragments, titles)
                    initTabLayout(titles)

                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

        })
    }


    /**
     * Reaches the text through the tab's custom view; tabs without a custom view are skipped.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.run {
                customView?.let { it ->
                    it.findViewById<TextView>(R.id.tab).run {
                        this.setTextColor(this@Home2Fragment.resources.getColor(R.color.color_CF3F3F))
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.run {
                customView?.let { it ->
                    it.findViewById<TextView>(R.id.tab).run {
                        this.setTextColor(this@Home2Fragment.resources.getColor(R.color.color_999999))
                    }
                }
            }

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

    }

    /**
     * Gives every tab the custom view_tab layout and its title; the first tab gets color_CF3F3F
     * and the rest get color_999999.
     */
    private fun initTabLayout(titles: ArrayList<String>) {
        for (i in 0 until titles.size) {
            // A tab exists here for every title because setupWithViewPager has already built one
            // per page.
            val tab = tabLayout.getTabAt(i)
            tab!!.setCustomView(R.layout.view_tab)
            val textView: TextView? = tab.customView!!.findViewById<TextView>(R.id.tab)
            textView?.text = titles[i]
            when (i) {
                0 -> {
                    textView?.let {
                        it.setTextColor(it.resources.getColor(R.color.color_CF3F3F))
                    }
                }
                else -> {
                    textView?.let {
                        it.setTextColor(it.resources.getColor(R.color.color_999999))
                    }
                }
            }
        }
        // From now on, selection swaps the colours: the chosen tab's text turns color_CF3F3F and
        // the tab that was left turns color_999999.
        tabLayout.addOnTabSelectedListener(
            onTabSelectedListener
        )
    }

    private fun initViewPage(fragments: ArrayList<Fragment>, titles: ArrayList<String>) {
        viewpager.run {

            // The new adapter is built over the freshly filled lists and replaces any earlier one.
            // Its pages are managed by childFragmentManager, so they live inside this fragment.
            adapter = ViewPagerFragmentAdapter(
                childFragmentManager,
                fragments,
                titles
            )
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    viewpager.currentItem = position

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // Links the tabs to the pager, so tapping a tab changes the page and swiping moves the
            // tab; the tabs are rebuilt from the adapter titles.
            tabLayout.setupWithViewPager(this)
        }
        // Keeps every page alive off screen. For example, with 5 classifications up to 5 pages on
        // each side stay built, so switching tabs does not recreate their lists.
        viewpager.offscreenPageLimit = fragments.size

    }

}
