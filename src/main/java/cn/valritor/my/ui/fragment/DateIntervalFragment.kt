/*
 * Shows two dates and the number of days between them, both starting at today's date. Each of the
 * two cards opens a DateChangeDialog whose listener either resets that side to today or stores a
 * chosen year, month and day in that side's fields. After every choice the listener writes the
 * side's text in solar or lunar form, rebuilds both dates from the isCurrent flags and stored
 * fields, and puts the day count from DateUtils.getDaysOperationDate into the shared tvDate view.
 * All views are looked up through requireView, so initData has to run after the fragment's view
 * exists.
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
import cn.valritor.common.calendarutils.DateUtils
import cn.valritor.common.utils.StringDateUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.my.R
import cn.valritor.my.databinding.FragmentDateIntervalLayoutBinding
import cn.valritor.my.ui.dialog.DateChangeDialog

import com.lxj.xpopup.XPopup

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateIntervalFragment :BaseFragment<FragmentDateIntervalLayoutBinding>() {
    /**
     * isCurrent1 and isCurrent2 say whether the first date (shown in tvLunar) or the second (shown
     * in tvSolar) is today; when a flag is false, the matching newYear, newMonth and newDay fields
     * hold the chosen date.
     */
    var isCurrent1 = true
    var isCurrent2 = true
    /**
     * -1 means no date has been chosen yet. A side's flag is only set false in onDefine, right
     * before these fields are assigned, so the -1 values never reach getString2Date through the
     * listeners.
     */
    var newYear1: Int = -1
    var newMonth1 = -1
    var newDay1 = -1
    var newYear2: Int = -1
    var newMonth2 = -1
    var newDay2 = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_date_interval_layout
    }

    /**
     * Loads a banner ad into fl_content1 with the loader picked by channel, fills both date texts
     * with today and wires the two cards.
     */
    override fun initData() {
        if ("huawei" == SystemUtils.channel) {
            //加载华为广告
            HuaweiAdShowUtil.get().getFindLiBanner(requireView().findViewById<FrameLayout>(R.id.fl_content1))

        } else {
            //加载广告
            AdShowUtil.get().getFindLiBanner(requireView().findViewById<FrameLayout>(R.id.fl_content1))

        }
        // This Calendar is read once here and captured by every listener below, so today stays the
        // date at which initData ran, even if a dialog is used after midnight.
        val instance = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1; there is no zero padding, so 5 March 2024
        // becomes 2024年3月5日. The same text starts both views and is handed to both dialogs.
        val dateText =
            instance[Calendar.YEAR].toString() + "年" + (instance[Calendar.MONTH] + 1) + "月" + instance[Calendar.DAY_OF_MONTH] + "日"
        requireView().findViewById<TextView>(R.id.tvLunar).setText(dateText)
        requireView().findViewById<TextView>(R.id.tvSolar).setText(dateText)
        // The first card edits the first date: its listener sets isCurrent1 and the newX1 fields,
        // and reads isCurrent2 and the newX2 fields for the other date.
        requireView().findViewById<CardView>(R.id.cv1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The popup cannot be closed by an outside tap or by Back, so it only ends through
                // the dialog's own controls.
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(activity?.let {
                        DateChangeDialog(it, dateText, object : DateChangeDialog.DateChangeDialogListener {
                            // Resets the first date to today; newYear1, newMonth1 and newDay1 keep
                            // their old values but are ignored while isCurrent1 is true.
                            override fun fromToday(isLunar: Boolean) {
                                isCurrent1 = true
                                // A true isLunar switches only the displayed text to lunar. The
                                // stored date and the day count stay solar either way.
                                if (!isLunar) {
                                    requireView().findViewById<TextView>(R.id.tvLunar).setText(dateText)
                                } else {
                                    // Lunar text is the year, then lunar month and day. A solar
                                    // January or February date (zero-based MONTH below 2) whose
                                    // lunar month text contains 十 still belongs to the previous
                                    // lunar year, so the year is lowered by one, e.g. 2024 shows
                                    // as 2023. A first month named 一月 is shown as 正月.
                                    val lunar =
                                        LunarUtil.getLunar(instance[Calendar.YEAR], (instance[Calendar.MONTH] + 1), instance[Calendar.DAY_OF_MONTH])
                                    requireView().findViewById<TextView>(R.id.tvLunar).setText(
                                        (if (instance[Calendar.MONTH] < 2 && "十" in lunar.lunarMonthStr) instance[Calendar.YEAR] - 1 else instance[Calendar.YEAR]).toString() + "年" + (String.format(
                                            "%s%s",
                                            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                            lunar.lunarDayStr
                                        ))
                                    )
                                }
                                // The other date is today when isCurrent2 is true, otherwise the
                                // stored newYear2, newMonth2 and newDay2.
                                val str2Date: Date
                                str2Date = if (isCurrent2)
                                    StringDateUtils.getString2Date(
                                        instance.get(Calendar.YEAR),
                                        instance.get(Calendar.MONTH) + 1,
                                        instance.get(Calendar.DAY_OF_MONTH)
                                    )
                                else
                                    StringDateUtils.getString2Date(newYear2, newMonth2, newDay2)
                                // The first argument is today again, rebuilt from the same
                                // Calendar fields as the dialog text.
                                val days = DateUtils.getDaysOperationDate(
                                    StringDateUtils.getString2Date(
                                        instance.get(Calendar.YEAR),
                                        instance.get(Calendar.MONTH) + 1,
                                        instance.get(Calendar.DAY_OF_MONTH)
                                    ), str2Date
                                )
                                // tvDate is shared by both cards, so whichever dialog finished
                                // last decides the shown count.
                                requireView().findViewById<TextView>(R.id.tvDate).setText("间隔$days" + "天")
                            }

                            // month is passed on one-based, in the same position where the other
                            // calls use the Calendar MONTH plus one.
                            override fun onDefine(
                                year: Int,
                                month: Int,
                                day: Int,
                                isLunar: Boolean
                            ) {
                                // The flag goes false together with storing the chosen date, so
                                // the other card's listener can rebuild this date later.
                                isCurrent1 = false
                                newDay1 = day
                                newMonth1 = month
                                newYear1 = year
                                if (!isLunar) {
                                    requireView().findViewById<TextView>(R.id.tvLunar)
                                        .setText(String.format("%s年%s月%s日", year.toString(), month.toString(), day.toString()))
                                } else {
                                    // Same lunar year rule as in fromToday, but since month is
                                    // one-based here the test is month below 3.
                                    val lunar = LunarUtil.getLunar(year, month, day)
                                    requireView().findViewById<TextView>(R.id.tvLunar).setText(
                                        (if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year).toString() + "年" + (String.format(
                                            "%s%s",
                                            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                            lunar.lunarDayStr
                                        ))
                                    )
                                }
                                val str2Date: Date
                                str2Date = if (isCurrent2)
                                    StringDateUtils.getString2Date(
                                        instance.get(Calendar.YEAR),
                                        instance.get(Calendar.MONTH) + 1,
                                        instance.get(Calendar.DAY_OF_MONTH)
                                    )
                                else
                                    StringDateUtils.getString2Date(newYear2, newMonth2, newDay2)
                                // The first argument is the date just chosen; the second comes
                                // from isCurrent2 as above.
                                val days =
                                    DateUtils.getDaysOperationDate(StringDateUtils.getString2Date(year, month, day), str2Date)
                                requireView().findViewById<TextView>(R.id.tvDate).setText("间隔$days" + "天")
                            }
                        })
                    }).show()
            }
        })
        // Mirror of the first card for the second date: it sets isCurrent2 and the newX2 fields
        // and reads isCurrent1 and the newX1 fields. tvSolar shows lunar text whenever isLunar is
        // true.
        requireView().findViewById<CardView>(R.id.cv2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(activity?.let {
                        DateChangeDialog(it, dateText, object : DateChangeDialog.DateChangeDialogListener {
                            // Resets the second date to today; the newX2 fields keep their old
                            // values but are ignored while isCurrent2 is true.
                            override fun fromToday(isLunar: Boolean) {
                                isCurrent2 = true
                                if (!isLunar) {
                                    requireView().findViewById<TextView>(R.id.tvSolar).setText(dateText)
                                } else {
                                    val lunar =
                                        LunarUtil.getLunar(instance[Calendar.YEAR], (instance[Calendar.MONTH] + 1), instance[Calendar.DAY_OF_MONTH])
                                    requireView().findViewById<TextView>(R.id.tvSolar).setText(
                                        (if (instance[Calendar.MONTH] < 2 && "十" in lunar.lunarMonthStr) instance[Calendar.YEAR] - 1 else instance[Calendar.YEAR]).toString() + "年" + (String.format(
                                            "%s%s",
                                            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                            lunar.lunarDayStr
                                        ))
                                    )
                                }
                                val str2Date: Date
                                // Here the first side's date fills the second argument of
                                // getDaysOperationDate, so the order is reversed relative to the
                                // first card: the second side's date comes first.
                                str2Date = if (isCurrent1)
                                    StringDateUtils.getString2Date(
                                        instance.get(Calendar.YEAR),
                                        instance.get(Calendar.MONTH) + 1,
                                        instance.get(Calendar.DAY_OF_MONTH)
                                    )
                                else
                                    StringDateUtils.getString2Date(newYear1, newMonth1, newDay1)
                                val days = DateUtils.getDaysOperationDate(
                                    StringDateUtils.getString2Date(
                                        instance.get(Calendar.YEAR),
                                        instance.get(Calendar.MONTH) + 1,
                                        instance.get(Calendar.DAY_OF_MONTH)
                                    ), str2Date
                                )
                                requireView().findViewById<TextView>(R.id.tvDate).setText("间隔$days" + "天")
                            }

                            override fun onDefine(
                                year: Int,
                                month: Int,
                                day: Int,
                                isLunar: Boolean
                            ) {
                                // Stores the chosen second date; from now on the first card's
                                // listener uses these fields instead of today.
                                isCurrent2 = false
                                newDay2 = day
                                newMonth2 = month
                                newYear2 = year
                                if (!isLunar) {
                                    requireView().findViewById<TextView>(R.id.tvSolar)
                                        .setText(String.format("%s年%s月%s日", year.toString(), month.toString(), day.toString()))
                                } else {
                                    val lunar = LunarUtil.getLunar(year, month, day)
                                    requireView().findViewById<TextView>(R.id.tvSolar).setText(
                                        (if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year).toString() + "年" + (String.format(
                                            "%s%s",
                                            if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr,
                                            lunar.lunarDayStr
                                        ))
                                    )
                                }
                                val str2Date: Date
                                // Same reversed order as in fromToday: the chosen second date is
                                // the first argument and the first side's date the second.
                                str2Date = if (isCurrent1)
                                    StringDateUtils.getString2Date(
                                        instance.get(Calendar.YEAR),
                                        instance.get(Calendar.MONTH) + 1,
                                        instance.get(Calendar.DAY_OF_MONTH)
                                    )
                                else
                                    StringDateUtils.getString2Date(newYear1, newMonth1, newDay1)
                                val days =
                                    DateUtils.getDaysOperationDate(StringDateUtils.getString2Date(year, month, day), str2Date)
                                requireView().findViewById<TextView>(R.id.tvDate).setText("间隔$days" + "天")
                            }
                        })
                    }).show()
            }
        })
    }

    /**
     * Parses text in the dateText form back into a Date: split on 年, then 月, then 日, zero-pad
     * month and day and parse as yyyy-MM-dd, so 2024年3月5日 becomes 2024-03-05. Text lacking 年 or 月
     * throws an index error, and a non-numeric month or day throws NumberFormatException before
     * any ParseException can arise.
     */
    @Throws(ParseException::class)
    private fun StrDate2Date(strDate: String): Date {
        val split1 = strDate.split("年").toTypedArray()
        val year = split1[0]
        val split2 = split1[1].split("月").toTypedArray()
        val month = split2[0]
        val day = split2[1].split("日").toTypedArray()[0]
        // Writes the padded parts into the dateMonth and dateDay fields, so they keep the values
        // from the last parse; a month of 3 becomes 03, while 11 is kept as is.
        dateMonth= (if (month.toInt() < 10) "0$month" else month)
        dateDay=(if (day.toInt() < 10) "0$day" else day)
        val selectDate = "$year-$dateMonth-$dateDay"
        // SimpleDateFormat without a locale or zone uses the device defaults, so the returned Date
        // is midnight of that day in the default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.parse(selectDate)
    }
    /**
     * Null until StrDate2Date has run; afterwards the two-digit month and day strings from its
     * latest call.
     */
    var dateMonth : String? =null
    var dateDay : String? =null
}
