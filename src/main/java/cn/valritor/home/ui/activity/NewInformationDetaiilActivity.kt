/*
 * Shows one information article and a paged list of recommended articles for the same classify
 * code. The article header comes from the route extras. The body comes from the detail request and
 * is shown as a short preview until the user expands it. The recommend list uses page, isLoad and
 * recommendAdapter, which the refresh and load-more callbacks and the observer all share. A
 * refresh rebuilds the adapter from page 1, and a load-more appends to the current adapter.
 * Tapping a recommendation routes to the detail screen with the same extras this screen reads.
 */
package cn.valritor.home.ui.activity

import android.os.Bundle
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.utils.DisplayUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.home.R
import cn.valritor.home.databinding.ActivityInformationDetailLayoutBinding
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import coil.load

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_information_detail_layout.*

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/NewInformationDetaiilActivity")
class NewInformationDetaiilActivity : BaseActivity<ActivityInformationDetailLayoutBinding>() {
    /**
     * All six route extras default to "" but become null when the injector finds no matching
     * extra, which the !! calls later depend on.
     */
    @Autowired
    @JvmField
    var classifyName: String? = ""

    @Autowired
    @JvmField
    var classifyCode: String? = ""

    @Autowired
    @JvmField
    var infoId: String? = ""

    @Autowired
    @JvmField
    var infoTitle: String? = ""

    @Autowired
    @JvmField
    var infoFrom: String? = ""

    @Autowired
    @JvmField
    var infoReleaseDate: String? = ""

    /**
     * adapter and recommendAdapter stay null until their first response arrives. The tvExpand
     * handler and the load-more branch both rely on that order.
     */
    var adapter: BaseQuickAdapter<InfoDetailBean, BaseViewHolder>? = null
    var isExpand = false
    /**
     * newData holds the full body and subList holds the collapsed preview. Expanding and
     * collapsing swaps the adapter between them.
     */
    var newData: InfoDetailData? = null
    var isLoad = false
    var recommendAdapter: BaseQuickAdapter<RecommendListBean, BaseViewHolder>? = null
    private val mViewModel: HomeViewModel by viewModel()
    var subList: MutableList<InfoDetailBean>? = null
    /**
     * The 1-based page of recommendations most recently asked for. It is sent to the view model as
     * a string.
     */
    var page: Int = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_information_detail_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar title stays unset when classifyName is null or empty.
        if (!TextUtils.isEmpty(classifyName)){
            setToolbarTitle(classifyName!!)
        }
        setToolbarBackFinish()

        // A null infoId or classifyCode makes these !! calls throw before any view is set up.
        mViewModel.getInfoDetail(infoId!!)
        mViewModel.getRecommendList(classifyCode!!, infoId!!, page.toString())
        refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page and isLoad makes the next response rebuild the list from the
                // first page instead of appending to it.
                page = 1
                isLoad = false
                mViewModel.getRecommendList(classifyCode!!, infoId!!, page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page, and its response is appended to the current
                // list; a failed load-more steps the page back.
                page++
                isLoad = true
                mViewModel.getRecommendList(classifyCode!!, infoId!!, page.toString())
            }

        })

        nestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The back-to-top button is hidden only when the scroll sits exactly at the top.
                // Any other offset shows it.
                if (scrollY == 0) {
                    ivTop.visibility = View.INVISIBLE
                } else {
                    ivTop.visibility = View.VISIBLE
                }
            }

        })
        ivTop.setOnClickListener {
            // Posting queues the scroll on the view's message queue, so it runs after any pending
            // layout pass.
            nestedScrollView.post {
                nestedScrollView.scrollTo(0, 0)
            }
        }
        // The observers are registered after both requests are sent. Delivery depends on how the
        // view model's LiveData hands results to a newly added observer.
        registerObserve()
    }


    private fun registerObserve() {
        // The header is filled from the route extras, so it shows before the detail request
        // returns.
        tvTitle.text = infoTitle
        tvDate.text = infoReleaseDate + "  来源：" + infoFrom
        AdShowUtil.get().onCustomonInformationFlow(fl_contentAd)
        tvExpand.setOnClickListener {
            // Nothing to expand before the detail has come.
            adapter ?: return@setOnClickListener
            isExpand = !isExpand
            if (isExpand) {
                // newData is set together with adapter, so it is non-null whenever this line is
                // reached.
                adapter!!.setNewInstance(newData!!.info as ArrayList<InfoDetailBean>)
            } else {
                adapter!!.setNewInstance(subList)

            }
            // The label text switches between a collapse prompt and a read-full-text prompt to
            // match the state just applied.
            adapter!!.notifyDataSetChanged()
            tvExpand.text = if (isExpand) "点击收起全文\n\uFE3F" else "点击阅读全文\n\uFE40"

        }

        mViewModel.infoDetailDataLiveData.observe(this, object : IStateObserver<InfoDetailData>(null) {
            override fun onReload(v: View?) {

            }

            override fun onDataChange(data: InfoDetailData?) {
                newData = data
                // More than two entries give a preview of the first three, as a view backed by
                // data.info; a shorter article shows whole.
                if (data!!.info.size > 2) {
                    // subList is a view over data.info, not a copy, so later changes to either
                    // list show in the other.
                    subList = data.info.subList(0, 3) as MutableList<InfoDetailBean>
                } else {
                    subList = data.info as MutableList<InfoDetailBean>
                }
                adapter = object : BaseQuickAdapter<InfoDetailBean, BaseViewHolder>(
                    R.layout.item_info_detail_layout,
                    subList
                ) {
                    override fun convert(helper: BaseViewHolder, item: InfoDetailBean) {
                        // Each branch sets a different mix of padding, typeface, colour and size.
                        // Recycling is turned off so a holder styled for one type is not reused
                        // for another type that leaves those settings alone.
                        helper.setIsRecyclable(false)
                        val itemContent = helper.getView<TextView>(R.id.tvDesc)
                        val imageView = helper.getView<ImageView>(R.id.riv)
                        when (item.type) {
                            "title" -> {
                                itemContent.visibility = View.VISIBLE
                                imageView.visibility = View.GONE
                                itemContent.text = item.text
                                itemContent.setPadding(0, 15, 0, 10)
                                itemContent.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                            }
                            "statement" -> {
                                itemContent.visibility = View.VISIBLE
                                imageView.visibility = View.GONE
                                itemContent.text = item.text
                                itemContent.setTextColor(resources.getColor(R.color.color_999999))
                                itemContent.gravity = Gravity.CENTER_HORIZONTAL
                                itemContent.setPadding(0, 10, 0, 10)
                                // TextView.textSize takes sp, so converting 36 px gives text that
                                // renders at 36 px on this display.
                                itemContent.textSize = DisplayUtils.px2sp(this@NewInformationDetaiilActivity, 36f)

                            }
                            "image" -> {
                                itemContent.visibility = View.GONE
                                imageView.visibility = View.VISIBLE
                                // For image entries, the text field holds the image address passed
                                // to Coil.
                                imageView.load(item.text)

                            }
                            else -> {
                                itemContent.visibility = View.VISIBLE
                                imageView.visibility = View.GONE
                                // Any type other than title, statement or image is treated as body
                                // text. It is indented with leading spaces and keeps the layout's
                                // default style.
                                itemContent.text = "       " + item.text
                            }

                        }
                    }
                }
                // A new adapter is created for each detail response. tvExpand then works against
                // this latest one.
                toprecycler.setAdapter(adapter)

            }
        })
        mViewModel.recommendListDataLiveData.observe(this, object : IStateObserver<RecommendListData>(null) {
            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

            // This observer overrides onChanged itself, so it reads the response code and data
            // directly.
            override fun onChanged(t: BaseResp<RecommendListData>) {
                // Only code 200 counts as success. Every other code goes to the failure branch
                // below.
                if (t.code == 200) {
                    fl_recomend.visibility = View.VISIBLE
                    if (isLoad) {
                        if (!t.data!!.list.isNullOrEmpty()) {
                            // The list is appended only when it is non-empty. An empty page just
                            // ends the load-more animation and leaves the list as it was.
                            recommendAdapter!!.addData(t.data!!.list as ArrayList<RecommendListBean>)
                            recommendAdapter!!.notifyDataSetChanged()
                            refreshLayout.finishLoadMore()
                            // The recycler sits inside a NestedScrollView, so it is asked to lay
                            // out again so that its grown height is measured.
                            nestedScrollView.requestLayout()
                        } else {
                            refreshLayout.finishLoadMore()
                        }

                    } else {
                        // On a refresh, the old adapter is replaced by a new one built from this
                        // page's list.
                        refreshLayout.finishRefresh()
                        recommendAdapter = object : BaseQuickAdapter<RecommendListBean, BaseViewHolder>(
                            R.layout.item_fragment_child_home2_layout,
                            t.data!!.list as ArrayList<RecommendListBean>
                        ) {
                            override fun convert(helper: BaseViewHolder, item: RecommendListBean) {
                                helper.setIsRecyclable(false)
                                val fl_content = helper.getView<FrameLayout>(R.id.fl_content)
                                // An ad slot opens at every fourth position. Position 3 gives
                                // (3+1)%4 = 0, and so do positions 7 and 11, while all other rows
                                // hide the slot.
                                if ((helper.layoutPosition + 1) % 4 == 0) {
                                    fl_content.visibility = View.VISIBLE
                                    AdShowUtil.get().onCustomonInformationFlow(fl_content)
                                } else {
                                    fl_content.visibility = View.GONE
                                }
                                helper.setText(R.id.tvHealthTitle, item.infoTitle)

                                // The parse throws a ParseException if infoReleaseDate does not
                                // match yyyy-MM-dd.
                                var date: Date =
                                    SimpleDateFormat("yyyy-MM-dd").parse(item.infoReleaseDate);  //字符串 yyyy-MM-dd 转为java.util.Date
                                // The parsed date is reformatted into the year, month and day
                                // pattern used for display.
                                var newDate: String =
                                    SimpleDateFormat("yyyy年MM月dd日").format(date);  //  java.util.Date 转为yyyy年mm月dd日
                                helper.setText(R.id.tvDate, newDate + "   " + item.infoFrom)
                                helper.getView<RoundImageView>(R.id.riv).load(item.infoPicture) {
                                    placeholder(R.mipmap.icon_occupation_img)
                                    error(R.mipmap.icon_occupation_img)
                                }
                            }
                        }
                        recommendAdapter!!.setOnItemClickListener(object :
                            OnItemClickListener {
                            override fun onItemClick(
                                adapter: BaseQuickAdapter<*, *>,
                                view: View,
                                position: Int
                            ) {
                                // Reading from adapter.data means the position also resolves
                                // correctly for rows appended by load-more.
                                var items = adapter.data as ArrayList<RecommendListBean>
                                val bean = items[position]
                                // The route here is "/home/InformationDetaiilActivity", not this
                                // activity's "/home/NewInformationDetaiilActivity".
                                ARouter.getInstance()
                                    .build("/home/InformationDetaiilActivity")
                                    .withString("classifyName", classifyName)
                                    .withString("classifyCode", classifyCode)
                                    .withString("infoId", "" + bean.infoId)
                                    .withString("infoTitle", bean.infoTitle)
                                    .withString("infoFrom", bean.infoFrom)
                                    .withString("infoReleaseDate", bean.infoReleaseDate)
                                    .navigation()
                            }

                        })
                        recyclerView.setAdapter(recommendAdapter)
                    }
                } else {
                    // Both indicators are finished because the failed request may have come from
                    // either a refresh or a load-more.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    // After a failure, the recommend section stays visible only if earlier pages
                    // were already shown, that is, when page is above 1.
                    if (page > 1) {
                        fl_recomend.visibility = View.VISIBLE
                    } else {
                        fl_recomend.visibility = View.GONE
                    }
                    // The failed page is asked for again by the next load-more.
                    if (isLoad) page--
                }
            }
        })
    }
}
