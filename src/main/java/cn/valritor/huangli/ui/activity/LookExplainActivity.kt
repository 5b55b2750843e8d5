/*
 * Shows a detailed almanac explanation page for one day whose year, month, day and starting tab
 * arrive as ARouter-injected extras. initData zero-pads the date, derives the ganzhi month and
 * day, fetches a JSONObject from DAlmanacInfoUtils, and fills text views and per-section
 * RecyclerViews with explanations looked up by explain_key in the LitePal AlmanacExplainTable. A
 * ten-label tab bar and the NestedScrollView are linked through the shared positionClick field:
 * tapping a tab scrolls to that section's anchor view, and scrolling sets positionClick to the
 * deepest anchor passed. The bar adapter hides the indicator image on the selected tab. onResume
 * re-scrolls to positionClick, so it depends on initData having already created baradapter.
 */
package cn.valritor.huangli.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.db.bean.AlmanacExplainTable
import cn.valritor.common.utils.SystemUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.ExplainJSYQBean
import cn.valritor.huangli.bean.ExplainJiBean
import cn.valritor.huangli.bean.ExplainPZBJBean
import cn.valritor.huangli.bean.ExplainXSYJBean
import cn.valritor.huangli.bean.ExplainYiBean
import cn.valritor.huangli.databinding.ActivityLookExplainLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.jvm.JvmField

import org.litepal.LitePal

@Route(path = "/huangli/LookExplainActivity")
class LookExplainActivity : BaseActivity<ActivityLookExplainLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_look_explain_layout
    }

    /**
     * Filled from the "year" intent extra by the generated injector; it stays -1 when the extra is
     * absent.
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
     * Maps a tab index to its section anchor (0 yi/ji image through 9 the tvESBXX view, in the
     * same order as Datas) and scrolls that anchor's top to the top of the scroll view. Indexes
     * outside 0..9 scroll nowhere but still refresh the bar.
     */
    private fun scrollPosition(position: Int, baradapter: BaseQuickAdapter<String, BaseViewHolder>) {

        // The scroll is posted rather than run inline, so each anchor's top is read on a later
        // pass of the UI queue, after pending layout, instead of while initData or onResume is
        // still running.
        findViewById<NestedScrollView>(R.id.nestedScrollview).post(object : Runnable {
            override fun run() {
                when (position) {
                    0 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<ImageView>(R.id.ivyiji).top)
                    1 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<ImageView>(R.id.ivCSha).top)
                    2 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvZS).top)
                    3 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvwx).top)
                    4 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvJSYQ).top)
                    5 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvXSYJ).top)
                    6 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvJRTS).top)
                    7 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvPZBJ).top)
                    8 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvJCSES).top)
                    9 ->
                        findViewById<NestedScrollView>(R.id.nestedScrollview)
                            .scrollTo(0, findViewById<TextView>(R.id.tvESBXX).top)
                }
            }
        })

        // This runs at once, before the posted scroll, so the bar redraws with whatever
        // positionClick the caller has already set.
        baradapter.notifyDataSetChanged()
    }

    /**
     * Index of the selected tab, shared by the bar adapter, the tab click listener, the scroll
     * listener and onResume. It can also come in as the "positionClick" extra.
     */
    @Autowired
    @JvmField
    var positionClick: Int = 0
    /**
     * The five explanation lists are only appended to, once per initData, and each is handed
     * directly to its adapter as that adapter's data.
     */
    var yiDatas: ArrayList<ExplainYiBean> = ArrayList()
    var jiDatas: ArrayList<ExplainJiBean> = ArrayList()
    var pzbjDatas: ArrayList<ExplainPZBJBean> = ArrayList()
    var JSYQDatas: ArrayList<ExplainJSYQBean> = ArrayList()
    var XSYJDatas: ArrayList<ExplainXSYJBean> = ArrayList()
    /**
     * The ten tab labels. A label's index is the section index used by scrollPosition and by the
     * scroll listener.
     */
    var Datas: ArrayList<String> = ArrayList()
    var baradapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    /**
     * Zero-padded month text, reused for the date string and both ganzhi lookups.
     */
    var newMonth: String? = null


    override fun initData(savedInstanceState: Bundle?) {
        Datas.add("宜忌")
        Datas.add("冲煞")
        Datas.add("值神")
        Datas.add("五行")
        Datas.add("吉神")
        Datas.add("凶神")
        Datas.add("胎神")
        Datas.add("彭祖")
        Datas.add("建除")
        Datas.add("星宿")
        // The banner ad into fl_content comes from HuaweiAdShowUtil only for the "huawei" channel,
        // and from AdShowUtil for every other channel.
        if (SystemUtils.getChannel() == "huawei") {
            HuaweiAdShowUtil.get().getHuangLiBanner(findViewById(R.id.fl_content))
        } else {
            AdShowUtil.get().getHuangLiBanner(findViewById(R.id.fl_content))
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "黄历现代文"
        // The share icon only shows a toast.
        findViewById<ImageView>(R.id.ivRight).setOnClickListener {
            showToast("分享")
        }

        // Pads to two digits: month 3 gives "03", while month 11 stays "11".
        if (month < 10) {
            newMonth = "0" + month
        } else {
            newMonth = month.toString()
        }

        // Builds "year-MM-dd". For example, month 3 and day 7 give "<year>-03-07", and that day is
        // padded the same way for the ganzhi calls below.
        var date = year.toString() + "-" + newMonth + "-"
        if (day < 10)
            date += "0" + day
        else
            date += day.toString()
        //获取干支月
        val ganZhiMonth = GanZhiUtil.getNOGanZhiMonth(year.toString(), newMonth.toString(), if (this.day < 10) "0" + day else day.toString())
        val dayGanZhi = GanZhiUtil.getNoGanZhiDay(year.toString(), newMonth.toString(), if (this.day < 10) "0" + day else day.toString())
        val almanacInfo =
            DAlmanacInfoUtils.getAlmanacInfo(
                date,
                ganZhiMonth,
                dayGanZhi
            )
        findViewById<TextView>(R.id.tvCSha).text = almanacInfo.getString("chongSha")
        val zhiShen = almanacInfo.getString("zhiShen")
        // ganSha[1] is the chongSha text after its first "冲", and shenSha[1] is the text after its
        // first "煞". Both are read by index 1 below.
        val ganSha = almanacInfo.getString("chongSha").split("冲")
        val shenSha = almanacInfo.getString("chongSha").split("煞")

        // The sentence takes only the first character after "冲", and inserts the whole text after
        // "煞" twice.
        val text = "本日对属" + (ganSha[1])
            .substring(0, 1) + "的人不太吉利。\n本日煞神方位在" + shenSha[1] + "方，向" + shenSha[1] + "方行事要小心。"
        findViewById<TextView>(R.id.tvCShaDesc).text = text

        yijiData(almanacInfo)

        findViewById<TextView>(R.id.tvZStitle).text = zhiShen

        // Each detail text uses the explain_value of the first AlmanacExplainTable row whose
        // explain_key equals the almanac value. The same lookup repeats for wuXing, jinRiTaiShen,
        // erShiBaXingXiu and jianChu.
        findViewById<TextView>(R.id.tvZSDesc).text = LitePal.where("explain_key = ?", zhiShen)
            .find(AlmanacExplainTable::class.java)[0].explain_value
        findViewById<TextView>(R.id.tvWXtitle).text = almanacInfo.getString("wuXing")
        findViewById<TextView>(R.id.tvWuXing).text = LitePal.where("explain_key = ?", almanacInfo.getString("wuXing"))
            .find(AlmanacExplainTable::class.java)[0].explain_value
        findViewById<TextView>(R.id.tvJRTStitle).text = almanacInfo.getString("jinRiTaiShen")
        findViewById<TextView>(R.id.tvJRTSExplain).text =
            LitePal.where("explain_key = ?", almanacInfo.getString("jinRiTaiShen"))
                .find(AlmanacExplainTable::class.java)[0].explain_value
        val EsBxx = almanacInfo.getString("erShiBaXingXiu")
        findViewById<TextView>(R.id.tvESBXXtitle).text = EsBxx
        findViewById<TextView>(R.id.tvESBXXDesc).text = LitePal.where("explain_key = ?", EsBxx)
            .find(AlmanacExplainTable::class.java)[0].explain_value
        val jianChuShiEr = almanacInfo.getString("jianChu")
        findViewById<TextView>(R.id.tvJCSEStitle).text = jianChuShiEr
        findViewById<TextView>(R.id.tvJCSESDesc).text =
            LitePal.where("explain_key = ?", jianChuShiEr)
                .find(AlmanacExplainTable::class.java)[0].explain_value

        JSYQData(almanacInfo)
        XSYJData(almanacInfo)
        pzbjData(almanacInfo)
        // The tab bar adapter works over Datas and reads positionClick at bind time, so any change
        // to positionClick shows up on the next notifyDataSetChanged.
        baradapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_explain_bar_layout, Datas) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val iv = holder.getView<ImageView>(R.id.iv)
                // A positionClick of -1 is reset to 0 on the first bind that sees it, so the first
                // tab counts as selected from then on.
                if (positionClick == -1) {
                    positionClick = 0
                    if (holder.layoutPosition == positionClick) {
                        iv.visibility = View.GONE
                    } else {
                        iv.visibility = View.VISIBLE
                    }
                } else {
                    // Only the selected tab hides its indicator image, and every other tab shows
                    // it.
                    if (holder.layoutPosition == positionClick) {
                        iv.visibility = View.GONE
                    } else {
                        iv.visibility = View.VISIBLE
                    }
                }
                holder.setText(R.id.tvName, item)
            }
        }.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // positionClick is set before scrollPosition, so the notifyDataSetChanged
                    // inside it already highlights the tapped tab.
                    positionClick = position
                    scrollPosition(position, baradapter!!)
                }
            })
        }

        findViewById<RecyclerView>(R.id.barRecycle).adapter = baradapter

        findViewById<NestedScrollView>(R.id.nestedScrollview).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {


                // The checks run in order and are not exclusive, so the last anchor whose top is
                // at or above scrollY wins. For example, a scrollY between tvZS.top and tvwx.top
                // leaves positionClick at 2. If scrollY is below ivyiji.top, positionClick keeps
                // its old value.
                if (scrollY >= findViewById<ImageView>(R.id.ivyiji).top) {
                    positionClick = 0
                }
                if (scrollY >= findViewById<ImageView>(R.id.ivCSha).top) {
                    positionClick = 1
                }
                if (scrollY >= findViewById<TextView>(R.id.tvZS).top) {
                    positionClick = 2
                }
                if (scrollY >= findViewById<TextView>(R.id.tvwx).top) {
                    positionClick = 3
                }
                if (scrollY >= findViewById<TextView>(R.id.tvJSYQ).top) {
                    positionClick = 4
                }
                if (scrollY >= findViewById<TextView>(R.id.tvXSYJ).top) {
                    positionClick = 5
                }
                if (scrollY >= findViewById<TextView>(R.id.tvJRTS).top) {
                    positionClick = 6
                }
                if (scrollY >= findViewById<TextView>(R.id.tvPZBJ).top) {
                    positionClick = 7
                }
                if (scrollY >= findViewById<TextView>(R.id.tvJCSES).top) {
                    positionClick = 8
                }
                if (scrollY >= findViewById<TextView>(R.id.tvESBXX).top) {
                    positionClick = 9
                }

                // This also fires for scrolls started by a tab tap, so positionClick is then
                // recomputed from the resulting scrollY.
                baradapter!!.notifyDataSetChanged()
            }
        })

    }

    /**
     * Splits the XiongShenYiJi text on single spaces and looks up each token by explain_key.
     * Tokens without a row are dropped, not shown as placeholders. The rest are bound to
     * XSYJRecycle with the shared title/description item layout.
     */
    private fun XSYJData(almanacInfo: JSONObject) {
        val XSYJData = almanacInfo.getString("XiongShenYiJi")
        val split = XSYJData.split(" ")
        for (item in split) {
            val find = LitePal.where("explain_key = ?", item).find(
                AlmanacExplainTable::class.java
            )
            if (find.size > 0) {
                XSYJDatas.add(ExplainXSYJBean(item, find[0].explain_value.toString()))
            }
        }
        val adapter = object :
            BaseQuickAdapter<ExplainXSYJBean, BaseViewHolder>(R.layout.item_explain_pzbj_layout, XSYJDatas) {
            override fun convert(holder: BaseViewHolder, item: ExplainXSYJBean) {
                holder.setText(R.id.tvpzbjtitle, item.title)
                holder.setText(R.id.tvpzbjDesc, item.desc)
            }
        }
        findViewById<RecyclerView>(R.id.XSYJRecycle).adapter = adapter
    }

    /**
     * Same flow as XSYJData, using the jiShenYiQu text and binding the results to JSYQRecycle.
     */
    private fun JSYQData(almanacInfo: JSONObject) {
        val JSYQ = almanacInfo.getString("jiShenYiQu")
        val split = JSYQ.split(" ")
        for (item in split) {
            val find = LitePal.where("explain_key = ?", item).find(
                AlmanacExplainTable::class.java
            )
            if (find.size > 0) {
                JSYQDatas.add(ExplainJSYQBean(item, find[0].explain_value.toString()))
            }
        }
        val adapter = object :
            BaseQuickAdapter<ExplainJSYQBean, BaseViewHolder>(R.layout.item_explain_pzbj_layout, JSYQDatas) {
            override fun convert(holder: BaseViewHolder, item: ExplainJSYQBean) {
                holder.setText(R.id.tvpzbjtitle, item.title)
                holder.setText(R.id.tvpzbjDesc, item.desc)
            }
        }
        findViewById<RecyclerView>(R.id.JSYQRecycle).adapter = adapter
    }

    /**
     * Restores the scroll position and bar highlight for positionClick, which may be the injected
     * starting tab. baradapter must already be set by initData, or the !! throws.
     */
    override fun onResume() {
        super.onResume()
        scrollPosition(positionClick, baradapter!!)
    }

    /**
     * Same split-and-lookup flow, using pengZuBaiJi and binding to pzbjRecycle. Items use the
     * pzbjTitle and pzbjDesc names, where the other two sections use title and desc.
     */
    private fun pzbjData(almanacInfo: JSONObject) {
        val pzbj = almanacInfo.getString("pengZuBaiJi")
        val split = pzbj.split(" ")
        for (item in split) {
            val find = LitePal.where("explain_key = ?", item).find(
                AlmanacExplainTable::class.java
            )
            if (find.size > 0) {
                val explainPZBJBean = ExplainPZBJBean(item, find[0].explain_value.toString())
                pzbjDatas.add(explainPZBJBean)
            }
        }
        val adapter = object :
            BaseQuickAdapter<ExplainPZBJBean, BaseViewHolder>(R.layout.item_explain_pzbj_layout, pzbjDatas) {
            override fun convert(holder: BaseViewHolder, item: ExplainPZBJBean) {
                holder.setText(R.id.tvpzbjtitle, item.pzbjTitle)
                holder.setText(R.id.tvpzbjDesc, item.pzbjDesc)
            }
        }
        findViewById<RecyclerView>(R.id.pzbjRecycle).adapter = adapter
    }

    /**
     * Builds the two lists of favourable and unfavourable activities from the space-separated "yi"
     * and "ji" texts. Unlike the other sections, a token with no explanation row still adds an
     * item, with an empty title.
     */
    private fun yijiData(almanacInfo: JSONObject) {
        val ji = almanacInfo.getString("ji")
        val yi = almanacInfo.getString("yi")
        //RecyclerView1 宜
        val yiSplit = yi.split(" ")
        //RecyclerView2 忌
        val jiSplit = ji.split(" ")

        for (item in yiSplit) {
            val find = LitePal.where("explain_key = ?", item)
                .find(AlmanacExplainTable::class.java)
            if (find.size > 0) {
                val explainYiBean = ExplainYiBean(item, find[0].explain_value.toString())
                yiDatas.add(explainYiBean)
            } else {
                // The empty title marks a placeholder, so the adapter hides the title view for it
                // and shows the fixed text instead.
                yiDatas.add(ExplainYiBean("", "无"))
            }
        }


        for (item in jiSplit) {
            val find = LitePal.where("explain_key = ?", item)
                .find(AlmanacExplainTable::class.java)
            if (find.size > 0) {
                val explainJiBean = ExplainJiBean(item, find[0].explain_value.toString())
                jiDatas.add(explainJiBean)
            } else {
                jiDatas.add(ExplainJiBean("", "无"))
            }
        }

        val yiadapter = object :
            BaseQuickAdapter<ExplainYiBean, BaseViewHolder>(R.layout.item_explain_yi_layout, yiDatas) {
            override fun convert(holder: BaseViewHolder, item: ExplainYiBean) {
                val yiTitle = holder.getView<TextView>(R.id.tvYititle)
                val yiDesc = holder.getView<TextView>(R.id.tvyiDesc)
                // Views are recycled, so both branches set the title's visibility; otherwise a
                // placeholder's GONE title would carry over to a real item.
                if (TextUtils.isEmpty(item.yiTitle)) {
                    yiTitle.visibility = View.GONE
                    yiDesc.text = "无"
                } else {
                    yiTitle.visibility = View.VISIBLE
                    yiTitle.text = item.yiTitle
                    yiDesc.text = item.yiDesc
                }
            }
        }
        findViewById<RecyclerView>(R.id.yirecycleview).adapter = yiadapter

        val jiadapter = object : BaseQuickAdapter<ExplainJiBean, BaseViewHolder>(R.layout.item_explain_ji_layout,
            jiDatas
        ) {
            override fun convert(holder: BaseViewHolder, item: ExplainJiBean) {
                val jiTitle = holder.getView<TextView>(R.id.tvJititle)
                val jiDesc = holder.getView<TextView>(R.id.tvJiDesc)
                // Uses the same empty-title placeholder rule as the yi adapter, with both branches
                // resetting visibility for recycled views.
                if (TextUtils.isEmpty(item.jiTitle)) {
                    jiTitle.visibility = View.GONE
                    jiDesc.text = "无"
                } else {
                    jiTitle.visibility = View.VISIBLE
                    jiTitle.text = item.jiTitle
                    jiDesc.text = item.jiDesc
                }
            }
        }
        findViewById<RecyclerView>(R.id.jirecycleview).adapter = jiadapter
    }
}
