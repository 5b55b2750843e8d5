/*
 * Supplies a RecyclerView list of news entries in which every fifth row shows an ad container
 * instead of article content. The type delegate picks a view type from the position alone. The
 * init block maps each type to a layout, and convert fills the holder by that type. Ad rows take
 * up the data item at their position without reading its fields, and requestCount counts each bind
 * of an ad row, including rows whose container is already filled.
 */
package cn.valritor.home.multiAdapter

import android.annotation.SuppressLint
import android.widget.FrameLayout

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.home.R
import cn.valritor.home.resp.NewsInfoList

import coil.load

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat

class DelegateMultiAdapter : BaseDelegateMultiAdapter<NewsInfoList, BaseViewHolder>() {
    init {
        // The delegate must be set before getMultiTypeDelegate is called below, or the !! throws.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<NewsInfoList>() {
            override fun getItemType(data: List<NewsInfoList>, position: Int): Int {
                //view默认类型是0，每第5项为广告
                return if ((position + 1) % 5 == 0) {
                    1
                } else {
                    0
                }
            }
        })
        getMultiTypeDelegate()!!
            .addItemType(0, R.layout.deleate_multi_adapter_content_layout)
            .addItemType(1, R.layout.deleate_multi_adapter_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: NewsInfoList) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tvHealthTitle, item.infoTitle)

                // Parses a hyphenated year-month-day string. Text whose start does not match
                // throws ParseException, which ends this bind.
                @SuppressLint("SimpleDateFormat") val parse =
                    SimpleDateFormat("yyyy-MM-dd").parse(item.infoReleaseDate)

                val defaultFormat =
                    SimpleDateFormat("yyyy年MM月dd日").format(parse)
                // Three spaces separate the reformatted date from the source name in one text
                // view.
                holder.setText(R.id.tvDate, "${defaultFormat}   ${item.infoFrom}")

                val imageView = holder.getView<RoundImageView>(R.id.riv)

                imageView.load(item.infoPicture) {
                    placeholder(R.mipmap.icon_occupation_img)
                    error(R.mipmap.icon_occupation_img)
                }
            }
            1 -> {
                requestCount++
                val fl = holder.getView<FrameLayout>(R.id.fl_content)
                //持有布局设置广告
                if (fl.getChildAt(0) == null) {
                    if ("huawei" == SystemUtils.getChannel()) {
                        HuaweiAdShowUtil.get().onCustomonInformationFlow(fl)
                    } else {
                        AdShowUtil.get().onCustomonInformationFlow(fl)
                    }

                }
            }
        }
    }

    var requestCount = 0
}
