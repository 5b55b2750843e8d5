/*
 * Shows the days in a chosen date range that the almanac marks as 宜 or 忌 for one activity, as a
 * list of days followed by one banner ad. The range lives only as text in the start and end views:
 * startTime and EndTime write year, month and day joined by dots, and every query splits that text
 * back on the dots to build "y-m-d" strings. getData runs the first query from today to three
 * months ahead, and the two date pickers and the checkbox call getRecyclerdata. Both methods call
 * DAlmanacInfoUtils.getZeRiJson on a new thread, parse the JSON on the main thread, then fill the
 * description, the day count and the list through setRecycleData.
 */
package cn.valritor.huangli.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.hutool.core.date.DateUnit
import cn.hutool.core.date.DateUtil
import cn.valritor.calendar.entity.Lunar
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.StringDateUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.AvoidedDetaiilBean
import cn.valritor.huangli.bean.ZeRiDate
import cn.valritor.huangli.databinding.ActivityAvoidedDetaiilLayoutBinding
import cn.valritor.huangli.ui.dialog.DialogHuangLiAvoidedDetaiil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.joda.time.LocalDate

@Route(path = "/huangli/AvoidedActivityDetaiilActivity")
class AvoidedDetaiilActivity : BaseActivity<ActivityAvoidedDetaiilLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_avoided_detaiil_layout
    }

    /**
     * The activity name shown in the title, the tip and the description. It is also passed to the
     * almanac query, and it is null if the "title" extra is absent.
     */
    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var type: Int = 0 //0 宜，其余忌

    /**
     * Backing list for the ad adapter; its single entry makes the list end with exactly one banner
     * row.
     */
    var datasNormal: ArrayList<String> = arrayListOf("")

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@AvoidedDetaiilActivity.finish()
            }
        })
        // Today's date; month is one-based here because Calendar.MONTH counts from 0.
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        // Default range end is three months after today, for example 2024-03-05 gives 2024-06-05.
        val endDate = LocalDate.parse("$year-$month-$day").plusMonths(3)
        // The order matters: startTime also rewrites the end views with its own three-month end,
        // so EndTime must run after it.
        startTime(year, month, day)
        EndTime(endDate.year, endDate.monthOfYear, endDate.dayOfMonth)
        findViewById<LinearLayout>(R.id.LLstart).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Rebuilds a dash date from the dotted text, so "2024.03.5" becomes "2024-03-5"
                // and seeds the picker.
                val list: List<String> = findViewById<TextView>(R.id.tvStart).text.split(".")
                val startDate = "${list.get(0)}-${list.get(1)}-${list.get(2)}"
                XPopup.Builder(this@AvoidedDetaiilActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        DialogHuangLiAvoidedDetaiil(
                            this@AvoidedDetaiilActivity,
                            startDate.toString(),
                            object : DialogHuangLiAvoidedDetaiil.OnDialogSelectDateListener {
                                // A new start resets the end to start plus three months inside
                                // startTime. The end text is read only after that, so the query
                                // uses the new range.
                                override fun onDefine(year: Int, month: Int, day: Int) {
                                    startTime(year, month, day)
                                    val endList: List<String> =
                                        findViewById<TextView>(R.id.tvEnd).text.split(".")
                                    val endDate = "${endList.get(0)}-${endList.get(1)}-${endList.get(2)}"
                                    getRecyclerdata("${year}-${month}-${day}", endDate)
                                }

                                override fun fromToday() {

                                }
                            })
                    )
                    .show()
            }
        })


        findViewById<LinearLayout>(R.id.LLend).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val list: List<String> = findViewById<TextView>(R.id.tvEnd).text.split(".")
                val deteDate = "${list.get(0)}-${list.get(1)}-${list.get(2)}"
                XPopup.Builder(this@AvoidedDetaiilActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        DialogHuangLiAvoidedDetaiil(
                            this@AvoidedDetaiilActivity,
                            deteDate.toString(),
                            object : DialogHuangLiAvoidedDetaiil.OnDialogSelectDateListener {
                                override fun onDefine(year: Int, month: Int, day: Int) {
                                    val startList: List<String> =
                                        findViewById<TextView>(R.id.tvStart).text.split(".")
                                    val startYear = startList[0]
                                    val startMonth = startList[1]
                                    val startDay = startList[2]

                                    // Rebuilds the current start as a Date so it can be compared
                                    // with the picked end.
                                    val startDate = StringDateUtils.getString2Date(
                                        startYear.toInt(),
                                        startMonth.toInt(),
                                        startDay.toInt()
                                    )
                                    val endDate = StringDateUtils.getString2Date(year, month, day)
                                    // days between the start date and the picked end date
                                    val differ = DateUtil.between(startDate, endDate, DateUnit.DAY)
                                    // True only when the start is strictly earlier than the picked
                                    // end.
                                    val contrast = startDate.before(endDate)
                                    // Checked in this order: over 180 days apart is refused
                                    // whichever side is earlier, then a later end or the same day
                                    // is accepted, and anything else is an end before the start.
                                    // For example, a start of 2024.01.10 with an end of 2024.08.01
                                    // is 204 days apart, so it shows the sorry toast.
                                    if (differ > 180) {
                                        showToast(resources.getString(R.string.text_sorry))
                                        return
                                    } else if (contrast) {
                                        EndTime(year, month, day)
                                        val startDate = "${startYear}-${startMonth}-${startDay}"
                                        val endDate = "${year}-${month}-${day}"
                                        getRecyclerdata(startDate, endDate)
                                    } else if (differ.toInt() == 0) {
                                        EndTime(year, month, day)
                                        val startDate = "${startYear}-${startMonth}-${startDay}"
                                        val endDate = "${year}-${month}-${day}"
                                        getRecyclerdata(startDate, endDate)
                                    } else {
                                        showToast(resources.getString(R.string.text_agin_select))
                                    }
                                }

                                override fun fromToday() {

                                }
                            })
                    )
                    .show()
            }
        })

        // type 0 prefixes 宜 and any other value prefixes 忌, following the rule on the type field.
        if (type == 0) {
            findViewById<TextView>(R.id.tv_title).setText("宜" + title)
        } else {
            findViewById<TextView>(R.id.tv_title).setText("忌" + title)
        }
        findViewById<TextView>(R.id.tvTips).setText(
            "近期" + if (type == 0) {
                "宜" + title
            } else {
                "忌" + title
            } + "的日子共有"
        )

        // The first load covers today through three months ahead, matching the dates just written
        // into the start and end views.
        getData(year, month, day)
        // Toggling the checkbox reruns the query over the range currently shown, because the box's
        // state is one of the query inputs.
        findViewById<CheckBox>(R.id.cbSwitch).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val startList = findViewById<TextView>(R.id.tvStart).text.split(".")
                val year = startList.get(0)
                val month = startList.get(1)
                val day = startList.get(2)

                val endList = findViewById<TextView>(R.id.tvEnd).text.split(".")
                val yearEnd = endList.get(0)
                val monthEnd = endList.get(1)
                val dayEnd = endList.get(2)

                val startDate = "${year}-${month}-${day}"
                val endDate = "${yearEnd}-${monthEnd}-${dayEnd}"
                getRecyclerdata(startDate, endDate)
            }
        })
    }

    /**
     * Shows the loading view, builds the JSON off the main thread, then renders it. An empty
     * result list hides the RecyclerView instead of clearing its adapter.
     */
    fun getRecyclerdata(startDate: String, endDate: String) {
        showLoading()
        Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                // Converts the int flag into the key the almanac query expects: "yi" for 0 and
                // "ji" otherwise.
                val type = if (type == 0) {
                    "yi"
                } else {
                    "ji"
                }
                // The current-day argument is always today in yyyy-MM-dd form, whatever range is
                // selected.
                val format = SimpleDateFormat("yyyy-MM-dd")
                val currentTime = format.format(Date(System.currentTimeMillis()))
                findViewById<CheckBox>(R.id.cbSwitch).let {
                    emitter.onNext(
                        DAlmanacInfoUtils.getZeRiJson(
                            title, type, startDate, endDate,
                            currentTime, it.isChecked
                        ).toString()
                    )
                }
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String> {
                // Runs on the main thread because of observeOn, so the views can be updated
                // directly. A null parse result throws at bean!!.
                override fun accept(json: String) {
                    dismissLoading()
                    var bean = JsonUtils.parseByGson(json, AvoidedDetaiilBean::class.java)
                    var content = bean!!.zeRiDateDesc
                    findViewById<TextView>(R.id.tvDesc).setText(
                        title + "：" + content
                    )
                    findViewById<TextView>(R.id.tvDayNum).setText(
                        bean.zeRiDateCount.toString()
                    )

                    var list: List<ZeRiDate> = bean.zeRiDateList
                    if (list.size > 0) {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                        setRecycleData(list)
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Starts from the given date and ends three months later. Unlike getRecyclerdata, it passes
     * the start date as the current-day argument.
     */
    private fun getData(year: Int, month: Int, day: Int) {
        val startDate = "${year}-${month}-${day}"
        val endDate = LocalDate.parse(startDate).plusMonths(3)
        val deteDate = "${endDate.year}-${endDate.monthOfYear}-${endDate.dayOfMonth}"
        showLoading()

        Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(emitter: ObservableEmitter<String>) {
                val type = if (type == 0) {
                    "yi"
                } else {
                    "ji"
                }
                // Here "current time" is the range start, which for the only call from initData is
                // today.
                val currentTime = startDate
                emitter.onNext(
                    DAlmanacInfoUtils.getZeRiJson(
                        title, type, startDate, deteDate,
                        currentTime, findViewById<CheckBox>(R.id.cbSwitch).isChecked
                    ).toString()
                )
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<String> {
                override fun accept(json: String) {
                    dismissLoading()
                    var bean = JsonUtils.parseByGson(json, AvoidedDetaiilBean::class.java)
                    // An empty description becomes "无" instead of a bare title and colon.
                    if (TextUtils.isEmpty(bean!!.zeRiDateDesc)) {
                        findViewById<TextView>(R.id.tvDesc).setText(
                            title + "：无"
                        )
                    } else {
                        findViewById<TextView>(R.id.tvDesc).setText(
                            title + "：" + bean.zeRiDateDesc
                        )
                    }
                    findViewById<TextView>(R.id.tvDayNum).setText(
                        bean.zeRiDateCount.toString()
                    )

                    // A null list leaves the RecyclerView's visibility and adapter as they were;
                    // only a non-null empty list hides it.
                    var list: List<ZeRiDate>? = bean.zeRiDateList
                    if (list != null) {
                        if (list.size > 0) {
                            findViewById<RecyclerView>(R.id.recyclerView).visibility =
                                View.VISIBLE
                            setRecycleData(list)
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * Builds a fresh ConcatAdapter each time: the date rows come first, then the single ad row
     * from datasNormal, so the banner always sits after the last date.
     */
    private fun setRecycleData(list: List<ZeRiDate>?) {
        val mAdapter = object :
            BaseQuickAdapter<ZeRiDate, BaseViewHolder>(R.layout.item_activity_avoided_detaiil_layout,
                list as ArrayList<ZeRiDate>) {
            override fun convert(holder: BaseViewHolder, item: ZeRiDate) {
                val tvYM = holder.getView<TextView>(R.id.tvYM)
                val tvDay = holder.getView<TextView>(R.id.tvDay)
                val tvWeek = holder.getView<TextView>(R.id.tvWeek)
                val tvLunarDate = holder.getView<TextView>(R.id.tvLunarDate)
                val tvDayNum = holder.getView<TextView>(R.id.tvDayNum)
                val tvLunar = holder.getView<TextView>(R.id.tvLunar)
                val tvZS = holder.getView<TextView>(R.id.tvZS)
                val tvSES = holder.getView<TextView>(R.id.tvSES)
                val tvXX = holder.getView<TextView>(R.id.tvXX)

                // Weekends are matched by the week text, so 周六 and 周日 rows get the highlight color
                // and all other rows get the normal gray shades.
                if ("周日" == item.week || "周六" == item.week) {
                    tvYM.setTextColor(this@AvoidedDetaiilActivity.resources.getColor(R.color.color_F5521F))
                    tvDay.setTextColor(this@AvoidedDetaiilActivity.resources.getColor(R.color.color_F5521F))
                    tvWeek.setTextColor(this@AvoidedDetaiilActivity.resources.getColor(R.color.color_F5521F))
                } else {
                    tvYM.setTextColor(this@AvoidedDetaiilActivity.resources.getColor(R.color.color_333333))
                    tvDay.setTextColor(this@AvoidedDetaiilActivity.resources.getColor(R.color.color_333333))
                    tvWeek.setTextColor(this@AvoidedDetaiilActivity.resources.getColor(R.color.color_999999))
                }
                tvYM.setText(item.solarYearMonth)
                tvDay.setText(item.solarDay)
                tvWeek.setText(item.week)
                tvLunarDate.setText(item.lunar)
                // The relative label "0天后" is shown as 今天, and any other value is shown as given.
                if ("0天后" == item.daysLater) {
                    tvDayNum.setText("今天")
                } else {
                    tvDayNum.setText(item.daysLater)
                }
                tvLunar.setText(item.ganZhiInfo)
                tvZS.setText("值神: ${item.zhiShen}")
                tvSES.setText("十二神: ${item.jianChuShiErShen}")
                tvXX.setText("星宿: ${item.erShiBaXingXiu}")

            }
        }
        // Each bind fills the FrameLayout with a banner. The channel string picks the Huawei ad
        // helper for "huawei" and the general helper for everything else.
        val mAdapterNormal = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ad_bottom_layout, datasNormal) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val frameLayout = holder.getView<FrameLayout>(R.id.fl_ad)

                if ("huawei" == SystemUtils.getChannel()) {
                    HuaweiAdShowUtil.get().getHuangLiBanner(frameLayout)
                } else {
                    AdShowUtil.get().getHuangLiBanner(frameLayout)
                }
            }
        }
        // ConcatAdapter lists mAdapter's items before mAdapterNormal's, which keeps the ad at the
        // bottom.
        val concatAdapters = ConcatAdapter(mAdapter, mAdapterNormal)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(concatAdapters)
    }

    /**
     * Writes the end date as year, zero-padded month and unpadded day, for example 2024.06.5.
     * Below it goes the weekday and the lunar month and day, with 一月 shown as 正月.
     */
    @SuppressLint("SetTextI18n")
    fun EndTime(year: Int, month: Int, day: Int) {
        val weekDay = CalendarUtil.getWeekDay("${year}-${month}-${day}")
        val model: Lunar = LunarUtil.getLunar(year, month, day)
        findViewById<TextView>(R.id.tvEnd)
            .setText(year.toString() + "." + if (month < 10) {
                "0$month"
            } else {
                month.toString()
            } + "." + day)
        findViewById<TextView>(R.id.tvEndweek).setText(weekDay + " " + if ("一月" == model.lunarMonthStr) {
            "正月"
        } else {
            model.lunarMonthStr
        } + model.lunarDayStr)
    }

    /**
     * Writes the start the same way as EndTime, then also resets the end views to the start plus
     * three months. Callers that want another end date must call EndTime afterwards.
     */
    @SuppressLint("SetTextI18n")
    fun startTime(year: Int, month: Int, day: Int) {
        val weekDay = CalendarUtil.getWeekDay("${year}-${month}-${day}")
        val model: Lunar = LunarUtil.getLunar(year, month, day)
        val tvStart = findViewById<TextView>(R.id.tvStart)
        tvStart.setText(year.toString() + "." + if (month < 10) {
            "0$month"
        } else {
            month.toString()
        } + "." + day)
        findViewById<TextView>(R.id.tvWeek).setText(weekDay + " " + if ("一月" == model.lunarMonthStr) {
            "正月"
        } else {
            model.lunarMonthStr
        } + model.lunarDayStr)

        // For example, a start of 2024-11-30 moves to 2025-02-28, because Joda clamps the day to
        // the end of the shorter month.
        var endDate = LocalDate.parse("$year-$month-$day").plusMonths(3)
        val weekDay2 = CalendarUtil.getWeekDay("${endDate.year}-${endDate.monthOfYear}-${endDate.dayOfMonth}")
        val model2: Lunar = LunarUtil.getLunar(
            endDate.year,
            endDate.monthOfYear,
            endDate.dayOfMonth
        )
        // This end text leaves the month unpadded, for example 2025.2.28. The dot split still
        // yields three parts, so later queries read it the same way.
        findViewById<TextView>(R.id.tvEnd).setText(
            "${endDate.year}.${endDate.monthOfYear}.${endDate.dayOfMonth}"
        )
        findViewById<TextView>(R.id.tvEndweek)
            .setText(weekDay2 + " " + if ("一月" != model2.lunarMonthStr) {
                model2.lunarMonthStr
            } else {
                "正月"
            } + model2.lunarDayStr
            )

    }

}
