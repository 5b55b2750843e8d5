// Stands in for the Kotlin Android Extensions plugin's synthetic views of activity_information_detail_layout.xml
// (the plugin is gone from current Kotlin): the names NewInformationDetaiilActivity uses.
package kotlinx.android.synthetic.main.activity_information_detail_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.home.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Activity.nestedScrollView: NestedScrollView get() = findViewById(R.id.nestedScrollView)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.tvDate: TextView get() = findViewById(R.id.tvDate)
val Activity.toprecycler: RecyclerView get() = findViewById(R.id.toprecycler)
val Activity.tvExpand: TextView get() = findViewById(R.id.tvExpand)
val Activity.fl_contentAd: FrameLayout get() = findViewById(R.id.fl_contentAd)
val Activity.fl_recomend: FrameLayout get() = findViewById(R.id.fl_recomend)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.ivTop: ImageView get() = findViewById(R.id.ivTop)
