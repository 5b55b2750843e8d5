/*
 * Shows a centered popup listing the twelve constellations in a three-column grid, and marks the
 * one whose name matches the name passed in. onCreate fills datas, wires the close icon, builds an
 * inline adapter over datas and attaches it to the RecyclerView. The adapter's convert styles each
 * cell. Its click listener hands the chosen entry to DialogConstellationListener and then
 * dismisses the popup.
 */
package cn.valritor.home.ui.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.utils.ConstellatinoUtils
import cn.valritor.home.R
import cn.valritor.home.resp.ConstellationDailogData

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

/**
 * Des: 选择星座
 */
class DialogConstellation(context: Context, val name: String, val dialogConstellationListener: DialogConstellationListener) : CenterPopupView(context) {
    /**
     * Backing list shared by the adapter and the click handler. It is filled in onCreate, so it is
     * empty before the popup is created, and adapter positions index straight into it.
     */
    var datas: ArrayList<ConstellationDailogData> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_constellation_layout
    }

    /**
     * Receives the chosen constellation as an image resource, its display name, a pinyin form and
     * the date-range text, all derived from the tapped entry.
     */
    interface DialogConstellationListener {
        fun click(res: Int, name: String, namePinYin: String, date: String);
    }

    override fun onCreate() {
        // The order here is the grid order, read left to right in rows of three, so twelve entries
        // make four rows. The date range is only display text and is never parsed.
        datas.add(ConstellationDailogData(R.mipmap.icon_baiyang, "白羊座", "03/21-04/19"));
        datas.add(ConstellationDailogData(R.mipmap.icon_jinniu, "金牛座", "04/20-05/20"));
        datas.add(ConstellationDailogData(R.mipmap.icon_shuangzi, "双子座", "05/21-06/21"));
        datas.add(ConstellationDailogData(R.mipmap.icon_juxie, "巨蟹座", "06/22-07/22"));
        datas.add(ConstellationDailogData(R.mipmap.icon_shizi, "狮子座", "07/23-08/22"));
        datas.add(ConstellationDailogData(R.mipmap.icon_chunv, "处女座", "08/23-09/22"));
        datas.add(ConstellationDailogData(R.mipmap.icon_tiancheng, "天秤座", "09/23-10/23"));
        datas.add(ConstellationDailogData(R.mipmap.icon_tianxie, "天蝎座", "10/24-11/22"));
        datas.add(ConstellationDailogData(R.mipmap.icon_sheshou, "射手座", "11/23-12/21"));
        datas.add(ConstellationDailogData(R.mipmap.icon_mojie, "摩羯座", "12/22-01/19"));
        datas.add(ConstellationDailogData(R.mipmap.icon_shuiping, "水瓶座", "01/20-02/18"));
        datas.add(ConstellationDailogData(R.mipmap.icon_shuangyu, "双鱼座", "02/19-03/20"));
        findViewById<ImageView>(R.id.ivColse).setOnClickListener { dismiss(); }
        findViewById<RecyclerView>(R.id.constellationRecyler).layoutManager = GridLayoutManager(context, 3)
        val adapter = object : BaseQuickAdapter<ConstellationDailogData, BaseViewHolder>(R.layout.item_dialog_constellation_layout, datas) {
            override fun convert(holder: BaseViewHolder, item: ConstellationDailogData) {
                val flBg = holder.getView<FrameLayout>(R.id.flBg)
                val iv = holder.getView<ImageView>(R.id.iv) //星座
                val tvTagName = holder.getView<TextView>(R.id.tvTagName) //星座
                val tvTagTime = holder.getView<TextView>(R.id.tvTagTime) //时间
                // The highlight test compares the entry at the holder's layout position with the
                // name given to the dialog. A name that matches no entry leaves every cell in the
                // plain style.
                if (name == datas.get(holder.layoutPosition).name) {
                    flBg.setBackgroundResource(R.drawable.shape_circle_ffebda_stroke_e0bb90)
                    tvTagName.setTextColor(context.resources.getColor(R.color.color_BD7623))
                    tvTagTime.setTextColor(context.resources.getColor(R.color.color_BD7623))
                } else {
                    flBg.setBackgroundResource(R.drawable.shape_circle_stroke_e0bb90)
                    tvTagName.setTextColor(context.resources.getColor(R.color.color_333333))
                    tvTagTime.setTextColor(context.resources.getColor(R.color.color_999999))
                }
                iv.load(item.res);
                tvTagName.text = item.name
                tvTagTime.text = item.time
            }
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (dialogConstellationListener != null) {
                    // The image resource and pinyin are looked up by name through
                    // ConstellatinoUtils rather than taken from the entry's res field. The popup
                    // closes only after the listener has run.
                    dialogConstellationListener.click(ConstellatinoUtils.getConstellatinoResImg(datas.get(position).name), datas.get(position).name, ConstellatinoUtils.getConstellatinoPinYin(datas.get(position).name), datas.get(position).time)
                    dismiss()
                }
            }
        })
        findViewById<RecyclerView>(R.id.constellationRecyler).adapter = adapter;
    }


}
