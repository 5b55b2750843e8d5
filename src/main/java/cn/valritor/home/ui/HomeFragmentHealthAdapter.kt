/*
 * Binds each health article row: its title, its release date followed by its source on one line,
 * and a thumbnail loaded with Coil.
 */
package cn.valritor.home.ui

import cn.valritor.common.widget.RoundImageView
import cn.valritor.home.R
import cn.valritor.home.resp.ChangListBeanData
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class HomeFragmentHealthAdapter(
    private val owner: HomeFragmentHealthObserver,
    layoutResId: Int, data: MutableList<ChangListBeanData>?
) :
    BaseQuickAdapter<ChangListBeanData, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChangListBeanData) {
        holder.setText(R.id.tvHealthTitle, item.infoTitle)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // infoReleaseDate must be in yyyy-MM-dd form, or parse throws ParseException; the parsed
        // Date is then rewritten with year, month and day markers.
        val date = simpleDateFormat.parse(item.infoReleaseDate)
        val formatDate = SimpleDateFormat("yyyy年MM月dd日").format(date)
        holder.setText(
            R.id.tvDate,
            "$formatDate ${item.infoFrom}"
        )
        val riv = holder.getView<RoundImageView>(R.id.riv)
        riv.load(
            item.infoPicture
        ) {
            // The same local image is shown while the picture loads and when loading fails, so a
            // failed load still shows an image.
            placeholder(R.mipmap.icon_occupation_img)
            error(R.mipmap.icon_occupation_img)
        }
    }

}
