/*
 * Shows the olive dream category grid on the home screen and opens a category search when a cell
 * is tapped. Each data change saves the response's more link on the fragment and binds category
 * names into a 4-column grid. It also attaches a click handler that may request an interstitial ad
 * before opening the web view. Reload asks the view model for the data again.
 */
package cn.valritor.home.ui

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.utils.SystemUtils
import cn.valritor.home.R
import cn.valritor.home.resp.Data
import cn.valritor.home.resp.HomeOliveDreamData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Random

class OliveDreamObserver(val homeFragment: HomeFragment, view: View) :
    IStateObserver<HomeOliveDreamData>(view) {
    override fun onDataChange(data: HomeOliveDreamData?) {
        // The link is saved on the fragment before the list is bound, and data must be non-null
        // here.
        homeFragment.newmoreLink = data!!.moreLink
        homeFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(homeFragment.context, 4)
        var adapter = object :
            BaseQuickAdapter<Data, BaseViewHolder>(
                R.layout.item_home_layout,
                data.list as ArrayList<Data>
            ) {
            override fun convert(holder: BaseViewHolder, item: Data) {
                holder.setText(R.id.tvName, item.categoryName)
            }
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val typeId: Int = data.list.get(position).categoryId
                val random = Random()
                // This is the same coin flip as the hot tools grid: the value is 0 or 1, and the
                // ad is requested only on 1 and only when the ad switch is on.
                val v =random.nextInt(2)
                if (AdShowUtil.get().adSwitch()) {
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
                // The URL is searchLink with the category id appended as text. For example, a
                // searchLink ending in id= and categoryId 7 give ...id=7. The title is the
                // category name.
                homeFragment.toWebViewActivity(
                    data.searchLink + typeId,
                    data.list.get(position).categoryName
                )

            }
        })
        homeFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter;
    }

    override fun onReload(v: View?) {
        homeFragment.mViewModel.homeOliveDream()
    }
}
