/*
 * Shows a channel-specific banner ad and two date lines, then lets the user pick another date
 * through a dialog. When the fragment starts, tvLunar gets today's Gregorian date and tvSolar gets
 * the matching lunar date from LunarUtil. Cards cv1 and cv2 each open a DateChangeDialog that
 * writes back to both TextViews through a listener. onDefine converts the chosen date to a lunar
 * date, and fromToday restores the values captured when initData ran.
 */
package cn.valritor.my.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.utils.SystemUtils
import cn.valritor.my.R
import cn.valritor.my.databinding.FragmentDateChangeLayoutBinding
import cn.valritor.my.ui.dialog.DateChangeDialog
import com.lxj.xpopup.XPopup
import java.util.Calendar

class DateChangeFragment : BaseFragment<FragmentDateChangeLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_date_change_layout
    }

    /**
     * Uses requireView(), which throws IllegalStateException if this runs before the fragment's
     * view exists or after it is gone.
     */
    override fun initData() {
        // The "huawei" channel uses HuaweiAdShowUtil and every other channel uses AdShowUtil; both
        // fill the same fl_content1 container.
        if(SystemUtils.getChannel() == "huawei"){
            HuaweiAdShowUtil.get().getFindLiBanner(this.requireView().findViewById<FrameLayout>(R.id.fl_content1))
        }else{
            AdShowUtil.get().getFindLiBanner(this.requireView().findViewById<FrameLayout>(R.id.fl_content1))
        }

        // Reads the current time once, so every value derived below, including those the fromToday
        // callbacks reuse, reflects this moment.
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 5 March 2024 gives month 2 + 1 and the string
        // "2024年3月5日".
        val date =
            "" + calendar[Calendar.YEAR] + "年" + (calendar[Calendar.MONTH] + 1) + "月" + calendar[Calendar.DATE] + "日"
        val tvLunar = this.requireView().findViewById<TextView>(R.id.tvLunar)
        tvLunar.text = date
        // The !! throws NullPointerException if LunarUtil returns null for this date.
        val lunar = LunarUtil.getLunar(
            calendar[Calendar.YEAR], (calendar[Calendar.MONTH] + 1), calendar[Calendar.DATE]
        )!!
        // A January or February day still in lunar month 11 or 12 belongs to the previous lunar year.
        val lunarYear = if (calendar[Calendar.MONTH] < 2 && "十" in lunar.lunarMonthStr) calendar[Calendar.YEAR] - 1 else calendar[Calendar.YEAR]
        // The lunar line is "<year>年<month><day>", and a month string of "一月" is shown as "正月",
        // the usual name of the first lunar month.
        val tvSolar = this.requireView().findViewById<TextView>(R.id.tvSolar)
        tvSolar.text = String.format(
            "%s年%s%s",
            lunarYear.toString(),
            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
            lunar.lunarDayStr
        )


        // The popup cannot be dismissed by touching outside it or by pressing back. It receives
        // the formatted today string as its starting date.
        this.requireView().findViewById<CardView>(R.id.cv1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(activity?.let {
                        DateChangeDialog(
                            it,
                            date,
                            object : DateChangeDialog.DateChangeDialogListener {
                                // Here month is 1-based, so the January/February test is month < 3
                                // rather than the < 2 used on Calendar.MONTH above.
                                override fun onDefine(year: Int, month: Int, day: Int, isLunar: Boolean) {
                                    val tvLunar = requireView().findViewById<TextView>(R.id.tvLunar)
                                    tvLunar.text = String.format(
                                        "%s年%s月%s日",
                                        year.toString(),
                                        month.toString(),
                                        day.toString()
                                    )
                                    // Converts the picked Gregorian date, and again !! throws if
                                    // no lunar date comes back.
                                    val lunar = LunarUtil.getLunar(
                                        year, (month), day
                                    )!!
                                    val tvSolar =
                                        requireView().findViewById<TextView>(R.id.tvSolar)
                                    // For example, year 2024, month 2 and a lunar month of "十二月"
                                    // give lunar year 2023. The test matches any month name
                                    // containing "十".
                                    tvSolar.text = String.format(
                                        "%s年%s%s",
                                        (if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year).toString(),
                                        if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                        lunar.lunarDayStr
                                    )
                                }

                                // Reuses date, lunarYear and lunar from initData, so "today" means
                                // the moment initData ran, not the moment the dialog was opened.
                                override fun fromToday(isLunar: Boolean) {
                                    val tvLunar = requireView().findViewById<TextView>(R.id.tvLunar)
                                    tvLunar.text = date
                                    val tvSolar =
                                        requireView().findViewById<TextView>(R.id.tvSolar)
                                    tvSolar.text = String.format(
                                        "%s年%s%s",
                                        lunarYear.toString(),
                                        if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                        lunar.lunarDayStr
                                    )
                                }
                            })
                    })
                    .show()
            }
        })

        // Opens the same dialog as cv1, with the same listener logic.
        this.requireView().findViewById<CardView>(R.id.cv2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(activity?.let {
                        DateChangeDialog(
                            it,
                            date,
                            object : DateChangeDialog.DateChangeDialogListener {
                                override fun onDefine(year: Int, month: Int, day: Int, isLunar: Boolean) {
                                    val tvLunar = requireView().findViewById<TextView>(R.id.tvLunar)
                                    tvLunar.text = String.format(
                                        "%s年%s月%s日",
                                        year.toString(),
                                        month.toString(),
                                        day.toString()
                                    )
                                    val lunar = LunarUtil.getLunar(
                                        year, (month), day
                                    )!!
                                    val tvSolar =
                                        requireView().findViewById<TextView>(R.id.tvSolar)
                                    tvSolar.text = String.format(
                                        "%s年%s%s",
                                        (if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year).toString(),
                                        if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                        lunar.lunarDayStr
                                    )
                                }

                                // Writes the same values as cv1's fromToday, only setting tvSolar
                                // before tvLunar.
                                override fun fromToday(isLunar: Boolean) {
                                    val tvSolar =
                                        requireView().findViewById<TextView>(R.id.tvSolar)
                                    tvSolar.text = String.format(
                                        "%s年%s%s",
                                        lunarYear.toString(),
                                        if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                        lunar.lunarDayStr
                                    )
                                    val tvLunar = requireView().findViewById<TextView>(R.id.tvLunar)
                                    tvLunar.text = date
                                }
                            })
                    })
                    .show()
            }
        })
    }
}
