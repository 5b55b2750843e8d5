// Stands in for the Kotlin Android Extensions plugin's synthetic views of fragment_home2_layout.xml
// (the plugin is gone from current Kotlin): the names Home2Fragment uses.
package kotlinx.android.synthetic.main.fragment_home2_layout

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.valritor.home.R
import com.google.android.material.tabs.TabLayout

val Fragment.tvDate: TextView get() = view!!.findViewById(R.id.tvDate)
val Fragment.tvReturnCalend: TextView get() = view!!.findViewById(R.id.tvReturnCalend)
val Fragment.tabLayout: TabLayout get() = view!!.findViewById(R.id.tabLayout)
val Fragment.viewpager: ViewPager get() = view!!.findViewById(R.id.viewpager)
