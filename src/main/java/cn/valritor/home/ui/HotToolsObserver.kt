/*
 * Renders the home screen's hot tools grid from a small tools response and routes taps on its
 * cells. Each data change builds a 4-column grid over the first group's items. Coil loads each
 * icon and the title is set as text. A tap on an outside item may request an interstitial ad, then
 * opens the item's link in the fragment's web view. Any other item navigates through ARouter by
 * its code. Reload asks the fragment's view model for the small tools data again.
 */
package cn.valritor.home.ui

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.calendarview.CalendarView
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.home.R
import cn.valritor.home.resp.HomeDataBean
import cn.valritor.home.resp.HomeSmallToolsData

import coil.imageLoader
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Random

class HotToolsObserver(val homeFragment: HomeFragment, view: View) :
    IStateObserver<HomeSmallToolsData>(view) {
    override fun onDataChange(data: HomeSmallToolsData?) {
        homeFragment.view!!.findViewById<RecyclerView>(R.id.hotRecycler).layoutManager =
            GridLayoutManager(homeFragment.context, 4)
        // Only the first group in data.list is shown, so data must be non-null with at least one
        // group; its items are cast to ArrayList to back the adapter.
        var adapter = object :
            BaseQuickAdapter<HomeDataBean, BaseViewHolder>(
                R.layout.item_hot_tools_layout,
                data!!.list[0].list as ArrayList<HomeDataBean>
            ) {
            override fun convert(holder: BaseViewHolder, item: HomeDataBean) {
                val icon = holder.getView<RoundImageView>(R.id.riv)
                val url = item.gadgetIcon
                // Coil enqueues the icon load asynchronously and writes the image into this cell's
                // view when it completes.
                icon.context.imageLoader.enqueue(
                    ImageRequest.Builder(icon.context)
                        .data(url)
                        .target(icon)
                        .build()
                )
                holder.setText(R.id.tvHotName, item.gadgetTitle)

            }
        }
        homeFragment.view!!.findViewById<RecyclerView>(R.id.hotRecycler).adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The click reads from the same first group by adapter position, so a position
                // maps to the same item the adapter bound.
                val name: String = data.list
                    .get(0).list
                    .get(position).gadgetTitle
                val url: String = data.list
                    .get(0).list
                    .get(position).gadgetJumpLink
                if ("outside" == data.list
                        .get(0).list
                        .get(position).gadgetJumpWay
                ) {
                    val random = Random()
                    // nextInt(2) yields 0 or 1, so with ads switched on an interstitial is
                    // requested on about half of outside taps; the web view opens either way.
                    val v =random.nextInt(2)

                    if (AdShowUtil.get().adSwitch()) {
                        // The channel name picks which ad helper requests the interstitial, and
                        // both branches use the same coin flip.
                        if(SystemUtils.getChannel().equals("huawei")){
                            if(1==v) {
                                HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                            }
                        }else{
                            if(1==v) {
                                AdShowUtil.get().getSmallToolsInterstitialAd()
                            }
                        }
                    }
                    homeFragment.toWebViewActivity(url, name)
                } else {
                    // Items not marked outside dispatch on gadgetCode, and a code that matches
                    // neither case does nothing.
                    when (data.list
                        .get(0).list
                        .get(position).gadgetCode) {
                        "index_jinRiJiShi" -> {
                            // Passes the calendar's current year, month and day, so the opened
                            // page starts at the date shown on the home screen.
                            ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity")
                                .withInt("year", homeFragment.view!!.findViewById<CalendarView>(R.id.calendarView).curYear)
                                .withInt("month", homeFragment.view!!.findViewById<CalendarView>(R.id.calendarView).curMonth)
                                .withInt("day", homeFragment.view!!.findViewById<CalendarView>(R.id.calendarView).curDay).navigation()
                        }
                        "index_riQiHuanSuan" -> {
                            ARouter.getInstance().build("/my/DateChangeActivity").navigation()

                        }
                    }
                }
            }

        })
    }

    /**
     * Triggers the view model's small tools request again.
     */
    override fun onReload(v: View?) {
        homeFragment.mViewModel.smallTools()
    }

}
