/*
 * Singleton item-click listener for the health list that opens the article detail screen, passing
 * the tapped entry's fields as string extras.
 */
package cn.valritor.home.ui

import android.view.View
import cn.valritor.home.resp.ChangListBeanData
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

object HomeFragmentHealthItemClick : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Expects the adapter's backing list to be an ArrayList of ChangListBeanData; any other
        // list type makes the cast throw.
        var data = (adapter.data as ArrayList<ChangListBeanData>)[position]

        // The classify name and code are fixed, and infoId is converted with toString to match the
        // other string extras.
        ARouter.getInstance().build("/home/InformationDetaiilActivity")
            .withString("classifyName","养生")
            .withString("classifyCode", "yszs")
            .withString("infoId", data.infoId.toString())
            .withString("infoTitle", data.infoTitle)
            .withString("infoFrom", data.infoFrom)
            .withString("infoReleaseDate", data.infoReleaseDate)
            .navigation()
    }
}
