/*
 * Shows a scrolling list of activity categories parsed from bundled JSON, each row with an icon, a
 * title and a three-column grid of names, followed by one banner-ad row. The tvYi and tvJi views
 * work as a two-way toggle that sets type to 0 or 1 and asks both adapters to rebind, so grid
 * cells redraw in the matching colours. Tapping a grid cell opens the detail route with the
 * current type and the tapped name. Each time a category row binds, it builds a new grid adapter,
 * and gridAdapter keeps whichever one was built last.
 */
package cn.valritor.huangli.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.Bean
import cn.valritor.huangli.bean.Data
import cn.valritor.huangli.bean.YiJiDataBean
import cn.valritor.huangli.bean.YiJiDataUtils
import cn.valritor.huangli.databinding.ActivityChooseDaySelectLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The path registered here is the route string other screens use to open this activity through
 * ARouter.
 */
@Route(path = "/huangli/ChooseDaySelectActivity")
class ChooseDaySelectActivity : BaseActivity<ActivityChooseDaySelectLayoutBinding>() {
    /**
     * Selected tab: 0 while tvYi is selected, 1 while tvJi is selected; grid styling and the
     * detail route both read it.
     */
    var type = 0

    /**
     * Stays null when JSON parsing yields null, so the toggle handlers' non-null assertions rely
     * on parsing having succeeded.
     */
    var adapter: BaseQuickAdapter<Bean, BaseViewHolder>? = null
    /**
     * Overwritten on every category bind, so notifying it reaches only the most recently bound
     * row's grid.
     */
    var gridAdapter: BaseQuickAdapter<Data, BaseViewHolder>? = null
    /**
     * The single element makes the ad adapter show exactly one row; the string itself is never
     * read.
     */
    var datasNormal = arrayListOf("")
    override fun getLayoutId(): Int {
        return R.layout.activity_choose_day_select_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Starts in the tvYi state to match type's initial value of 0.
        findViewById<TextView>(R.id.tvYi).isSelected = true
        findViewById<TextView>(R.id.tvJi).isSelected = false
        findViewById<TextView>(R.id.tvYi).setOnClickListener {
            findViewById<TextView>(R.id.tvYi).isSelected = true
            findViewById<TextView>(R.id.tvJi).isSelected = false
            type = 0
            // Rebinding the outer adapter rebuilds every visible row's grid adapter, which then
            // reads the new type.
            adapter!!.notifyDataSetChanged()
            gridAdapter!!.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tvJi).setOnClickListener {
            findViewById<TextView>(R.id.tvJi).isSelected = true
            findViewById<TextView>(R.id.tvYi).isSelected = false
            type = 1
            adapter!!.notifyDataSetChanged()
            gridAdapter!!.notifyDataSetChanged()
        }
        // YiJiDataUtils.jsonString is parsed with Gson into the category list that drives the
        // screen.
        val bean = JsonUtils.parseByGson(YiJiDataUtils.jsonString, YiJiDataBean::class.java)
        bean?.let {
            // The cast requires the parsed list to be an ArrayList, since it throws otherwise.
            adapter = object : BaseQuickAdapter<Bean, BaseViewHolder>(
                R.layout.item_activity_choose_day_select_layout,
                data = it.bean as ArrayList<Bean>
            ) {
                override fun convert(holder: BaseViewHolder, item: Bean) {
                    val title = item.title
                    val tvType = holder.getView<TextView>(R.id.tvType)
                    // Titles matching none of these six strings keep whatever left drawable the
                    // recycled view already had.
                    when (title) {
                        "婚姻" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@ChooseDaySelectActivity,
                                R.mipmap.icon_hunyin,
                                tvType
                            )
                        }

                        "工商" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@ChooseDaySelectActivity,
                                R.mipmap.icon_gongshang,
                                tvType
                            )
                        }

                        "建筑" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@ChooseDaySelectActivity,
                                R.mipmap.icon_jianzhu,
                                tvType
                            )
                        }

                        "热门" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@ChooseDaySelectActivity,
                                R.mipmap.icon_remen,
                                tvType
                            )
                        }

                        "生活" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@ChooseDaySelectActivity,
                                R.mipmap.icon_shenghuo,
                                tvType
                            )
                        }

                        "祭祀" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@ChooseDaySelectActivity,
                                R.mipmap.icon_jisi,
                                tvType
                            )
                        }
                    }
                    tvType.text = title
                    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                    // A new GridLayoutManager with a span count of 3 is set on every bind; for
                    // example, seven names give rows of 3, 3 and 1.
                    recyclerView.layoutManager = GridLayoutManager(
                        this@ChooseDaySelectActivity, 3
                    )
                    // Shares the Bean's own datas list, so no copy is made for the grid.
                    gridAdapter = object : BaseQuickAdapter<Data, BaseViewHolder>(
                        R.layout.item_item_activity_choose_day_select_layout,
                        item.datas as ArrayList<Data>
                    ) {
                        override fun convert(holder: BaseViewHolder, item: Data) {
                            val tvType = holder.getView<TextView>(R.id.tvType)
                            tvType.text = item.name
                            // Colours are chosen at bind time, so cells change only after a
                            // notifyDataSetChanged call.
                            if (type == 0) {
                                tvType.setBackgroundResource(R.drawable.shape_stroke_f6d5b2_solid_fff7ed_radius_7)
                                tvType.setTextColor(resources.getColor(R.color.color_8C3006))
                            } else {
                                tvType.setBackgroundResource(R.drawable.shape_stroke_1acf3f3f_solid_80cf3f3f_radius_7)
                                tvType.setTextColor(resources.getColor(R.color.color_CF3F3F))
                            }
                        }
                    }
                    // Here item is the outer Bean, so position indexes that category's datas; for
                    // example, tapping the second cell sends datas[1].name along with the type at
                    // the moment of the tap.
                    gridAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        ARouter.getInstance().build("/huangli/AvoidedActivityDetaiilActivity")
                            .withInt("type", type)
                            .withString("title", item.datas[position].name).navigation()
                    }
                    recyclerView.adapter = gridAdapter
                }
            }
            // Both channels load the banner into the row's FrameLayout each time the row binds.
            val  adAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_ad_bottom_layout,
                datasNormal
            ) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: String,
                ) {
                    val flAd = holder.getView<FrameLayout>(R.id.fl_ad)
                    // A channel value equal to "huawei" uses HuaweiAdShowUtil; every other value,
                    // null included, uses AdShowUtil.
                    if("huawei"==SystemUtils.channel){
                        HuaweiAdShowUtil.get().getHuangLiBanner(flAd)
                    }else{

                        AdShowUtil.get().getHuangLiBanner(flAd)
                    }
                }
            }
            // ConcatAdapter lays out all category rows first and places the single ad row after
            // the last one.
            val concatAdapter = ConcatAdapter(adapter!!,adAdapter)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = concatAdapter
        }
    }
}
