/*
 * Binds the footer row under the health list; each bound row's change text gets a click handler
 * that asks the view model to fetch the list again.
 */
package cn.valritor.home.ui

import android.view.View
import android.widget.TextView
import cn.valritor.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFragmentBottomAdapter(
    private val owner: HomeFragmentHealthObserver,
    layoutResId: Int, data: MutableList<String>?
) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tvChange)
        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Goes through the observer's fragment to make the same request that onReload
                // makes.
                owner.fragment.mViewModel.getChangList()
            }
        })
    }
}
