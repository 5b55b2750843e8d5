/*
 * Shows a paged news list for one category, fetched through HomeViewModel and refreshed by pulling
 * down or extended by pulling up. The category code and name arrive as fragment arguments through
 * newInstance and are read in onCreate before initData sends the request for page 1. Every page
 * result comes back through a single LiveData observer. The isLoadData flag, set by the refresh
 * listener, decides whether a result rebuilds the list with a new adapter or is appended to the
 * current one. Tapping a row routes to a detail screen, passing the item's fields and the
 * category.
 */
package cn.valritor.home.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.home.R
import cn.valritor.home.databinding.FragmentChildHome2LayoutBinding
import cn.valritor.home.multiAdapter.DelegateMultiAdapter
import cn.valritor.home.resp.NewsInfoList
import cn.valritor.home.resp.NewsInfoListData
import cn.valritor.home.viewModel.HomeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key under which newInstance stores the category code; onCreate reads back the same text
 * as a literal.
 */
private const val CLASSIFY_CODE = "classify_Code"

private const val CLASSIFY_NAME = "classify_Name"

/**
 * A simple [Fragment] subclass.
 * Use the [Home2ChildFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class Home2ChildFragment : BaseFragment<FragmentChildHome2LayoutBinding?>() {
    /**
     * Koin supplies this HomeViewModel; its newsInfoListDataLiveData carries each page result back
     * to registerObserve.
     */
    private val mViewModel: HomeViewModel by viewModel<HomeViewModel>()

    var classifyCode: String? = null//栏目code

    var classifyName: String? = null//类目栏目名称

    /**
     * Page number sent to the server as a string. It starts at 1, is reset to 1 on refresh, and is
     * incremented before each load-more request.
     */
    var page = 1
    /**
     * True while the latest request is a load-more, so the observer appends instead of rebuilding.
     * The listener sets it before issuing the request.
     */
    var isLoadData = false
    /**
     * Created again on each non-empty refresh result; load-more results are added to it, so a
     * refresh result must have arrived first.
     */
    var adapter: DelegateMultiAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classifyCode = it.getString("classify_Code").toString()
            classifyName = it.getString("classify_Name").toString()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_child_home2_layout
    }

    override fun initData() {
        // First request, for page 1; classifyCode must have been filled from the arguments, or the
        // !! throws.
        mViewModel.getNewsInfoListData(classifyCode!!, page.toString())

        //下拉刷新上拉加载监听
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    //上拉加载
                    isLoadData = true
                    // The page advances before the request, so after the first page and two pulls
                    // up, the third request asks for page "3".
                    page++
                    mViewModel.getNewsInfoListData(classifyCode!!, page.toString())
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //下拉刷新
                    page = 1
                    isLoadData = false
                    // isLoadData is cleared first so the observer treats this answer as a full
                    // replacement of the list.
                    mViewModel.getNewsInfoListData(classifyCode!!, page.toString())
                }
            })

        // Registered after the first request is issued; LiveData hands the latest value to an
        // observer once its owner is active, so the page 1 result still arrives here.
        registerObserve()
    }

    private fun registerObserve() {
        // Tied to the view, which initData comes with: a new view brings a new observer, and the
        // old one goes with the old view.
        mViewModel.newsInfoListDataLiveData.observe(
            viewLifecycleOwner,
            object : IStateObserver<NewsInfoListData>(null) {
                override fun onDataChange(data: NewsInfoListData?) {
                    // The load-more path stops the load-more spinner whether or not items came
                    // back; the refresh path either rebuilds the list or shows tvNoData.
                    if (isLoadData) {//是否为加载更多
                        if (!data!!.list.isNullOrEmpty()) {
                            //加载更多
                            adapter!!.addData((data.list as ArrayList<NewsInfoList>))
                            adapter!!.notifyDataSetChanged()
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishLoadMore()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishLoadMore()
                        }
                    } else {
                        if (!data!!.list.isNullOrEmpty()) {
                            //刷新数据
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh()
                            requireView().findViewById<TextView>(R.id.tvNoData).visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                View.VISIBLE


                            //设置recyclerView列表数据
                            //创建并设置Adapter
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                                LinearLayoutManager(context)
                            // A new adapter per refresh drops the pages loaded earlier, so after a
                            // pull-down only page 1 is shown.
                            adapter = DelegateMultiAdapter()
                            adapter!!.setList((data.list as ArrayList<NewsInfoList>))
                            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(
                                    adapter: BaseQuickAdapter<*, *>,
                                    view: View,
                                    position: Int
                                ) {
                                    // Uses the adapter passed to the callback, whose data includes
                                    // appended pages, so position indexes the full list.
                                    val item = adapter.data[position] as NewsInfoList
                                    // The route path and extra keys must match what the detail
                                    // screen reads; infoId is converted to a string first.
                                    ARouter.getInstance()
                                        .build("/home/InformationDetaiilActivity")
                                        .withString("classifyName", classifyName)
                                        .withString("classifyCode", classifyCode)
                                        .withString("infoId", item.infoId.toString())
                                        .withString("infoTitle", item.infoTitle)
                                        .withString("infoFrom", item.infoFrom)
                                        .withString("infoReleaseDate", item.infoReleaseDate)
                                        .navigation()
                                }
                            })
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
                                adapter
                        } else {
                            //没有数据
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh()
                            requireView().findViewById<TextView>(R.id.tvNoData).visibility =
                                View.VISIBLE
                            // INVISIBLE keeps the list's space in the layout while tvNoData is
                            // shown.
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                View.INVISIBLE
                        }
                    }
                }

                override fun onReload(v: View?) {
                    TODO("Not yet implemented")
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Home2ChildFragment().apply {
                arguments = Bundle().apply {
                    putString(CLASSIFY_CODE, param1)
                    putString(CLASSIFY_NAME, param2)
                }
            }
    }

}
