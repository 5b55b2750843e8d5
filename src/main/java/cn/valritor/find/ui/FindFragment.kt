/*
 * Builds a discovery screen that asks FindViewModel for grouped small tools and, on success, shows
 * them in one RecyclerView through a ConcatAdapter: a one-row banner, one row per group with its
 * own four-column grid of tools, and a one-row ad footer. initData must run first, since it fills
 * the one-element list that sizes the banner and footer, sets the click handlers and registers the
 * observer. A successful result hides the no-data layout and rebuilds every adapter, while an
 * error shows that layout, and tapping it requests again. A tool tap either opens a web page,
 * sometimes after an interstitial ad, or navigates by an ARouter path chosen from the tool's code.
 */
package cn.valritor.find.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.find.R
import cn.valritor.find.databinding.FragmentFindLayoutBinding
import cn.valritor.find.resp.Data
import cn.valritor.find.resp.DataBean
import cn.valritor.find.resp.FindSamllToolsData
import cn.valritor.find.viewmodel.FindViewModel
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar
import java.util.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindFragment:BaseFragment<FragmentFindLayoutBinding>() {
    /**
     * Resolved lazily through Koin's viewModel delegate, so the first access is the smallTools
     * call in initData.
     */
    private val mViewModel by viewModel<FindViewModel>()

    /**
     * Only the size of this list matters. The banner and footer adapters both take it as data and
     * never read its string, so one element gives each of them exactly one row.
     */
    var datasNormal = ArrayList<String>()
    var datas = ArrayList<String>()
    override fun initData() {
        //小工具请求
        mViewModel.smallTools()

        // Each call to initData appends one more entry, and the banner and footer row counts
        // follow that count.
        datasNormal.add("")

        datas.add("嫁娶")
        datas.add("入宅")
        datas.add("开市")
        datas.add("出行")
        datas.add("盖屋")
        datas.add("置产")
        datas.add("交易")
        datas.add("开仓")
        datas.add("祭祀")
        datas.add("求嗣")
        datas.add("祈福")
        datas.add("安葬")

        // This banner image belongs to the fragment layout itself, not to the list, so it works
        // even before any data arrives.
        requireView().findViewById<ImageView>(R.id.ivbanner).setOnClickListener {
            toWebViewActivity("https://tools.almanac.example/hundredFamilies/extract","大仙灵签")
        }



        // The no-data layout acts as a retry button: a tap repeats the request, and a later
        // success hides it again.
        requireView().findViewById<View>(R.id.noDataLayout).setOnClickListener {
            mViewModel.smallTools()
        }

        registerObserve()
    }

    private fun registerObserve() {
        // onDataChange handles a successful result and onError handles a failure. Both look up
        // views through requireView, so they assume the fragment still has its view when the
        // result arrives.
        mViewModel.smallToolsDataLiveData.observe(this@FindFragment, object : IStateObserver<FindSamllToolsData>(null){
            override fun onDataChange(data: FindSamllToolsData?) {
                val noDataLayout = requireView().findViewById<View>(R.id.noDataLayout)
                noDataLayout.visibility = View.GONE

                // convert is empty, so this row shows only the static contents of
                // banner_find_layout.
                val bannerAdapter = object :
                    BaseQuickAdapter<String,BaseViewHolder>(R.layout.banner_find_layout,datasNormal){
                    override fun convert(holder: BaseViewHolder, item: String) {
                    }
                }
                // A tap anywhere on the banner row opens the day selection screen, whatever the
                // position.
                bannerAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
                }

                // data must be non-null here and its list must be an ArrayList at runtime;
                // otherwise the !! or the cast throws.
                val groupAdapter:BaseQuickAdapter<Data, BaseViewHolder> =
                    object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_find_layout, data!!.list as ArrayList<Data>) {
                        //每个分组的标题和小工具列表
                        override fun convert(holder: BaseViewHolder, dataItem: Data) {
                            holder.setText(R.id.tvTitle,dataItem.title)
                            val itemRecycler = holder.getView<RecyclerView>(R.id.itemRecycler)
                            // A new grid manager and a new tool adapter are made on every bind, so
                            // a recycled group row gets fresh ones instead of reusing the old
                            // pair.
                            itemRecycler.layoutManager = GridLayoutManager(context, 4)
                            val toolAdapter = object :     // 小工具适配器
                                BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_item_find_layout, dataItem.list as ArrayList<DataBean>) {
                                override fun convert(holder2: BaseViewHolder, item: DataBean) {
                                    // Coil loads the icon asynchronously and sets it on the view
                                    // when the request completes.
                                    val imgPhoto = holder2.getView<RoundImageView>(R.id.riv)
                                    val url = item.gadgetIcon
                                    Coil.imageLoader(imgPhoto.context).enqueue(
                                        ImageRequest.Builder(imgPhoto.context).data(url).target(imgPhoto).build()
                                    )
                                    holder2.setText(R.id.tvHotName,item.gadgetTitle)
                                }
                            }
                            // position indexes dataItem.list, the same list the tool adapter
                            // shows, so it points straight at the tapped tool.
                            toolAdapter.setOnItemClickListener { _, _, position ->
                                val gadgetJumpLink = dataItem.list[position].gadgetJumpLink
                                val gadgetTitle = dataItem.list[position].gadgetTitle
                                var gadgetJumpWay = dataItem.list[position].gadgetJumpWay
                                var gadgetCode = dataItem.list[position].gadgetCode
                                // Only the exact value "outside" opens a web page. Any other jump
                                // way falls through to the code switch.
                                if("outside" == gadgetJumpWay){
                                   val nextInt = Random().nextInt(2) //生成随机数 0 或 1，为 1 时显示插屏广告
                                    // The interstitial needs both the global ad switch and a draw
                                    // of 1. For example, with the switch on and a draw of 0, the
                                    // page opens with no ad.
                                    if (AdShowUtil.get().adSwitch()){
                                        val channel = SystemUtils.getChannel()
                                        if (nextInt == 1){
                                            when (channel) {
                                                //华为的广告逻辑
                                                "huawei" -> HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                                                //其它渠道
                                                else -> AdShowUtil.get().getSmallToolsInterstitialAd()
                                            }
                                        }
                                    }
                                    // The page opens after the ad request on every outside tap,
                                    // whether or not an ad was shown.
                                    toWebViewActivity(gadgetJumpLink,gadgetTitle)
                                }else{
                                    // A code that matches none of the branches below does nothing
                                    // on tap.
                                    when(gadgetCode){
                                        "almanac_jinRiJiShi" ->{ //今日吉时
                                            val calendar = Calendar.getInstance()
                                            val year = calendar.get(Calendar.YEAR)
                                            // Calendar.MONTH counts from zero, so March reads as 2
                                            // and becomes 3 here before it is passed on.
                                            val month = calendar.get(Calendar.MONTH) + 1
                                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                                            ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity").withInt("year",year)
                                                .withInt("month", month)
                                                .withInt("day", day).navigation()
                                        }
                                        "almanac_jiRiChaXun"->{ //择日查询
                                            // This branch and the next one lead to the same screen
                                            // under different codes.
                                            ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
                                        }
                                        "check_zeRiChaXun" ->{//择日查询
                                            ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
                                        }
                                        "check_jiShenYiQu" -> {//吉神宜趋
                                            val calendar = Calendar.getInstance()
                                            val year = calendar.get(Calendar.YEAR)
                                            val month = calendar.get(Calendar.MONTH) + 1
                                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                                            // Passes today's date like the branch above, together
                                            // with a fixed positionClick of 4.
                                            ARouter.getInstance().build("/huangli/LookExplainActivity").withInt("year",year)
                                                .withInt("month", month)
                                                .withInt("day", day)
                                                .withInt("positionClick",4).navigation()
                                        }
                                    }
                                }
                            }
                            // The adapter is attached after its click listener is set, so taps
                            // work from the first layout onward.
                            itemRecycler.adapter = toolAdapter
                        }
                    }

                ///添加广告
                val concatAdapter = ConcatAdapter(
                    bannerAdapter,
                    groupAdapter,
                    //footer adapter
                    object :
                        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_concat_layout, datasNormal) {
                        // This runs on every bind of the footer row and asks for a new banner ad
                        // in fl_find each time. The Huawei channel uses its own ad helper.
                        override fun convert(holder: BaseViewHolder, item: String) {
                            val fl = holder.getView<FrameLayout>(R.id.fl_find)
                            when (SystemUtils.getChannel()) {
                                //华为的广告逻辑
                                "huawei" -> HuaweiAdShowUtil.get().getFindLiBanner(fl)
                                //其它渠道
                                else -> AdShowUtil.get().getFindLiBanner(fl)
                            }
                        }
                    }
                )
                // Every successful result replaces the whole adapter chain, which rebuilds the
                // list from scratch.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = concatAdapter
            }

            // The no-data layout is shown over the screen, but the last list adapter stays
            // attached.
            override fun onError(e: Throwable?) {
                val noDataLayout = requireView().findViewById<View>(R.id.noDataLayout)
                noDataLayout.visibility = View.VISIBLE
            }

            // Left empty; retry goes through the no-data layout's click handler set up in
            // initData.
            override fun onReload(v: View?) {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_layout
    }



}
