// Stands in for the Kotlin Android Extensions plugin's synthetic views of fragment_child_home1_layout.xml
// (the plugin is gone from current Kotlin): the names HomeChildFragment uses.
package kotlinx.android.synthetic.main.fragment_child_home1_layout

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.home.R

val Fragment.tvNoData: TextView get() = view!!.findViewById(R.id.tvNoData)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
