// Stands in for the Kotlin Android Extensions plugin's synthetic views of fragment_home_layout.xml
// (the plugin is gone from current Kotlin): the names HomeFragment uses.
package kotlinx.android.synthetic.main.fragment_home_layout

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.calendarview.CalendarView
import cn.valritor.common.widget.RoundImageView
import cn.valritor.common.widget.viewpage.MyViewPager
import cn.valritor.home.R
import com.google.android.material.tabs.TabLayout
import per.wsj.library.AndRatingBar

val Fragment.ivTouTiao: ImageView get() = view!!.findViewById(R.id.ivTouTiao)
val Fragment.ivToday: ImageView get() = view!!.findViewById(R.id.ivToday)
val Fragment.ivRedPack: ImageView get() = view!!.findViewById(R.id.ivRedPack)
val Fragment.tvDate: TextView get() = view!!.findViewById(R.id.tvDate)
val Fragment.calendarView: CalendarView get() = view!!.findViewById(R.id.calendarView)
val Fragment.nestedScrollView: NestedScrollView get() = view!!.findViewById(R.id.nestedScrollView)
val Fragment.tvLunarData: TextView get() = view!!.findViewById(R.id.tvLunarData)
val Fragment.tvSolarTimer: TextView get() = view!!.findViewById(R.id.tvSolarTimer)
val Fragment.tvYi: TextView get() = view!!.findViewById(R.id.tvYi)
val Fragment.tvJi: TextView get() = view!!.findViewById(R.id.tvJi)
val Fragment.ivSelectDay: ImageView get() = view!!.findViewById(R.id.ivSelectDay)
val Fragment.tvWed: TextView get() = view!!.findViewById(R.id.tvWed)
val Fragment.tvStar: TextView get() = view!!.findViewById(R.id.tvStar)
val Fragment.LLocationSuccess: LinearLayout get() = view!!.findViewById(R.id.LLocationSuccess)
val Fragment.tvStatus: TextView get() = view!!.findViewById(R.id.tvStatus)
val Fragment.tvTemperature: TextView get() = view!!.findViewById(R.id.tvTemperature)
val Fragment.tvSmall: TextView get() = view!!.findViewById(R.id.tvSmall)
val Fragment.tvTomorrowStatus: TextView get() = view!!.findViewById(R.id.tvTomorrowStatus)
val Fragment.tvTomorrowTemperature: TextView get() = view!!.findViewById(R.id.tvTomorrowTemperature)
val Fragment.tvBig: TextView get() = view!!.findViewById(R.id.tvBig)
val Fragment.tvLocationFail: TextView get() = view!!.findViewById(R.id.tvLocationFail)
val Fragment.hotRecycler: RecyclerView get() = view!!.findViewById(R.id.hotRecycler)
val Fragment.fl_content3: FrameLayout get() = view!!.findViewById(R.id.fl_content3)
val Fragment.ClHealth_knowledge: ConstraintLayout get() = view!!.findViewById(R.id.ClHealth_knowledge)
val Fragment.tvHealthMore: TextView get() = view!!.findViewById(R.id.tvHealthMore)
val Fragment.HealthrecyclerView: RecyclerView get() = view!!.findViewById(R.id.HealthrecyclerView)
val Fragment.ClDayQian: ConstraintLayout get() = view!!.findViewById(R.id.ClDayQian)
val Fragment.tvDayMore: TextView get() = view!!.findViewById(R.id.tvDayMore)
val Fragment.LLMeiriYIqian: LinearLayout get() = view!!.findViewById(R.id.LLMeiriYIqian)
val Fragment.tv1: TextView get() = view!!.findViewById(R.id.tv1)
val Fragment.tv2: TextView get() = view!!.findViewById(R.id.tv2)
val Fragment.tv3: TextView get() = view!!.findViewById(R.id.tv3)
val Fragment.tv4: TextView get() = view!!.findViewById(R.id.tv4)
val Fragment.tv5: TextView get() = view!!.findViewById(R.id.tv5)
val Fragment.tv6: TextView get() = view!!.findViewById(R.id.tv6)
val Fragment.fl_content4: FrameLayout get() = view!!.findViewById(R.id.fl_content4)
val Fragment.tvConstellationLookMore: TextView get() = view!!.findViewById(R.id.tvConstellationLookMore)
val Fragment.rivXingZuo: RoundImageView get() = view!!.findViewById(R.id.rivXingZuo)
val Fragment.ivChange: ImageView get() = view!!.findViewById(R.id.ivChange)
val Fragment.tvXingZuoTime: TextView get() = view!!.findViewById(R.id.tvXingZuoTime)
val Fragment.LL1: LinearLayout get() = view!!.findViewById(R.id.LL1)
val Fragment.arb1: AndRatingBar get() = view!!.findViewById(R.id.arb1)
val Fragment.tvJiankang: TextView get() = view!!.findViewById(R.id.tvJiankang)
val Fragment.LL2: LinearLayout get() = view!!.findViewById(R.id.LL2)
val Fragment.arb2: AndRatingBar get() = view!!.findViewById(R.id.arb2)
val Fragment.tvShangTan: TextView get() = view!!.findViewById(R.id.tvShangTan)
val Fragment.LL3: LinearLayout get() = view!!.findViewById(R.id.LL3)
val Fragment.arb3: AndRatingBar get() = view!!.findViewById(R.id.arb3)
val Fragment.tvYanShe: TextView get() = view!!.findViewById(R.id.tvYanShe)
val Fragment.LL4: LinearLayout get() = view!!.findViewById(R.id.LL4)
val Fragment.arb4: AndRatingBar get() = view!!.findViewById(R.id.arb4)
val Fragment.tvShuzi: TextView get() = view!!.findViewById(R.id.tvShuzi)
val Fragment.LL5: LinearLayout get() = view!!.findViewById(R.id.LL5)
val Fragment.arb5: AndRatingBar get() = view!!.findViewById(R.id.arb5)
val Fragment.tvShuPei: TextView get() = view!!.findViewById(R.id.tvShuPei)
val Fragment.tvDesc: TextView get() = view!!.findViewById(R.id.tvDesc)
val Fragment.ClZGJM: ConstraintLayout get() = view!!.findViewById(R.id.ClZGJM)
val Fragment.tvMore: TextView get() = view!!.findViewById(R.id.tvMore)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.fl_content5: FrameLayout get() = view!!.findViewById(R.id.fl_content5)
val Fragment.tvTimeLookMore: TextView get() = view!!.findViewById(R.id.tvTimeLookMore)
val Fragment.tvShijx: TextView get() = view!!.findViewById(R.id.tvShijx)
val Fragment.tvShiCS: TextView get() = view!!.findViewById(R.id.tvShiCS)
val Fragment.shiChenRecycler: RecyclerView get() = view!!.findViewById(R.id.shiChenRecycler)
val Fragment.tvLookMore: TextView get() = view!!.findViewById(R.id.tvLookMore)
val Fragment.rivTerm: RoundImageView get() = view!!.findViewById(R.id.rivTerm)
val Fragment.tvTermName: TextView get() = view!!.findViewById(R.id.tvTermName)
val Fragment.tvDays: TextView get() = view!!.findViewById(R.id.tvDays)
val Fragment.tvYinLi: TextView get() = view!!.findViewById(R.id.tvYinLi)
val Fragment.tvTermDesc: TextView get() = view!!.findViewById(R.id.tvTermDesc)
val Fragment.lookRecyclerView: RecyclerView get() = view!!.findViewById(R.id.lookRecyclerView)
val Fragment.fl_content6: FrameLayout get() = view!!.findViewById(R.id.fl_content6)
val Fragment.tabLayout: TabLayout get() = view!!.findViewById(R.id.tabLayout)
val Fragment.viewpager: MyViewPager get() = view!!.findViewById(R.id.viewpager)
