/*
 * Binds one row per ShiChenYuZhao entry, with a title taken from its name and a description taken
 * from its value.
 */
package cn.valritor.home.ui

import cn.valritor.home.R
import cn.valritor.home.resp.ShiChenYuZhao
import cn.valritor.home.resp.ShiChenYuZhaoData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFragmentShiChenAdapter(
    private val shiChenData: ShiChenYuZhaoData?,
    layoutResId: Int, data: MutableList<ShiChenYuZhao>?
) :
    BaseQuickAdapter<ShiChenYuZhao, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ShiChenYuZhao) {
        // The title is the first two characters of name plus a colon, so name needs at least two
        // characters or substring throws.
        holder.setText(R.id.tvTitle, item.name.substring(0, 2) + ":")
        holder.setText(R.id.tvDesc, item.value)

    }

}
