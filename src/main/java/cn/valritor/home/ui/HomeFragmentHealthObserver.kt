/*
 * Handles the health-list request. onReload repeats the fetch. onDataChange trims the result and
 * installs a new ConcatAdapter, with article rows followed by footer rows, on the fragment's
 * health RecyclerView.
 */
package cn.valritor.home.ui

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.home.R
import cn.valritor.home.resp.ChangListBean
import cn.valritor.home.resp.ChangListBeanData

class HomeFragmentHealthObserver(val fragment: HomeFragment, owner: View) :
    IStateObserver<ChangListBean?>(owner) {

    override fun onReload(v: View?) {
        fragment.mViewModel.getChangList()
    }

    override fun onDataChange(data: ChangListBean?) {
        // Show at most the first three entries
        fragment.datas = if (data!!.list.size > 3) {
            ArrayList<ChangListBeanData>(data.list.subList(0, 3))
        } else {
            data.list as ArrayList<ChangListBeanData>
        }

        var healthAdapter = HomeFragmentHealthAdapter(
            this,
            R.layout.item_home_health_layout, fragment.datas
        )
        var bottom = HomeFragmentBottomAdapter(
            this,
            R.layout.item_home_health_bottom_layout, fragment.bottomDatas
        )
        healthAdapter.setOnItemClickListener(HomeFragmentHealthItemClick)
        // The ConcatAdapter lists every health row before the footer rows and replaces whatever
        // adapter the RecyclerView had before.
        val concatAdapter = ConcatAdapter(healthAdapter, bottom)
        fragment.requireView().findViewById<RecyclerView>(R.id.HealthrecyclerView).adapter =
            concatAdapter
    }

}
