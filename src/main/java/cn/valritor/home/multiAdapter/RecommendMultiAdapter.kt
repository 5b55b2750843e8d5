/*
 * Binds recommendation entries to a RecyclerView list in which every fifth row is an ad container,
 * using the same two layouts as DelegateMultiAdapter. The type delegate decides by position only,
 * and the init block registers one layout per type. convert then fills in the title, the formatted
 * date with its source and a cover image. For an ad row it fills an empty container through a
 * channel-specific ad utility.
 */
package cn.valritor.home.multiAdapter

import android.annotation.SuppressLint
import android.widget.FrameLayout

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.home.R
import cn.valritor.home.resp.RecommendListBean

import coil.load

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat

class RecommendMultiAdapter : BaseDelegateMultiAdapter<RecommendListBean, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RecommendListBean>() {
            override fun getItemType(data: List<RecommendListBean>, position: Int): Int {
                //view默认类型是0，每第5项为广告
                return if ((position + 1) % 5 == 0) {
                    1
                } else {
                    0
                }
            }
        })
        // This runs after setMultiTypeDelegate, because the !! throws if no delegate has been set.
        getMultiTypeDelegate()!!
            .addItemType(0, R.layout.deleate_multi_adapter_content_layout)
            .addItemType(1, R.layout.deleate_multi_adapter_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendListBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tvHealthTitle, item.infoTitle)

                @SuppressLint("SimpleDateFormat") val parse =
                    SimpleDateFormat("yyyy-MM-dd").parse(item.infoReleaseDate)

                val defaultFormat =
                    SimpleDateFormat("yyyy年MM月dd日").format(parse)
                holder.setText(R.id.tvDate, "${defaultFormat}   ${item.infoFrom}")

                val imageView = holder.getView<RoundImageView>(R.id.riv)

                // The same image shows as the placeholder while loading and stays if the load
                // fails.
                imageView.load(item.infoPicture) {
                    placeholder(R.mipmap.icon_occupation_img)
                    error(R.mipmap.icon_occupation_img)
                }
            }
            1 -> {
                val fl = holder.getView<FrameLayout>(R.id.fl_content)
                //持有布局设置广告
                if (fl.getChildAt(0) == null) {
                    // Any channel value other than this one falls back to AdShowUtil.
                    if ("huawei" == SystemUtils.getChannel()) {
                        HuaweiAdShowUtil.get().onCustomonInformationFlow(fl)
                    } else {
                        AdShowUtil.get().onCustomonInformationFlow(fl)
                    }

                }
            }
        }
    }
}
