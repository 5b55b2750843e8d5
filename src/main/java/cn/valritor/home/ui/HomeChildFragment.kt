/*
 * Lists the news items of one classification and opens the detail screen for a tapped item.
 * newInstance stores the classification code and name as arguments, and onCreate reads them back.
 * initData then requests the first page for that code before subscribing to the result. Each
 * non-empty result replaces the list with a new adapter; an empty one shows the no-data text
 * instead.
 */
package cn.valritor.home.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.home.R
import cn.valritor.home.databinding.FragmentChildHome1LayoutBinding
import cn.valritor.home.multiAdapter.DelegateMultiAdapter
import cn.valritor.home.resp.NewsInfoList
import cn.valritor.home.resp.NewsInfoListData
import cn.valritor.home.viewModel.HomeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.fragment_child_home1_layout.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Argument keys shared by newInstance and onCreate; both must use the same strings.
 */
private const val CLASSIFY_CODE = "classify_Code"
private const val CLASSIFY_NAME = "classify_Name"

/**
 * 资讯分类fragment
 */
class HomeChildFragment : BaseFragment<FragmentChildHome1LayoutBinding>() {
    var classifyCode: String? = null
    var classifyName: String? = null
    var isLoad: Boolean = false
    private val mViewModel: HomeViewModel by viewModel()
    var adapter: DelegateMultiAdapter? = null
    var page: Int = 1

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeChildFragment().apply {
                arguments = Bundle().apply {
                    putString(CLASSIFY_CODE, param1)
                    putString(CLASSIFY_NAME, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument becomes the text "null", because toString on a null String?
            // returns that word.
            classifyCode = it.getString(CLASSIFY_CODE).toString()
            classifyName = it.getString(CLASSIFY_NAME).toString()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_home1_layout
    }

    override fun initData() {
        // classifyCode must already be set from the arguments here; page starts at 1 and is sent
        // as text, e.g. "1".
        mViewModel.getNewsInfoListData(classifyCode!!, page.toString())
        registerObserve()
    }

    private fun registerObserve() {
        mViewModel.newsInfoListDataLiveData.observe(this, object : IStateObserver<NewsInfoListData>(null) {
            override fun onDataChange(data: NewsInfoListData?) {
                // A null or empty list hides the list view and shows tvNoData instead.
                if (!data!!.list.isNullOrEmpty()) {
                    tvNoData.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE

                    recyclerView.layoutManager = LinearLayoutManager(context)
                    // A new adapter is made for each emission, so every emission replaces the
                    // shown items rather than adding to them.
                    adapter =
                        DelegateMultiAdapter()
                    adapter!!.setList(data.list as ArrayList<NewsInfoList>)
                    // A tap reads the item at the clicked position and passes its fields, plus
                    // this page's classification, as string extras to the detail route; infoId is
                    // converted to text first.
                    adapter!!.setOnItemClickListener { adapter, view, i ->
                        val item = adapter.data[i] as NewsInfoList
                        ARouter.getInstance().build("/home/InformationDetaiilActivity")
                            .withString("classifyName", classifyName)
                            .withString("classifyCode", classifyCode)
                            .withString("infoId", item.infoId.toString())
                            .withString("infoTitle", item.infoTitle)
                            .withString("infoFrom", item.infoFrom)
                            .withString("infoReleaseDate", item.infoReleaseDate)
                            .navigation()
                    }
                    recyclerView.adapter = adapter
                } else {
                    tvNoData.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })
    }


}
