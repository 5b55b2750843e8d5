/*
 * Shows one day's shichen periods as a scrolling list, followed by a single banner ad row.
 * initData builds zero-padded month and day strings. It passes them, with the year, through
 * GanZhiUtil.getNoGanZhiDay, then gives that result and the current HH:mm time to
 * DAlmanacInfoUtils.getShiChenInfo. The returned data is parsed with Gson into a ShiChenBean. Its
 * list feeds one adapter, an ad adapter adds a trailing row, and a ConcatAdapter joins the two.
 * The list is scrolled to the period flagged as current, and tapping a row's health label may
 * request an interstitial ad before opening a web page.
 */
package cn.valritor.huangli.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.ShiChen
import cn.valritor.huangli.bean.ShiChenBean
import cn.valritor.huangli.databinding.ActivityTimeShouldBeAvoidedLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

@Route(path = "/huangli/TimeShouldBeAvoidedActivity")
/*时辰宜忌*/
class TimeShouldBeAvoidedActivity : BaseActivity<ActivityTimeShouldBeAvoidedLayoutBinding>() {

    override fun getLayoutId() = R.layout.activity_time_should_be_avoided_layout

    /**
     * The date fields stay at -1 when the intent carries no value, and -1 is then used as-is when
     * the date strings are built.
     */
    @Autowired
    @JvmField
    var year = -1

    @Autowired
    @JvmField
    var month = -1

    @Autowired
    @JvmField
    var day = -1

    /**
     * Holds the two-digit month string, for example 3 becomes "03" and 11 stays "11".
     */
    var newMonth: String? = null

    /**
     * Holds a single placeholder element, so the bottom ad adapter binds exactly one row; the
     * string's content is never read.
     */
    var datasNormal: ArrayList<String> = arrayListOf("")

    /**
     * Stays -1 until the scan below finds a row flagged as the current period.
     */
    var toPosition = -1

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = "时辰宜忌"
        findViewById<ImageView>(R.id.ivRight).setOnClickListener {
            showToast("分享")
        }
        newMonth = if (month < 10) "0$month" else month.toString()
        // The time is formatted in 24-hour HH:mm, for example "14:05", so the returned list can
        // mark which period is now.
        val shiChenInfo = DAlmanacInfoUtils.getShiChenInfo(
            GanZhiUtil.getNoGanZhiDay(
                year.toString(),
                newMonth.toString(),
                day.toString().run {
                    // The block ignores its receiver and rebuilds the string from day, padding it
                    // the same way as the month, for example 7 becomes "07".
                    if (day < 10) "0$day" else day.toString()
                }
            ),
            SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis())).toString()
        )
        // If parsing yields null, the whole run block is skipped and the RecyclerView never
        // receives an adapter.
        val shiChenBean =
            JsonUtils.parseByGson(shiChenInfo.toString(), ShiChenBean::class.java)
        shiChenBean?.run {
            // The cast throws if shiChenList is not an ArrayList.
            val datas = this.shiChenList as ArrayList<ShiChen>
            val linearLayoutManager = LinearLayoutManager(this@TimeShouldBeAvoidedActivity)
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            linearLayoutManager.isSmoothScrollbarEnabled = true
            val timeAdapter =
                object : BaseQuickAdapter<ShiChen, BaseViewHolder>(
                    R.layout.item_activity_time_should_be_avoided_layout, datas
                ) {
                    override fun convert(holder: BaseViewHolder, item: ShiChen) {
                        val clRoot = holder.getView<ConstraintLayout>(R.id.CL)
                        val tvDate = holder.getView<TextView>(R.id.tvDate)
                        val tvShiChenHeath = holder.getView<TextView>(R.id.tvshichenHeath)
                        val tvTime = holder.getView<TextView>(R.id.tvTime)
                        val tvCS = holder.getView<TextView>(R.id.tvCS)
                        val tvXS = holder.getView<TextView>(R.id.tvXS)
                        val tvFS = holder.getView<TextView>(R.id.tvFS)
                        val tvYi = holder.getView<TextView>(R.id.tvYi)
                        val tvJi = holder.getView<TextView>(R.id.tvJi)
                        val ivJiXiongType = holder.getView<ImageView>(R.id.ivJXType)
                        val ivLine = holder.getView<ImageView>(R.id.iv)
                        tvDate.text = "${item.shiChen}时"
                        tvTime.text = "${item.shiChenHour} ${item.chongSha}"
                        tvCS.text = "财神 | ${item.caiShen}"
                        tvXS.text = "喜神 | ${item.xiShen}"
                        tvFS.text = "福神 | ${item.fuShen}"
                        // TextUtils.isEmpty is true for both null and "", so either case shows
                        // "无".
                        if (!TextUtils.isEmpty(item.yi)) {
                            tvYi.text = item.yi
                        } else {
                            tvYi.text = "无"
                        }
                        if (!TextUtils.isEmpty(item.ji)) {
                            tvJi.text = item.ji
                        } else {
                            tvJi.text = "无"
                        }
                        // Only an exact "凶" gets the dark icon and grey styling; any other value,
                        // including null, gets the theme styling.
                        if ("凶" == item.jiXiong) {
                            ivJiXiongType.setImageResource(R.mipmap.icon_black_xiong)
                            ivLine.setBackgroundResource(R.drawable.shape_stroke_666666_solider_white)
                            tvDate.setBackgroundResource(R.drawable.shape_stroke_666666_solider_white)
                            tvDate.setTextColor(context.resources.getColor(R.color.color_333333))
                        } else {
                            ivJiXiongType.setImageResource(R.mipmap.icon_theme_ji)
                            ivLine.setBackgroundResource(R.drawable.shape_stroke_theme_solider_white)
                            tvDate.setBackgroundResource(R.drawable.shape_stroke_theme_solider_white)
                            tvDate.setTextColor(context.resources.getColor(R.color.color_CF3F3F))
                        }
                        // Both branches set a background, because recycled row views would
                        // otherwise keep the highlight from an earlier binding.
                        if (item.isNowShiChen) {
                            clRoot.setBackgroundResource(R.color.color_FAF5F5)
                        } else {
                            clRoot.setBackgroundResource(R.color.white)
                        }
                        tvShiChenHeath.setOnClickListener {
                            // layoutPosition counts from 0 across the concatenated list. Time rows
                            // come first, so the first row yields 1.
                            val url =
                                "https://gadget.almanac.example/hundredFamilies/newsHealth/?detail=news_scys_${holder.layoutPosition + 1}"
                            // last character of the shichen name
                            val title = item.shiChen.substring(item.shiChen.length - 1, item.shiChen.length)
                            // nextInt(2) returns 0 or 1, so an interstitial is requested on about
                            // half the taps while the switch is on. The channel picks which ad
                            // helper makes the request.
                            if (AdShowUtil.get().adSwitch()) {
                                val nextInt = Random().nextInt(2)
                                val channel = SystemUtils.getChannel()
                                if (1 == nextInt) {
                                    if ("huawei" == channel) {
                                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                                    } else {
                                        AdShowUtil.get().getSmallToolsInterstitialAd()
                                    }
                                }
                            }
                            // Navigation happens whether or not an ad was requested.
                            toWebViewActivity(url, "${title}时养生")
                        }
                    }
                }
            // The loop does not stop at the first match, so if several rows are flagged, the last
            // one wins.
            for (index in 0 until datas.size) {
                if (datas[index].isNowShiChen) {
                    toPosition = index
                }
            }
            // An offset of 0 puts the current period at the top. Since the adapter is set
            // afterwards, the layout manager keeps this as a pending position and applies it on
            // the first layout.
            linearLayoutManager.scrollToPositionWithOffset(toPosition, 0)

            val bottomAdNormalAdapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.item_ad_bottom_layout,
                    datasNormal
                ) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        val flAd: FrameLayout = holder.getView(R.id.fl_ad)
                        // The channel is read on every bind and chooses which helper loads the
                        // banner into the row's FrameLayout.
                        if ("huawei" == SystemUtils.getChannel()) {
                            HuaweiAdShowUtil.get().getHuangLiBanner(flAd)
                        } else {
                            AdShowUtil.get().getHuangLiBanner(flAd)
                        }
                    }
                }
            // The order of the adapters puts all time rows before the single ad row.
            val adapter = ConcatAdapter(
                timeAdapter,
                bottomAdNormalAdapter
            )
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }
}
