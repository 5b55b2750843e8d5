/*
 * Shows one information article with a pageable list of recommended items under it. The activity
 * takes its classification, id, title, source and release date as route extras and shows the title
 * and date at once. It then asks HomeViewModel for the article body and the first recommendation
 * page, and two observers set up in registerObserve fill the lists. The body list starts with its
 * opening paragraphs and can be expanded. The page and isLoad fields are shared by the refresh
 * listener and the recommendation observer, which uses them to replace the list, append to it or
 * roll back.
 */
package cn.valritor.home.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.utils.DisplayUtils
import cn.valritor.home.R
import cn.valritor.home.databinding.ActivityInformationDetailLayoutBinding
import cn.valritor.home.multiAdapter.RecommendMultiAdapter
import cn.valritor.home.resp.InfoDetailBean
import cn.valritor.home.resp.InfoDetailData
import cn.valritor.home.resp.RecommendListBean
import cn.valritor.home.resp.RecommendListData
import cn.valritor.home.viewModel.HomeViewModel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import coil.imageLoader
import coil.request.ImageRequest

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/InformationDetaiilActivity")
class InformationDetaiilActivity : BaseActivity<ActivityInformationDetailLayoutBinding>() {

    @Autowired
    @JvmField
    var classifyName = ""

    @Autowired
    @JvmField
    var classifyCode = ""

    @Autowired
    @JvmField
    var infoId = ""

    @Autowired
    @JvmField
    var infoTitle = ""

    @Autowired
    @JvmField
    var infoFrom = ""


    @Autowired
    @JvmField
    var infoReleaseDate = ""

    /**
     * 页码
     */
    @JvmField
    var page = 1
    /**
     * True while the latest recommendation request came from load-more. The observer appends the
     * new page when it is true and builds a fresh adapter when it is false.
     */
    var isLoad:Boolean = false
    private val mViewModel: HomeViewModel by viewModel()

    /**
     * Stays null until the first detail arrives, and a new adapter is made for each detail
     * emission.
     */
    var adapter: BaseQuickAdapter<InfoDetailBean, BaseViewHolder>? = null
    var recommendAdapter: RecommendMultiAdapter? = null
    var isExpand = false
    /**
     * subList holds the collapsed paragraphs and newData the whole detail, which the expand toggle
     * switches between.
     */
    var subList: MutableList<InfoDetailBean>? = null
    var newData: InfoDetailData? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_information_detail_layout
    }

    override fun initData(savedInstanceState: Bundle?) {

        if (!TextUtils.isEmpty(classifyName)) {
            setToolbarTitle(classifyName)
        }
        setToolbarBackFinish()
        // The detail and the first recommendation page are requested one after the other, and
        // their results are handled only by the observers that registerObserve adds at the end of
        // this method.
        mViewModel.getInfoDetail(infoId)
        /**
         * 加载推荐分类列表
         */
        mViewModel.getRecommendList(classifyCode, infoId, page.toString())
        findViewById<SmartRefreshLayout>(cn.valritor.home.R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Page advances before the request, goes back to 1 on refresh and steps back
                    // when a load-more fails; the failure branch reads page > 1 to decide whether
                    // earlier results are on screen.
                    page++
                    isLoad = true
                    mViewModel.getRecommendList(classifyCode, infoId, page.toString())

                }

                // Refresh restarts at page 1 and clears isLoad, so a successful response rebuilds
                // the recommendation adapter instead of appending.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    isLoad = false
                    mViewModel.getRecommendList(classifyCode, infoId, page.toString())
                }

            })

        findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                // The back-to-top button is hidden only when scrollY is exactly 0, so any offset
                // from the top shows it.
                override fun onScrollChange(
                    v: NestedScrollView?, scrollX: Int, scrollY: Int,
                    oldScrollX: Int, oldScrollY: Int
                ) {
                    //这里就是监听滚动的。
                    if (scrollY == 0) {
                        //滚动到最上面
                        findViewById<ImageView>(R.id.ivTop).visibility = View.INVISIBLE

                    } else {
                        //滚到到别处去了。
                        findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
                    }

                }
            })
        findViewById<ImageView>(R.id.ivTop).setOnClickListener {


            // Posting runs the scroll on a later message of the UI thread, after work already
            // queued, such as a pending layout.
            findViewById<NestedScrollView>(R.id.nestedScrollView).post {
                findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, 0)
            }
        }
        registerObserve()
    }


    private fun registerObserve() {
        // Title and date come straight from the extras, so they show before the detail request
        // returns.
        findViewById<TextView>(R.id.tvTitle).text = infoTitle
        findViewById<TextView>(R.id.tvDate).text = "$infoReleaseDate  来源：$infoFrom"
        //上下文材料信息流
        AdShowUtil.get().onCustomonInformationFlow(findViewById(R.id.fl_contentAd))
        findViewById<TextView>(R.id.tvExpand).setOnClickListener {
            // Nothing to expand before the detail has come.
            adapter ?: return@setOnClickListener
            // Each tap flips the state. With a 7-paragraph article the list goes from 3 rows to
            // all 7 and back again.
            isExpand = !isExpand
            if (isExpand) {
                // setNewInstance swaps the adapter's backing list for the given one: the full
                // newData.info when expanded, subList when collapsed.
                adapter!!.setNewInstance(newData!!.info as ArrayList<InfoDetailBean>)
            } else {
                adapter!!.setNewInstance(subList)
            }
            adapter!!.notifyDataSetChanged()
            // The label follows isExpand, so it always offers the opposite of the current state.
            findViewById<TextView>(R.id.tvExpand).text = if (isExpand) {
                "点击收起全文\n\ufe3f"
            } else {
                "点击阅读全文\n\ufe40"
            }

        }


        mViewModel.infoDetailDataLiveData.observe(
            this@InformationDetaiilActivity,
            object : IStateObserver<InfoDetailData>(null) {
                override fun onDataChange(data: InfoDetailData?) {
                    // Kept so the expand toggle can later show every paragraph.
                    newData = data
                    //默认只显示前三段
                    if (data!!.info.size > 2) {
                        // For 5 paragraphs this keeps indices 0, 1 and 2. subList returns a view
                        // backed by data.info rather than a copy. With exactly 3 paragraphs the
                        // view covers the whole list.
                        subList = data.info.subList(0, 3) as MutableList<InfoDetailBean>
                    } else {
                        // With 2 or fewer paragraphs the collapsed list is the full list itself,
                        // so expanding changes nothing.
                        subList = data.info as MutableList<InfoDetailBean>
                    }
                    adapter = object : BaseQuickAdapter<InfoDetailBean, BaseViewHolder>(
                        R.layout.item_info_detail_layout, subList
                    ) {

                        override fun convert(holder: BaseViewHolder, item: InfoDetailBean) {
                            // convert sets padding, colour, typeface, gravity and text size per
                            // row type and never resets them. Keeping holders from being reused
                            // stops one type's styling from showing on a row of another type.
                            holder.setIsRecyclable(false)
                            val tvDesc = holder.getView<TextView>(R.id.tvDesc)
                            val riv = holder.getView<ImageView>(R.id.riv)


                            // type picks the rendering: bold headings, grey centred statements,
                            // images whose text field holds the address, and indented plain
                            // paragraphs for any other value.
                            when (item.type) {
                                "title" -> {
                                    tvDesc.visibility = View.VISIBLE
                                    riv.visibility = View.GONE
                                    tvDesc.text = item.text
                                    // setPadding takes pixel values, so the spacing does not scale
                                    // with screen density.
                                    tvDesc.setPadding(0, 15, 0, 10)
                                    tvDesc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                }
                                "statement" -> {
                                    tvDesc.visibility = View.VISIBLE
                                    riv.visibility = View.GONE

                                    tvDesc.text = item.text
                                    tvDesc.setTextColor(resources.getColor(R.color.color_999999))
                                    tvDesc.gravity = Gravity.CENTER_HORIZONTAL
                                    tvDesc.setPadding(0, 10, 0, 10)
                                    // TextView.textSize is read in sp, so the 36f is passed
                                    // through DisplayUtils.px2sp before it is set.
                                    tvDesc.textSize =
                                        DisplayUtils.px2sp(this@InformationDetaiilActivity, 36f)
                                }
                                "image" -> {
                                    tvDesc.visibility = View.GONE
                                    riv.visibility = View.VISIBLE
                                    val imageUrl = item.text
                                    // Coil loads the image asynchronously and sets it into riv
                                    // when the request completes.
                                    riv.context.imageLoader.enqueue(
                                        ImageRequest.Builder(riv.context)
                                            .data(imageUrl)
                                            .target(riv)
                                            .build()
                                    )
                                }
                                else -> {
                                    tvDesc.visibility = View.VISIBLE
                                    riv.visibility = View.GONE
                                    // The leading spaces act as a first-line indent for ordinary
                                    // paragraphs.
                                    tvDesc.text = "       " + item.text
                                }
                            }
                        }


                    }
                    // Setting the adapter replaces any earlier one, so a second detail emission
                    // rebuilds the list from the new data.
                    findViewById<RecyclerView>(R.id.toprecycler)
                        .setAdapter(adapter)
                }

                override fun onReload(v: View?) {

                }
            })


        mViewModel.recommendListDataLiveData.observe(this@InformationDetaiilActivity,
            object : IStateObserver<RecommendListData>(null) {
                /**
                 * code 为 200 时展示推荐列表，否则结束刷新/加载
                 */
                override fun onChanged(t: BaseResp<RecommendListData>) {
                    // Only code 200 counts as success. Every other code goes to the branch that
                    // stops the refresh and load-more indicators.
                    if (t.code == 200) {
                        findViewById<FrameLayout>(R.id.fl_recomend).visibility = View.VISIBLE
                        if (isLoad) {
                            // An empty page during load-more only ends the loading indicator and
                            // adds no rows.
                            if (!t.data!!.list.isNullOrEmpty()) {
                                // addData appends after the rows already loaded, so page 2 follows
                                // page 1 in the same list.
                                recommendAdapter!!.addData(t.data!!.list as ArrayList<RecommendListBean>)
                                recommendAdapter!!.notifyDataSetChanged()
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()


                                // The RecyclerView sits inside the NestedScrollView, so the scroll
                                // view is asked to lay out again once the list has grown.
                                findViewById<NestedScrollView>(R.id.nestedScrollView).requestLayout()


                            } else {
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            // A refresh or the first load builds a new adapter, which discards
                            // every page appended before.
                            recommendAdapter = RecommendMultiAdapter()
                            recommendAdapter!!.setList(t.data!!.list as ArrayList<RecommendListBean>)
                            recommendAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(
                                    adapter: BaseQuickAdapter<*, *>,
                                    view: View,
                                    position: Int
                                ) {
                                    // position indexes the clicked adapter's current list, which
                                    // contains every page appended so far.
                                    var bean =
                                        (adapter.data as ArrayList<RecommendListBean>)[position]
                                    bean.let {
                                        // The new screen keeps this screen's classification but
                                        // takes the clicked item's id, title, source and date. It
                                        // opens this same route, so each tap stacks another
                                        // instance.
                                        ARouter.getInstance()
                                            .build("/home/InformationDetaiilActivity")
                                            .withString("classifyName", classifyName)
                                            .withString("classifyCode", classifyCode)
                                            .withString("infoId", it?.infoId.toString())
                                            .withString("infoTitle", it?.infoTitle)
                                            .withString("infoFrom", it?.infoFrom)
                                            .withString("infoReleaseDate", it?.infoReleaseDate)
                                            .navigation()
                                    }
                                }
                            })
                            findViewById<RecyclerView>(R.id.recyclerView)
                                .setAdapter(recommendAdapter)
                        }

                    } else {
                        // Both indicators are stopped because the failed request may have come
                        // from either a refresh or a load-more.
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        // Example: if loading page 3 fails, page is 3, so the frame stays visible
                        // with pages 1 and 2. If a refresh fails, page is 1 and the frame is
                        // hidden.
                        if (page > 1) {
                            findViewById<FrameLayout>(R.id.fl_recomend).visibility = View.VISIBLE
                        } else {
                            findViewById<FrameLayout>(R.id.fl_recomend).visibility = View.GONE

                        }
                        // The failed page is asked for again by the next load-more.
                        if (isLoad) page--
                    }

                }

                override fun onReload(v: View?) {
                    TODO("Not yet implemented")
                }
            })
    }
}
