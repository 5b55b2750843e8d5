// Stands in for the Kotlin Android Extensions plugin's synthetic views of fragment_huangli_layout.xml
// (the plugin is gone from current Kotlin): the names HuangLiFragment uses.
package kotlinx.android.synthetic.main.fragment_huangli_layout

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.calendarview.CalendarView
import cn.valritor.huangli.R

val Fragment.fl_group: FrameLayout get() = view!!.findViewById(R.id.fl_group)
val Fragment.tvLook: TextView get() = view!!.findViewById(R.id.tvLook)
val Fragment.ivToday: ImageView get() = view!!.findViewById(R.id.ivToday)
val Fragment.calendarView: CalendarView get() = view!!.findViewById(R.id.calendarView)
val Fragment.LLJsCompass: LinearLayout get() = view!!.findViewById(R.id.LLJsCompass)
val Fragment.tvToday: TextView get() = view!!.findViewById(R.id.tvToday)
val Fragment.ivRight: ImageView get() = view!!.findViewById(R.id.ivRight)
val Fragment.ivLeft: ImageView get() = view!!.findViewById(R.id.ivLeft)
val Fragment.LL7: LinearLayout get() = view!!.findViewById(R.id.LL7)
val Fragment.LLWX: LinearLayout get() = view!!.findViewById(R.id.LLWX)
val Fragment.LLCSha: LinearLayout get() = view!!.findViewById(R.id.LLCSha)
val Fragment.LLZS: LinearLayout get() = view!!.findViewById(R.id.LLZS)
val Fragment.LL3: LinearLayout get() = view!!.findViewById(R.id.LL3)
val Fragment.LLJSYQ: LinearLayout get() = view!!.findViewById(R.id.LLJSYQ)
val Fragment.LLJRTS: LinearLayout get() = view!!.findViewById(R.id.LLJRTS)
val Fragment.LLXSYJ: LinearLayout get() = view!!.findViewById(R.id.LLXSYJ)
val Fragment.LL4: LinearLayout get() = view!!.findViewById(R.id.LL4)
val Fragment.LL6: LinearLayout get() = view!!.findViewById(R.id.LL6)
val Fragment.ivSelectDay: ImageView get() = view!!.findViewById(R.id.ivSelectDay)
val Fragment.tvCS: TextView get() = view!!.findViewById(R.id.tvCS)
val Fragment.tvCSha: TextView get() = view!!.findViewById(R.id.tvCSha)
val Fragment.tvESBXX: TextView get() = view!!.findViewById(R.id.tvESBXX)
val Fragment.tvFS: TextView get() = view!!.findViewById(R.id.tvFS)
val Fragment.tvJCSES: TextView get() = view!!.findViewById(R.id.tvJCSES)
val Fragment.tvJRTS: TextView get() = view!!.findViewById(R.id.tvJRTS)
val Fragment.tvPZBJ: TextView get() = view!!.findViewById(R.id.tvPZBJ)
val Fragment.tvWX: TextView get() = view!!.findViewById(R.id.tvWX)
val Fragment.tvXS: TextView get() = view!!.findViewById(R.id.tvXS)
val Fragment.tvYG: TextView get() = view!!.findViewById(R.id.tvYG)
val Fragment.tvZS: TextView get() = view!!.findViewById(R.id.tvZS)
val Fragment.tvJSYQ: TextView get() = view!!.findViewById(R.id.tvJSYQ)
val Fragment.tvXSYJ: TextView get() = view!!.findViewById(R.id.tvXSYJ)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.tvYi: TextView get() = view!!.findViewById(R.id.tvYi)
val Fragment.tvJi: TextView get() = view!!.findViewById(R.id.tvJi)
val Fragment.tvLunarDate: TextView get() = view!!.findViewById(R.id.tvLunarDate)
val Fragment.tvGanZhi: TextView get() = view!!.findViewById(R.id.tvGanZhi)
val Fragment.tvTerm: TextView get() = view!!.findViewById(R.id.tvTerm)
val Fragment.tvYinG: TextView get() = view!!.findViewById(R.id.tvYinG)
