/*
 * Binds one row per dated entry, showing the date in two formats together with its weekday, name,
 * time and a day count.
 */
package cn.valritor.home.ui

import android.text.TextUtils
import cn.valritor.home.R
import cn.valritor.home.resp.DataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class HomeFragmentLookAdapter(
    private val subList: List<DataBean?>,
    layoutResId: Int, data: MutableList<DataBean>?
) :
    BaseQuickAdapter<DataBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DataBean) {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // item.date must be in yyyy-MM-dd form; the one parsed Date feeds both the month-day label
        // and the full year-month-day label.
        val date = simpleDateFormat.parse(item.date)
        val formatDate = SimpleDateFormat("MM月dd日").format(date)
        holder.setText(R.id.tvdate, formatDate)
        holder.setText(R.id.tvweek, item.week)
        holder.setText(R.id.tvLunar, item.name)
        val formatDate2 = SimpleDateFormat("yyyy年MM月dd日").format(date)
        holder.setText(
            R.id.tvDate,
            "$formatDate2 ${item.time}"
        )

        // A day count of exactly 0天 is shown as 今天; any other value, including null, is shown as
        // given.
        if (TextUtils.equals("0天", item.dayCount)) {
            holder.setText(R.id.tvDay, "今天")
        } else {
            holder.setText(R.id.tvDay, item.dayCount)

        }
    }

}
