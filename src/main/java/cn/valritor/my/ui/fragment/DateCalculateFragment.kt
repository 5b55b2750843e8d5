/*
 * Computes the date a given number of days before or after a base date and shows it as Gregorian,
 * lunar and ganzhi text with its almanac yi and ji lists. initData wires all listeners against one
 * Calendar captured at setup. The date dialog's callbacks record whether the base is today or a
 * chosen date, in isCurrent and newYear/newMonth/newDay. The before and after tabs set isBefore.
 * The tvDate click reads all of that state plus the typed count, checks it against a fixed range,
 * then fills the result card.
 */
package cn.valritor.my.ui.fragment

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.calendarutils.DateUtils
import cn.valritor.common.utils.DateUtil
import cn.valritor.common.utils.StringDateUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.my.R
import cn.valritor.my.databinding.FragmentDateCalculateLayoutBinding
import cn.valritor.my.ui.dialog.DateChangeDialog

import com.lxj.xpopup.XPopup

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 日期计算
 */
@RequiresApi(Build.VERSION_CODES.O)
class DateCalculateFragment : BaseFragment<FragmentDateCalculateLayoutBinding>() {
    //是否以当前日期为准
    var isCurrent: Boolean = true

    //当前日期的显示方式 true-农历 false-阳历
    var isLunarShown = false
    /**
     * These stay -1 until onDefine runs; they are read only when isCurrent is false, and only
     * onDefine sets it false.
     */
    var newYear = -1
    var newMonth = -1
    var newDay = -1

    //选择的是之前还是之后 -1之前 1之后
    var isBefore = -1
    /**
     * The layout id that BaseFragment uses to inflate this screen's view.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_date_calculate_layout
    }

    override fun initData() {
        //如果是华为渠道则显示华为广告，否则显示其它广告
        if ("huawei" == SystemUtils.getChannel()) {
            // The banner goes into fl_content1 through one of two ad helpers, chosen by the
            // channel string that SystemUtils reports.
            HuaweiAdShowUtil.get().getFindLiBanner(requireView().findViewById(R.id.fl_content1))
        } else {
            AdShowUtil.get().getFindLiBanner(requireView().findViewById(R.id.fl_content1))
        }
        // Captured once here, so "today" below means the moment initData ran, not the moment of
        // each click.
        val cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so month index 2 prints as 3月; no zero padding is added
        // here, unlike the yyyy-MM-dd string built later.
        val dateText = StringBuilder().append(cal.get(Calendar.YEAR).toString())
            .append("年")
            .append(cal.get(Calendar.MONTH) + 1)
            .append("月")
            .append(cal.get(Calendar.DAY_OF_MONTH))
            .append("日")
            .toString()
        requireView().findViewById<TextView>(R.id.tvLunar).text = dateText
        //日期选择当前日期
        requireView().findViewById<CardView>(R.id.cv1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // If the fragment has no activity the dialog is null and is still handed to XPopup
                // below.
                val dialog = activity?.let {
                    DateChangeDialog(it, dateText, object : DateChangeDialog.DateChangeDialogListener {
                        //选择今天
                        override fun fromToday(isLunar: Boolean) {
                            isCurrent = true
                            // Stored only for this screen's state; the calculation below always
                            // works from the Gregorian base date.
                            isLunarShown = isLunar
                            if (!isLunar) {
                                requireView().findViewById<TextView>(R.id.tvLunar)
                                    .text = dateText
                            } else {
                                // Converts today's Gregorian date from the captured Calendar; the
                                // year test uses the zero-based MONTH < 2, which picks January and
                                // February.
                                val lunar = LunarUtil.getLunar(
                                    cal.get(Calendar.YEAR),
                                    cal.get(Calendar.MONTH) + 1,
                                    cal.get(Calendar.DAY_OF_MONTH)
                                )
                                // The lunar year before 年 (the year before for a January or
                                // February day in lunar month 11 or 12), then the lunar month and day.
                                requireView().findViewById<TextView>(R.id.tvLunar)
                                    .text = StringBuilder().append((if (cal.get(Calendar.MONTH) < 2 && "十" in lunar.lunarMonthStr) cal.get(Calendar.YEAR) - 1 else cal.get(Calendar.YEAR)).toString())
                                    .append("年").append(String.format("%s%s",
                                        if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                        lunar.lunarDayStr))
                                    .toString()
                            }
                        }

                        //选择指定日期
                        override fun onDefine(year: Int, month: Int, day: Int, isLunar: Boolean) {
                            // The dialog passes the base date as Gregorian year, month and day,
                            // because the lunar branch converts them with LunarUtil.getLunar.
                            isCurrent = false
                            isLunarShown = isLunar
                            newYear = year
                            newMonth = month
                            newDay = day
                            if (!isLunar) {
                                requireView().findViewById<TextView>(R.id.tvLunar)
                                    .text = String.format(
                                    "%s年%s月%s日",
                                    year.toString(),
                                    month.toString(),
                                    day.toString()
                                )
                            } else {
                                val lunar = LunarUtil.getLunar(year, month, day)
                                // Same year rule as fromToday, but month here is one-based, so
                                // month < 3 picks the same January and February. For example,
                                // month 2 with a lunar month string containing 十 shows year - 1.
                                requireView().findViewById<TextView>(R.id.tvLunar)
                                    .text = StringBuilder().append((if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year).toString())
                                    .append("年").append(String.format("%s%s",
                                        if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                        lunar.lunarDayStr))
                                    .toString()
                            }
                        }
                    })
                }
                // With both dismiss options off, touching outside or pressing back does not close
                // the date dialog.
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(dialog).show()
            }
        })
        // This initial state matches the default isBefore of -1, so "before" is the selected tab
        // until the user taps "after".
        requireView().findViewById<TextView>(R.id.tvBefore).isSelected = true
        requireView().findViewById<TextView>(R.id.tvAfter).isSelected = false
        requireView().findViewById<TextView>(R.id.tvBefore).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TextView>(R.id.tvBefore).isSelected = true
                requireView().findViewById<TextView>(R.id.tvAfter).isSelected = false
                // Marks the calculation as counting backward; the tvDate handler negates the day
                // count for this case.
                isBefore = -1
            }
        })
        requireView().findViewById<TextView>(R.id.tvAfter).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TextView>(R.id.tvBefore).isSelected = false
                requireView().findViewById<TextView>(R.id.tvAfter).isSelected = true
                // Marks the calculation as counting forward; the typed count is then used as is.
                isBefore = 1
            }
        })
        requireView().findViewById<TextView>(R.id.tvDate).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Empty or whitespace-only input stops here with a toast, before any date work or
                // number parsing.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim())) {
                    showToast("间隔天数不能为空")
                    return
                }
                // The query range runs from 1901-01-01 to 2050-12-31. Each part is parsed from a
                // string literal into an Int, so "01" becomes 1 before StringDateUtils builds the
                // Date.
                var y = "1901".toInt()
                var m = "01".toInt()
                var d = "01".toInt()
                val before = StringDateUtils.getString2Date(y, m, d)
                val endY = "2050".toInt()
                val endM = "12".toInt()
                val endD = "31".toInt()
                val end = StringDateUtils.getString2Date(endY, endM, endD)
                //选的是当前的日期
                val time = SimpleDateFormat("yyyy-MM-dd").parse(
                    if (isCurrent) {
                        // Zero-pads month and day so the string matches yyyy-MM-dd. For example,
                        // month index 2 becomes "03" and day 5 becomes "05".
                        StringBuilder()
                            .append(cal.get(Calendar.YEAR).toString()).append("-")
                            .append(
                                if (cal.get(Calendar.MONTH) + 1 < 10) "0" + (cal.get(Calendar.MONTH) + 1) else (cal.get(
                                    Calendar.MONTH
                                ) + 1).toString()
                            )
                            .append("-")
                            .append(
                                if (cal.get(Calendar.DAY_OF_MONTH) < 10) "0" + cal.get(Calendar.DAY_OF_MONTH) else cal.get(
                                    Calendar.DAY_OF_MONTH
                                ).toString()
                            )
                            .toString()
                    } else {
                        // The chosen date is padded the same way; newMonth is already one-based,
                        // so it is not incremented.
                        StringBuilder()
                            .append(newYear.toString())
                            .append("-")
                            .append(if (newMonth < 10) "0$newMonth" else newMonth.toString())
                            .append("-")
                            .append(if (newDay < 10) "0$newDay" else newDay.toString())
                            .toString()
                    }
                )
                // Going backward, the count is checked against what getDaysOperationDate gives for
                // the range start and the base date. Going forward, the range end is used instead.
                // Either failure shows the same toast and leaves the result card unchanged.
                val dateTime = if (isBefore == -1) {
                    if (DateUtils.getDaysOperationDate(
                            before,
                            time
                        ) < requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim().toLong()
                    ) {
                        showToast("天数超过查询范围")
                        return
                    }
                    // The label repeats the trimmed input followed by 天前, for example "30天前".
                    requireView().findViewById<TextView>(R.id.tvdays).text =
                        requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim() + "天前"
                    // A negated count asks dateAfterAndBefore for an earlier date. Its result is
                    // used below as a dash-separated year-month-day string.
                    DateUtil.dateAfterAndBefore(
                        time,
                        -requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim().toInt()
                    )
                } else {
                    if (DateUtils.getDaysOperationDate(
                            end,
                            time
                        ) < requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim().toLong()
                    ) {
                        showToast("天数超过查询范围")
                        return
                    }
                    requireView().findViewById<TextView>(R.id.tvdays).text =
                        requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim() + "天后"
                    // A positive count gives the later date, so input 30 here means thirty days
                    // after the base date.
                    DateUtil.dateAfterAndBefore(time, requireView().findViewById<EditText>(R.id.tvSolar).text.toString().trim().toInt())
                }
                // Index 0 is the year, index 1 the month and index 2 the day; each is parsed back
                // to Int for the lunar lookup.
                val data = dateTime.split("-")
                requireView().findViewById<ConstraintLayout>(R.id.clContent).visibility =
                    View.VISIBLE
                // The header shows the year and month joined by a slash. The day sits in its own
                // larger field, tvDay.
                requireView().findViewById<TextView>(R.id.tvYearMonth).text =
                    data[0] + "/" + data[1]
                requireView().findViewById<TextView>(R.id.tvDay).text = data[2]
                val lunar = LunarUtil.getLunar(data[0].toInt(), data[1].toInt(), data[2].toInt())
                // Only the lunar month and day are shown here, with 一月 rendered as 正月 as in the
                // dialog callbacks.
                requireView().findViewById<TextView>(R.id.tvYinli).text = String.format(
                    "%s%s",
                    if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                    lunar.lunarDayStr
                )
                // The zodiac animal uses the same rule as the dialog: a month below 3 with a lunar
                // month containing 十 takes the previous year's animal.
                requireView().findViewById<TextView>(R.id.tvGanzhi).text =
                    GanZhiUtil.getNoGanZhiYear(
                        data[0],
                        data[1],
                        data[2]
                    ) + LunarUtil.getAnimalString(if (data[1].toInt() < 3 && "十" in lunar.lunarMonthStr) data[0].toInt() - 1 else data[0].toInt()) + "年"
                requireView().findViewById<TextView>(R.id.tvGanzhiMonth).text =
                    GanZhiUtil.getNOGanZhiMonth(data[0], data[1], data[2]) + "月"
                requireView().findViewById<TextView>(R.id.tvGanzhiday).text =
                    GanZhiUtil.getNoGanZhiDay(data[0], data[1], data[2]) + "日"

                // The almanac lookup takes the computed date string. It is read as a JSON object
                // with "yi" and "ji" string fields.
                val json = DAlmanacInfoUtils.getMeiRiYiJi(dateTime)
                val yi = json.getString("yi")
                val ji = json.getString("ji")
                // An empty yi or ji value shows 无 rather than a bare prefix.
                if (!TextUtils.isEmpty(yi)) {
                    requireView().findViewById<TextView>(R.id.tvYi).text = "宜：$yi"
                } else {
                    requireView().findViewById<TextView>(R.id.tvYi).text = "宜：无"
                }
                if (!TextUtils.isEmpty(ji)) {
                    requireView().findViewById<TextView>(R.id.tvJi).text = "忌：$ji"
                } else {
                    requireView().findViewById<TextView>(R.id.tvJi).text = "忌：无"
                }
                // The keyboard is closed only after a successful calculation; the early returns
                // above leave it open for editing.
                activity?.let { SystemUtils.colsePhoneKeyboard(it) }
            }
        })
    }
}
