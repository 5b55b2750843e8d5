/*
 * Builds the home screen. It shows a calendar with the lunar date, 干支, solar term and 宜忌 for the
 * chosen day, a weather and air-quality card driven by the device location, and a horoscope card.
 * It also fills the daily lot, time-period omens and holiday cards, a category tab pager,
 * channel-dependent ad banners and a pulsing red-pack button. initData wires views and click
 * handlers, fills the calendar header for the current date and registers the LiveData observers on
 * HomeViewModel. onResume then sends the content requests, and each observer writes its response
 * into views and stores the detail links that later taps open. The zodiac holder is shared between
 * the sign pickers and onResume. Location goes from locationPermission to myLocationListener, then
 * to getQWeather and getAir5D as a "longitude,latitude" string that is also saved under
 * SP_KEY_LOCATION.
 */
package cn.valritor.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.hutool.core.date.DateUtil
import cn.valritor.calendar.utils.CalendarUtil
import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.calendar.utils.LunarCalenderUtils
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.calendarview.Calendar
import cn.valritor.calendarview.CalendarView
import cn.valritor.calendarview.LunarCalendar
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.base.BaseFragment
import cn.valritor.common.base.ViewPagerFragmentAdapter
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.bean.CommonUpdateData
import cn.valritor.common.calendarutils.DAlmanacInfoUtils
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.router.CommonRouter
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.ui.dialog.DialogCollectRedPack
import cn.valritor.common.utils.ConstellatinoUtils
import cn.valritor.common.utils.FontTypeUtils
import cn.valritor.common.utils.LocationUtils
import cn.valritor.common.utils.LogUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.home.R
import cn.valritor.home.databinding.FragmentHomeLayoutBinding
import cn.valritor.home.resp.ChangListBeanData
import cn.valritor.home.resp.ClassifyInfoData
import cn.valritor.home.resp.DataBean
import cn.valritor.home.resp.HolidayAndSolarTermInfoData
import cn.valritor.home.resp.HomeOliveDreamData
import cn.valritor.home.resp.Info
import cn.valritor.home.resp.MeiRiYiQianData
import cn.valritor.home.resp.ShiChenYuZhao
import cn.valritor.home.resp.ShiChenYuZhaoData
import cn.valritor.home.resp.XingZuoYunShiData
import cn.valritor.home.viewModel.HomeViewModel

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.qweather.sdk.bean.air.AirDailyBean
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.view.QWeather

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Random

import kotlinx.android.synthetic.main.fragment_home_layout.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The whole fragment is marked for API 26 (Build.VERSION_CODES.O) and above, so lint flags any use
 * of it from code that may run on older releases.
 */
@RequiresApi(Build.VERSION_CODES.O)
class HomeFragment : BaseFragment<FragmentHomeLayoutBinding>() {


    /**
     * Resolved through Koin's viewModel delegate with this fragment as owner. Every request in
     * initData and onResume and every LiveData in registerObserve goes through this one instance.
     */
    internal val mViewModel: HomeViewModel by viewModel()
    /**
     * Assigned in onCalendarSelect and in setMCalendar, nowhere else here, so it stays null until
     * the user selects a day or a caller sets it.
     */
    internal var mCalendar: Calendar? = null//日历选中的日期
    /**
     * Created by animScaleIn. The red-pack tap handler cancels it with !! and onDestroy cancels it
     * with a null check; it stays null when ads are off because animScaleIn never runs.
     */
    private var animation: ScaleAnimation? = null
    /**
     * Only getDatas and setDatas touch this field in this class; nothing here reads it for
     * display.
     */
    internal var datas: ArrayList<ChangListBeanData>? = null

    /**
     * Like datas, only reached through getDate and setDate in this class.
     */
    internal var date: String? = null
    /**
     * Set by the horoscope observer from data.detailLink. The LL1 to LL5, tvDesc and
     * tvConstellationLookMore handlers read it with !!, so a fortune response must have arrived
     * before those taps.
     */
    private var newdetailLink: String? = null//星座运势
    /**
     * Set by the daily-lot observer even when its info part is null; the tvDayMore handler reads
     * it with !!.
     */
    private var newagainLink: String? = null//每日宜签
    /**
     * Set only when the daily-lot response carries info; LLMeiriYIqian reads it with !!.
     */
    private var newMeiridetailLink: String? = null//每日宜签
    /**
     * In this class it is assigned only through setNewmoreLink. The tvMore handler dereferences it
     * with !!, so it must be set before that tap.
     */
    internal var newmoreLink: String? = null//周工解梦
    /**
     * Set by the holiday observer from data.moreLink and read with !! by the tvLookMore handler.
     */
    private var holidaymoreLink: String? = null//节日详细
    /**
     * Tab labels for the category pager. The classify observer clears and refills this list in
     * step with fragments, so titles[i] always labels fragments[i].
     */
    private var titles: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * runCountDown runs in this scope, on the main thread, so its completion may touch views;
     * onDestroy cancels it.
     */
    val mainScope = MainScope()
    /**
     * The sign the horoscope card shows; the pickers change it and onResume reloads its fortune.
     */
    private val zodiac = Ref.ObjectRef<String>()
    /**
     * The layout BaseFragment inflates. The synthetic view properties used throughout (ivRedPack,
     * calendarView, tabLayout and the rest) come from this same layout through the kotlinx
     * synthetic import.
     */
    override fun getLayoutId() = R.layout.fragment_home_layout

    /**
     * initData does its setup in a fixed order: ad switch and red pack first, then banners,
     * channel-based visibility, week start, header text for the current date, click handlers,
     * location state, and finally the observers. channel is read once and captured by every click
     * lambda below.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun initData() {
        // This value decides two things: which ad loader (HuaweiAdShowUtil or AdShowUtil) serves
        // banners and interstitials, and which cards stay visible.
        val channel = SystemUtils.getChannel()
        // When the ad switch is off, the red pack is hidden, no pulse starts and the red-pack
        // dialog is never offered.
        if (AdShowUtil.get().adSwitch()) {
            // Starts the pulse and, as a side effect, assigns the animation field that the tap
            // handler below cancels.
            animScaleIn(ivRedPack)
            // A tap plays a rewarded video, hides the red pack and stops its pulse. It then starts
            // the five-minute countdown, after which the red pack comes back.
            ivRedPack.setOnClickListener {
                AdShowUtil.get().getNoToastRewardVideo()
                ivRedPack.visibility = View.GONE
                ivRedPack.clearAnimation()
                // animation is non-null here because animScaleIn ran just before this listener was
                // attached.
                animation!!.cancel()
                // 倒计时
                mainScope.launch { runCountDown() }
            }
            // Shows the red-pack dialog, which ignores back presses and outside touches, unless
            // KEY_IS_FIRST_SHOW is true. Its buttons go to RedPackCollectListener.
            if (!SpUtils.getBoolean("KEY_IS_FIRST_SHOW", false)) {
                // The popup is built with the fragment's context; if the context is null, the let
                // returns null and that null is what asCustom receives.
                XPopup.Builder(context).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(context?.let {
                        DialogCollectRedPack(it, RedPackCollectListener(channel))
                    })
                    .show()
            }
        } else {
            // Hides the red pack entirely so that no tap handler can ever be reached.
            ivRedPack.visibility = View.GONE
        }
        // 华为渠道用自己的广告接口
        if ("huawei" == channel) {
            // Both branches fill the same four slots the same way: fl_content3 and fl_content5 get
            // the home banner, fl_content4 and fl_content6 the plain banner.
            HuaweiAdShowUtil.get().getHomeBanner(fl_content3)
            HuaweiAdShowUtil.get().getBanner(fl_content4)
            HuaweiAdShowUtil.get().getHomeBanner(fl_content5)
            HuaweiAdShowUtil.get().getBanner(fl_content6)
        } else {
            AdShowUtil.get().getHomeBanner(fl_content3)
            AdShowUtil.get().getBanner(fl_content4)
            AdShowUtil.get().getHomeBanner(fl_content5)
            AdShowUtil.get().getBanner(fl_content6)
        }
        // Drops any tabs from an earlier setup. getClassifyInfo is requested before
        // registerObserve attaches its observer; LiveData still hands the latest value to that
        // observer once it becomes active, and the observer then rebuilds the tabs.
        tabLayout.removeAllTabs()
        mViewModel.getClassifyInfo()

        // The three channels listed here hide health knowledge, the headline icon, the tab pager
        // and ClZGJM. Only the else branch attaches HomeFragmentScrollListener, so those three
        // channels never get it.
        if ("xiaomi" == channel || "oppo" == channel || "yyb" == channel) {
            ClHealth_knowledge.visibility = View.GONE
            ivTouTiao.visibility = View.INVISIBLE
            tabLayout.visibility = View.GONE
            viewpager.visibility = View.GONE
            ClZGJM.visibility = View.GONE
        } else {
            ClHealth_knowledge.visibility = View.VISIBLE
            ivTouTiao.visibility = View.VISIBLE
            tabLayout.visibility = View.VISIBLE
            viewpager.visibility = View.VISIBLE
            // ClDayQian is made visible here, but the next block runs afterwards and sets its
            // final state.
            ClDayQian.visibility = View.VISIBLE
            nestedScrollView.setOnScrollChangeListener(HomeFragmentScrollListener())
        }


        // This block runs after the one above and overrides it for ClZGJM. For example, the third
        // and fourth channels of the previous test have ClZGJM hidden there and shown again here.
        // The two channels tested here end with both ClZGJM and ClDayQian hidden.
        if ("huawei" == channel || "xiaomi" == channel) {
            ClZGJM.visibility = View.GONE
            ClDayQian.visibility = View.GONE
        } else {
            ClZGJM.visibility = View.VISIBLE
            ClDayQian.visibility = View.VISIBLE
        }


        // KEY_SUN_MON_PATH defaults to 7. A value of 7 starts weeks on Sunday and any other value
        // on Monday. onResume's bus observer repeats the same check when the setting changes.
        val weekendType = SpUtils.getInt("KEY_SUN_MON_PATH", 7)
        if (weekendType == 7) {
            calendarView.setWeekStarWithSun()
        } else {
            calendarView.setWeekStarWithMon()
        }

        ivTouTiao.setOnClickListener(ShowFirstPagerClick)

        tvHealthMore.setOnClickListener(ShowFirstPagerAltClick)

        ivToday.setOnClickListener {
            // Moves the calendar back to its current date; the button itself is shown or hidden by
            // onCalendarSelect.
            calendarView.scrollToCurrent()

        }
        tvDate.setOnClickListener(HomeFragmentDateClick(this))
        ivSelectDay.setOnClickListener(HomeFragmentChooseDayClick)

        // Fills the header, lunar line and 干支 line for the calendar's current date before any
        // selection exists. onCalendarSelect later repeats Solar2LunarAndGanZhi and DayYi for the
        // chosen day, but reads the solar term from the selected Calendar instead of calling
        // solarTimer.
        Solar2LunarAndGanZhi(
            calendarView.curYear,
            calendarView.curMonth,
            calendarView.curDay
        )
        solarTimer(calendarView.curYear, calendarView.curMonth, calendarView.curDay)

        DayYi(calendarView.curYear, calendarView.curMonth, calendarView.curDay)
        // Every selection, by tap or by scrolling, updates mCalendar, the today button, the header
        // texts, the 宜忌 and the solar-term label together.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {


            // Dates outside the view's range are ignored, so mCalendar and the header keep the
            // last valid selection.
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }


            // calendar is dereferenced with !!, so the view must always pass a non-null day to
            // this callback.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                mCalendar = calendar
                // The today button appears only while a day other than the current one is
                // selected.
                if (calendar!!.isCurrentDay) {
                    ivToday.visibility = View.GONE
                } else {
                    ivToday.visibility = View.VISIBLE
                }

                Solar2LunarAndGanZhi(calendar.year, calendar.month, calendar.day)
                DayYi(calendar.year, calendar.month, calendar.day)
                // The solar-term label is taken from the selected Calendar's own solarTerm. An
                // empty value removes the label from the layout (GONE) instead of leaving a blank
                // gap.
                if (!TextUtils.isEmpty(calendar.solarTerm)) {
                    tvSolarTimer.visibility = View.VISIBLE
                    tvSolarTimer.text = calendar.solarTerm
                } else {
                    tvSolarTimer.visibility = View.GONE
                }


            }
        })
        //节假日假期
        HolidayWorkeData()
        // With ads on, the interstitial is requested before the web page opens, every time and not
        // at random. The loader depends on the captured channel.
        tvMore.setOnClickListener {
            if (AdShowUtil.get().adSwitch()) {
                if ("huawei" == channel) {
                    HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                } else {
                    AdShowUtil.get().getSmallToolsInterstitialAd()
                }
            }
            toWebViewActivity(newmoreLink!!, "周公解梦")
        }

        // Same pattern as tvMore: an interstitial when ads are on, then the page at newagainLink,
        // which the daily-lot observer stores.
        tvDayMore.setOnClickListener {
            if (AdShowUtil.get().adSwitch()) {
                if ("huawei" == channel) {
                    HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                } else {
                    AdShowUtil.get().getSmallToolsInterstitialAd()
                }
            }
            toWebViewActivity(newagainLink!!, "大仙灵签")
        }

        // DateUtil.getZodiac takes a zero-based month, hence curMonth - 1; for example, a current
        // date in March passes month index 2. The holder keeps the sign so the picker,
        // ConstellationClick and onResume all see the same value.
        zodiac.element = DateUtil.getZodiac(calendarView.curMonth - 1, calendarView.curDay)
        tvXingZuoTime.text = ConstellatinoUtils.getConstellatinoDate(zodiac.element);
        rivXingZuo.load(ConstellatinoUtils.getConstellatinoResImg(zodiac.element))
        // ConstellationClick receives the holder object itself rather than its current string, so
        // it sees later changes made by ivChange or elsewhere.
        rivXingZuo.setOnClickListener(ConstellationClick(this, zodiac))

        // Steps forward through the twelve signs and wraps from 摩羯座 back to 水瓶座. A value not in
        // the list stays unchanged. After each step the date text, the image and a new fortune
        // request follow the new sign.
        ivChange.setOnClickListener {
            when (zodiac.element) {
                "水瓶座" -> {
                    zodiac.element = "双鱼座"
                }
                "双鱼座" -> {
                    zodiac.element = "白羊座"
                }
                "白羊座" -> {
                    zodiac.element = "金牛座"
                }
                "金牛座" -> {
                    zodiac.element = "双子座"
                }
                "双子座" -> {
                    zodiac.element = "巨蟹座"
                }
                "巨蟹座" -> {
                    zodiac.element = "狮子座"
                }
                "狮子座" -> {
                    zodiac.element = "处女座"
                }
                "处女座" -> {
                    zodiac.element = "天秤座"
                }
                "天秤座" -> {
                    zodiac.element = "天蝎座"
                }
                "天蝎座" -> {
                    zodiac.element = "射手座"
                }
                "射手座" -> {
                    zodiac.element = "摩羯座"
                }
                "摩羯座" -> {
                    zodiac.element = "水瓶座"
                }
            }

            tvXingZuoTime.text = ConstellatinoUtils.getConstellatinoDate(zodiac.element);
            rivXingZuo.load(ConstellatinoUtils.getConstellatinoResImg(zodiac.element))
            mViewModel.xingZuoYunShi(zodiac.element)
        }
        //查看更多时运禁忌
        tvTimeLookMore.setOnClickListener {
            // Opens the route with calendarView.curYear, curMonth and curDay, the same values
            // initData used for the header, not the day held in mCalendar.
            ARouter.getInstance().build("/huangli/TimeShouldBeAvoidedActivity")
                .withInt("year", calendarView.curYear)
                .withInt("month", calendarView.curMonth)
                .withInt("day", calendarView.curDay)
                .navigation()
        }

        tvLookMore.setOnClickListener {
            // nextInt(2) returns 0 or 1, so with ads on, the interstitial is requested on roughly
            // half of the taps (when it returns 1). The page opens either way.
            var random = Random().nextInt(2)
            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }
            // holidaymoreLink comes from the holiday observer; it is read with !!, so the holiday
            // response must have arrived first.
            toWebViewActivity(holidaymoreLink!!, "节日节气")
        }

        // Opens the lot's own detail page, which is set only when the daily-lot response had info,
        // with no interstitial.
        LLMeiriYIqian.setOnClickListener {
            toWebViewActivity(newMeiridetailLink!!, "大仙灵签")
        }
        // LL1 through LL5, tvDesc and tvConstellationLookMore all share this body: a coin flip
        // decides the interstitial, then the horoscope detail page at newdetailLink opens.
        LL1.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }
            toWebViewActivity(newdetailLink!!, "星座运势")
        }
        LL2.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }
            toWebViewActivity(newdetailLink!!, "星座运势")
        }
        LL3.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }
            toWebViewActivity(newdetailLink!!, "星座运势")
        }
        LL4.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }
            toWebViewActivity(newdetailLink!!, "星座运势")
        }
        LL5.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }
            toWebViewActivity(newdetailLink!!, "星座运势")
        }

        //查看运势
        tvDesc.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }

            toWebViewActivity(newdetailLink!!, "星座运势")

        }

        //查看更多运势
        tvConstellationLookMore.setOnClickListener {
            var random = Random().nextInt(2)

            if (AdShowUtil.get().adSwitch()) {
                if (1 == random) {
                    if ("huawei" == channel) {
                        HuaweiAdShowUtil.get().getSmallToolsInterstitialAd()
                    } else {
                        AdShowUtil.get().getSmallToolsInterstitialAd()
                    }
                }
            }

            toWebViewActivity(newdetailLink!!, "星座运势")

        }

        // With the location service off, the tap only shows a toast and no permission request is
        // made. With it on, the permission flow decides which view shows.
        tvLocationFail.setOnClickListener {
            if (!SystemUtils.isGpsServiceEnable(context!!)) {
                showToast("请打开手机定位服务")
                return@setOnClickListener
            }
            locationPermission()
        }
        LLocationSuccess.setOnClickListener {
            CommonRouter.pushWeatherDataRouter()
        }

        // Initial state comes from the saved coordinates: any stored "longitude,latitude" string
        // shows the weather block, even before a new fix arrives.
        if (TextUtils.isEmpty(SpUtils.getString("SP_KEY_LOCATION", ""))) {
            tvLocationFail.visibility = View.VISIBLE
            LLocationSuccess.visibility = View.GONE
        } else {
            tvLocationFail.visibility = View.GONE
            LLocationSuccess.visibility = View.VISIBLE
        }


        // With the service off, this first check only toasts. The second check after
        // registerObserve then switches to the fail view.
        if (SystemUtils.isGpsServiceEnable(context!!)) {
            locationPermission()
        } else {
            showToast("请打开手机定位服务")
        }
        // Observers are attached here, after the getClassifyInfo request has gone out, and before
        // onResume sends the remaining requests.
        registerObserve()

        // With the service on, the permission flow runs again; with it off, the fail view replaces
        // whatever the saved-location check showed.
        if (SystemUtils.isGpsServiceEnable(context!!)) {
            locationPermission()
        } else {
            tvLocationFail.visibility = View.VISIBLE
            LLocationSuccess.visibility = View.GONE
        }

    }

    /**
     * Re-requests every section on each resume, so each return to this screen loads fresh data.
     * The fortune request passes the sign the card shows.
     */
    override fun onResume() {
        super.onResume()
        // onResume sends seven requests, one for each section. Each result lands in its own
        // observer from registerObserve, and no section waits on another.
        mViewModel.getChangList()
        mViewModel.holidayAndSolarTermInfo()
        mViewModel.smallTools()
        mViewModel.homeOliveDream()
        // zodiac.element was set in initData from the current date, or from the last sign picked
        // with ivChange.
        mViewModel.xingZuoYunShi(zodiac.element)
        mViewModel.meiRiYiQian()
        mViewModel.shiChenYuZhao()
        // The previous resume's observer goes first, so one observer is left for the fragment.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH", CommonSuccessData::class.java)
            .apply { removeObservers(this@HomeFragment) }
            .observe(this,
                Observer {
                    // The bus value is not read. The CommonSuccessData only signals a change, and
                    // the current choice is re-read from SpUtils with the same default of 7 that
                    // initData uses.
                    val weekendType = SpUtils.getInt("KEY_SUN_MON_PATH", 7)
                    if (weekendType == 7) {
                        calendarView.setWeekStarWithSun()
                    } else {
                        calendarView.setWeekStarWithMon()
                    }
                })
    }

    /**
     * These accessors only read or replace fields; they update no views. A link set through them
     * changes only what the next tap opens.
     */
    fun getMCalendar(): Calendar? {
        return mCalendar
    }

    fun setMCalendar(calendar: Calendar?) {
        mCalendar = calendar
    }

    fun getDate(): String? {
        return date
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun getNewdetailLink(): String? {
        return newdetailLink
    }

    fun setNewdetailLink(newdetailLink: String?) {
        this.newdetailLink = newdetailLink
    }

    fun getNewagainLink(): String? {
        return newagainLink
    }

    fun setNewagainLink(newagainLink: String?) {
        this.newagainLink = newagainLink
    }

    fun getNewMeiridetailLink(): String? {
        return newMeiridetailLink
    }

    fun setNewMeiridetailLink(newMeiridetailLink: String?) {
        this.newMeiridetailLink = newMeiridetailLink
    }


    fun getNewmoreLink(): String? {
        return newmoreLink
    }

    fun setNewmoreLink(newmoreLink: String?) {
        this.newmoreLink = newmoreLink
    }

    fun getHolidaymoreLink(): String? {
        return holidaymoreLink
    }

    fun setHolidaymoreLink(holidaymoreLink: String?) {
        this.holidaymoreLink = holidaymoreLink
    }


    fun getTitles(): ArrayList<String> {
        return titles
    }

    fun setTitles(titles: ArrayList<String>) {
        this.titles = titles
    }

    fun getFragments(): ArrayList<Fragment> {
        return fragments
    }

    fun setFragments(fragments: ArrayList<Fragment>) {
        this.fragments = fragments
    }

    fun getDatas(): ArrayList<ChangListBeanData>? {
        return datas
    }

    fun setDatas(datas: ArrayList<ChangListBeanData>?) {
        this.datas = datas
    }

    /**
     * Starts with a single empty string and is exposed only through getBottomDatas; nothing in
     * this class adds to it.
     */
    internal val bottomDatas: ArrayList<String> = arrayListOf("")

    fun getBottomDatas(): ArrayList<String> {
        return bottomDatas
    }


    /**
     * Must run after setupWithViewPager, which creates one tab per page; getTabAt(i)!! relies on
     * the tab count matching titles. Tab 0 starts red because it is the selected page; the rest
     * start grey. From then on onTabSelectedListener swaps the colors.
     */
    private fun initTabLayout(titles: ArrayList<String>) {
        for (i in titles.indices) {
            val tab = tabLayout.getTabAt(i)!!
            tab.setCustomView(R.layout.view_tab)
            val view = tab.customView
            // If view_tab has no view with id tab, textView is null and that tab keeps an empty
            // custom view.
            val textView = view!!.findViewById<TextView>(R.id.tab)
            if (textView != null) {
                textView.text = titles.get(i)
                if (i == 0) {
                    //第一个标签默认选中，显示红色
                    textView.setTextColor(
                        textView.resources.getColor(
                            R.color.color_CF3F3F
                        )
                    )
                } else {
                    textView.setTextColor(
                        textView.resources.getColor(
                            R.color.color_999999
                        )
                    )
                }
            }

        }

        // Added on every call, so each new category response adds the same listener object to the
        // tab layout again.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)


    }

    /**
     * Builds a new ViewPagerFragmentAdapter on childFragmentManager from the lists passed in, so
     * each call replaces all pages with the current fragments.
     */
    private fun initViewPage(fragments: ArrayList<Fragment>, titles: ArrayList<String>) {
        viewpager.adapter = ViewPagerFragmentAdapter(childFragmentManager, fragments, titles)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Sets currentItem to the position the pager reports as selected.
            override fun onPageSelected(position: Int) {
                viewpager.currentItem = position
            }
        })
        //关联TabLayout和ViewPager
        tabLayout.setupWithViewPager(viewpager)
        //预加载设置
        viewpager.offscreenPageLimit = 0

    }

    /**
     * Colors a tab's custom text red on selection and grey when it is left, matching the starting
     * colors set in initTabLayout. Tabs without a custom view return early and keep their colors.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val customView = tab?.customView ?: return
            val textView = customView.findViewById<TextView>(R.id.tab)
            textView!!.setTextColor(resources.getColor(R.color.color_CF3F3F))

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val customView = tab?.customView ?: return
            val textView = customView.findViewById<TextView>(R.id.tab)
            textView!!.setTextColor(resources.getColor(R.color.color_999999))
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }


    /**
     * Each observer is bound to the fragment's lifecycle. Inline observers handle categories,
     * time-period omens, the daily lot, the horoscope and holidays. The health list, hot tools and
     * the list in recyclerView go to HomeFragmentHealthObserver, HotToolsObserver and
     * OliveDreamObserver, each given this fragment and its target RecyclerView.
     */
    private fun registerObserve() {
        // Each category becomes one HomeChildFragment keyed by classifyCode, added to titles and
        // fragments at the same index; every emission rebuilds both lists. data must not be null,
        // and an empty list leaves the pager without pages.
        mViewModel.classifyInfoDataLiveData.observe(this, object : IStateObserver<ClassifyInfoData>(null) {

            override fun onDataChange(data: ClassifyInfoData?) {
                if (data!!.list.isNotEmpty()) {
                    titles.clear()
                    fragments.clear()
                    for (item in data.list) {
                        titles.add(item.classifyName)
                        val fragment: Fragment =
                            HomeChildFragment.newInstance(item.classifyCode, item.classifyName)
                        fragments.add(fragment)
                    }
                    // The order matters: initViewPage calls setupWithViewPager, which creates the
                    // tabs that initTabLayout then fetches by index and styles.
                    initViewPage(fragments, titles)
                    initTabLayout(titles)
                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

        })
        mViewModel.changListBeanDataLiveData.observe(this, HomeFragmentHealthObserver(this, HealthrecyclerView))

        mViewModel.shiChenYuZhaoDataLiveData.observe(this, object : IStateObserver<ShiChenYuZhaoData>(null) {
            override fun onDataChange(data: ShiChenYuZhaoData?) {
                // The header joins fields: for a name N with verdict V it shows "N(V)", and the
                // second line shows time and chongSha separated by a space. data must not be null.
                tvShijx.text = data!!.shiChenName + "(" + data.jiXiong + ")"
                tvShiCS.text = data.time + " " + data.chongSha

                // A two-column grid of periods; each cell shows a name and its omen.
                shiChenRecycler.layoutManager = GridLayoutManager(context, 2)
                // A new two-column grid manager and adapter are set on each emission. data.list is
                // cast to ArrayList, so the response must carry that concrete type.
                shiChenRecycler.adapter = HomeFragmentShiChenAdapter(data, R.layout.item_home_shichen_layout, data.list as ArrayList<ShiChenYuZhao>)
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

        })
        mViewModel.meiRiYiQianDataLiveData.observe(this, object : IStateObserver<MeiRiYiQianData>(null) {
            override fun onDataChange(data: MeiRiYiQianData?) {
                // againLink is stored before the info check, so the tvDayMore page is available
                // even when info is null.
                newagainLink = data!!.againLink
                val info: Info? = data.info
                if (info != null) {
                    tv6.text = "︻" + info.qianNum + "︼"
                    tv5.text = info.title
                    // qianci must split on 、 into at least four parts, and the fourth part is cut
                    // at its first 。. Example: "a、b、c、d。e" fills tv1 to tv4 with a, b, c and d.
                    val split = info.qianci.split("、")
                    tv1.text = split[0]
                    tv2.text = split[1]
                    tv3.text = split[2]
                    tv4.text = split[3].split("。")[0]
                    newMeiridetailLink = info.detailLink
                }

            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

        })

        mViewModel.xingZuoYunShiDataLiveData.observe(this, object : IStateObserver<XingZuoYunShiData>(null) {
            override fun onDataChange(data: XingZuoYunShiData?) {

                // Unlike the other inline observers, a null response is skipped here, and the
                // stars, texts and link keep their previous values.
                data?.let {
                    // The five ratings feed the five star bars in order: comprehensive, love,
                    // career, wealth and health fortune.
                    arb1.rating = data.comprehensive
                    arb2.rating = data.love
                    arb3.rating = data.career
                    arb4.rating = data.wealth
                    arb5.rating = data.healthyFortune
                    tvJiankang.text = data.healthy
                    tvShangTan.text = data.discuss
                    tvYanShe.text = data.color
                    tvShuzi.text = data.number
                    tvShuPei.text = data.pair
                    tvDesc.text = data.comprehensiveIntro
                    newdetailLink = data.detailLink
                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

        })


        mViewModel.holidayAndSolarTermInfoLiveData.observe(this, object : IStateObserver<HolidayAndSolarTermInfoData>(null) {
                override fun onDataChange(data: HolidayAndSolarTermInfoData?) {
                    // The first list entry fills the featured card and every later entry goes to
                    // lookRecyclerView, so the list must hold at least one entry.
                    var dataInfo: DataBean = data!!.list.get(0)
                    holidaymoreLink = data.moreLink
                    rivTerm.load(
                        dataInfo.image
                    )
                    tvTermName.text = dataInfo.name

                    var holidayDate: Date?
                    var dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    holidayDate = dateFormat.parse(dataInfo.date)
                    dateFormat = SimpleDateFormat("MM月dd日")
                    var monthDay = dateFormat.format(holidayDate)

                    tvYinLi.text = monthDay + " " + dataInfo.lunar

                    // Only the exact text "0天" becomes 今天; any other count is shown exactly as
                    // received.
                    if (TextUtils.equals("0天", dataInfo.dayCount)) {
                        tvDays.text = "今天"
                    } else {
                        tvDays.text = dataInfo.dayCount
                    }

                    tvTermDesc.text = dataInfo.desc
                    // subList is a view over data.list from index 1 onward. With a single entry it
                    // is empty, and the list area shows nothing.
                    val subList = data.list.subList(1, data.list.size)
                    lookRecyclerView.adapter =
                        HomeFragmentLookAdapter(subList, R.layout.item_look_home_layout, subList as MutableList<DataBean>)


                }

                override fun onReload(v: View?) {
                    TODO("Not yet implemented")
                }

            })
        // Hot tools and the list in recyclerView are handled by separate observer classes that
        // receive this fragment and the target view.
        mViewModel.smallToolsDataLiveData.observe(this, HotToolsObserver(this, hotRecycler))
        mViewModel.homeOliveDreamDataLiveData.observe(this, OliveDreamObserver(this, recyclerView))
    }

    fun getAnimation(): ScaleAnimation? {
        return animation
    }

    fun setAnimation(animation: ScaleAnimation?) {
        this.animation = animation
    }

    /**
     * 呼吸动画
     */
    fun animScaleIn(view: ImageView?) {
        // Each call replaces the field. The view scales from 1.2 down to 1 around its centre over
        // 300 ms, and REVERSE plays it back, so one full breath takes 600 ms and repeats without
        // end.
        animation =
            ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation!!.duration = 300
        animation!!.repeatMode = Animation.REVERSE
        animation!!.repeatCount = Animation.INFINITE
        //播放后停止在动画结束位置
        animation!!.fillAfter = true
        animation!!.interpolator = AccelerateInterpolator()
        // Also makes the view visible, so calling this again undoes a GONE set by the tap handler.
        view?.visibility = View.VISIBLE
        view?.startAnimation(animation)
    }

    /**
     * 显示当日宜忌，超过5个字时截取前5个字
     */
    fun DayYi(year: Int, month: Int, day: Int) {
        // The date key is built without zero padding, so the 7th of March becomes "<year>-3-7". yi
        // and ji are each shortened to their first five characters, and an empty value shows 无.
        val meiRiYiJi = DAlmanacInfoUtils.getMeiRiYiJi("$year-$month-$day")
        var yi = meiRiYiJi.getString("yi")
        var ji = meiRiYiJi.getString("ji")
        if (!TextUtils.isEmpty(yi)) {

            if (yi.length > 5) {
                tvYi.text = yi.substring(0, 5)
            } else {
                tvYi.text = yi
            }

        } else {
            tvYi.text = "无"
        }
        if (!TextUtils.isEmpty(ji)) {

            if (ji.length > 5) {
                tvJi.text = ji.substring(0, 5)
            } else {
                tvJi.text = ji
            }

        } else {
            tvJi.text = "无"
        }
    }


    /**
     * Shows tvSolarTimer only when LunarCalendar reports a solar term for this date. Otherwise the
     * label is removed from the layout.
     */
    fun solarTimer(year: Int, month: Int, day: Int) {
        val solarTerm = LunarCalendar.getSolarTerm(year, month, day)
        if (!TextUtils.isEmpty(solarTerm)) {
            tvSolarTimer.visibility = View.VISIBLE
            tvSolarTimer.text = solarTerm
        } else {

            tvSolarTimer.visibility = View.GONE
        }
    }

    /**
     * Fills the header for one solar date with a 1-based month: "<year>年<month>月", the lunar month
     * and day, the week number with the weekday, and the constellation followed by the 干支 and
     * animal text. A lunar month named 一月 is shown as 正月.
     */
    @SuppressLint("SetTextI18n")
    fun Solar2LunarAndGanZhi(year: Int, month: Int, day: Int) {
        tvDate.text = String.format("%s年%s月", year.toString(), month.toString())
        val lunar = LunarUtil.getLunar(year, month, day)
        tvLunarData.text =
            String.format("%s%s", if ("一月" == lunar.lunarMonthStr) "正月" else lunar.lunarMonthStr, lunar.lunarDayStr)
        FontTypeUtils.setTextType(tvLunarData, FontTypeUtils.FontType.HAN_DING_JIAN_DA_SONG);
        // Both helpers receive the same unpadded "year-month-day" string. The week number and
        // weekday are joined as "第N周 weekday".
        var weekDay = CalendarUtil.getWeekDay(year.toString() + "-" + month + "-" + day)
        val week = CalendarUtil.getWeek(year.toString() + "-" + month + "-" + day)
        tvWed.text = String.format("第%s周 %s", week.toString(), weekDay.toString())

        val constellation: String = LunarCalenderUtils.getConstellation(month, day)
        // Appends the 干支 text and the lunar year's animal in "[属…]": a January or February day
        // still in lunar month 11 or 12 belongs to the previous lunar year.
        var ganzi = GanZhiUtil.getLunar(year.toString(), month.toString(), day.toString()) + " " + "[属" + LunarUtil.getAnimalString(if (month < 3 && "十" in lunar.lunarMonthStr) year - 1 else year) + "]"
        // The constellation comes from LunarCalenderUtils with the solar month and day, separately
        // from the zodiac holder used by the horoscope card.
        tvStar.text = constellation + " " + ganzi
    }


    /**
     * LocationUtils.getLocation is reached only from the request callback when grantedList is
     * non-empty, so coarse location alone is enough to start a fix attempt.
     */
    @SuppressLint("MissingPermission")
    private fun locationPermission() {
        // Asks for fine and coarse location. When PermissionX offers to explain a denial, no
        // reason dialog is shown and nothing is fetched; the request callback below then runs
        // with what was granted.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .onExplainRequestReason { scope, deniedList ->
            }
            .request { allGranted, grantedList: MutableList<String>, deniedList ->
                if (grantedList.size > 0) {
                    // Any single granted permission counts: the weather block is shown before a
                    // fix arrives, and myLocationListener then fills or corrects it.
                    tvLocationFail.visibility = View.GONE
                    LLocationSuccess.visibility = View.VISIBLE
                    myLocationListener?.let { LocationUtils.getLocation(it) }
                } else {
                    tvLocationFail.visibility = View.VISIBLE
                    LLocationSuccess.visibility = View.GONE
                }
            }


    }

    /**
     * Receives the fix from LocationUtils. Coordinates become "longitude,latitude" text (longitude
     * 1.5 and latitude 2.5 give "1.5,2.5"), which is sent to both weather calls, saved for the
     * next launch, and announced on the bus.
     */
    val myLocationListener = object : LocationUtils.LocationCallBack {
        override fun onSuccess(location: Location?) {
            if (location != null) {
                if (TextUtils.isEmpty(location?.longitude.toString()) || TextUtils.isEmpty(location?.latitude.toString())) {
                    tvLocationFail.visibility = View.VISIBLE
                    LLocationSuccess.visibility = View.GONE
                } else {
                    getQWeather(location?.longitude.toString() + "," + location?.latitude)
                    getAir5D(location?.longitude.toString() + "," + location?.latitude)
                    // This saved value is what initData's start-up check and the null-location
                    // branch below read back.
                    SpUtils.put("SP_KEY_LOCATION", location?.longitude.toString() + "," + location?.latitude)
                    // Posts a new CommonUpdateData under KEY_LIVEDATA_BUS_LOCATION_SECCESS, so
                    // subscribers to that key learn a new location was saved.
                    LiveDataBus.get().with("KEY_LIVEDATA_BUS_LOCATION_SECCESS")
                        .postValue(CommonUpdateData())
                }

            } else {
                // With no fresh location, the fail view is shown and the weather is requested for
                // the saved coordinates, if any. getQWeather and getAir5D switch back to the
                // success view as soon as they run.
                tvLocationFail.visibility = View.VISIBLE
                LLocationSuccess.visibility = View.GONE
                var string = SpUtils.getString("SP_KEY_LOCATION", "")!!
                if (string.isNotEmpty()) {
                    getQWeather(string)
                    getAir5D(string)
                }
            }
        }

        // msg is dereferenced with !!, so LocationUtils must supply a message on failure. The
        // message is both shown as a toast and logged.
        override fun onFail(msg: String?) {
            showToast(msg!!)
            LogUtils.e("onFail======$msg")
        }

    }


    /**
     * location: 经度,纬度
     * 大气质量_每日预报
     */
    private fun getAir5D(location: String) {
        // Switches to the success view before the request. Errors are ignored, so a failed call
        // leaves the previous air texts and backgrounds in place.
        tvLocationFail.visibility = View.GONE
        LLocationSuccess.visibility = View.VISIBLE
        QWeather.getAir5D(context, location, Lang.ZH_HANS, object : QWeather.OnResultAirDailyListener {
                override fun onError(throwable: Throwable?) {
                }

                override fun onSuccess(airDailyBean: AirDailyBean?) {
                    // Index 0 feeds the today views and index 1 the tomorrow views, so the
                    // response needs at least two daily entries.
                    val airDaily = airDailyBean!!.airDaily
                    if (tvStatus != null) {
                        tvStatus.text = airDaily[0].category
                    }
                    tvTomorrowStatus.text = airDaily[1].category
                    // getAirQualityBgIcon parses aqi with toInt, so each aqi must be an integer
                    // string.
                    val airQualityBgIcon = getAirQualityBgIcon(airDaily[0].aqi)
                    val airQualityTomorrowBgIcon = getAirQualityBgIcon(airDaily[1].aqi)
                    if (tvStatus != null) {
                        tvStatus.setBackgroundResource(airQualityBgIcon!!)
                    }
                    tvTomorrowStatus.setBackgroundResource(airQualityTomorrowBgIcon!!)
                }
            })
    }

    /**
     * location: 经度,纬度
     * 天气_3天预报
     */
    private fun getQWeather(location: String) {
        // Shows the success view at once and again on success. Errors are ignored, leaving the
        // previous temperatures and icons.
        if (tvLocationFail != null) {
            tvLocationFail.visibility = View.GONE
        }
        LLocationSuccess.visibility = View.VISIBLE
        QWeather.getWeather3D(context, location, object : QWeather.OnResultWeatherDailyListener {
            override fun onError(throwable: Throwable?) {
            }

            override fun onSuccess(weatherDailyBean: WeatherDailyBean?) {
                tvLocationFail.visibility = View.GONE
                LLocationSuccess.visibility = View.VISIBLE
                // Max and min are joined with a slash: a max of 28 and a min of 19 give "28/19℃".
                // Index 0 fills the today views and index 1 the tomorrow views.
                tvTemperature.text =
                    String.format("%s/%s℃", weatherDailyBean!!.daily[0].tempMax, weatherDailyBean.daily[0].tempMin)

                tvSmall.text = weatherDailyBean.daily[0].textDay
                tvTomorrowTemperature.text =
                    String.format("%s/%s℃", weatherDailyBean.daily[1].tempMax, weatherDailyBean.daily[1].tempMin)
                tvBig.text = weatherDailyBean.daily[1].textDay
                // Icons come from the day icon codes of both entries and are drawn above tvSmall
                // and tvBig through TextViewDrawableUtils.
                val iconRes = getIconRes(weatherDailyBean.daily[0].iconDay)
                val iconTomorowRes = getIconRes(weatherDailyBean.daily[1].iconDay)
                TextViewDrawableUtils.drawableTop(
                    context!!,
                    iconRes!!,
                    tvSmall
                )
                TextViewDrawableUtils.drawableTop(context!!, iconTomorowRes!!, tvBig)

            }

        })
    }


    /**
     * Maps an AQI integer to a background shape in six bands: 0–50, 51–100, 101–150, 151–200,
     * 201–300, and everything else, negative values included. Example: "135" falls in 101..150. It
     * never returns null despite the Int? type.
     */
    fun getAirQualityBgIcon(aqi: String): Int? {
        val iconResID: Int? // 空气质量对应背景
        when (aqi.toInt()) {
            in 0..50 -> {
                iconResID = R.drawable.shape_5fc67b_radius_5//优
            }
            in 51..100 -> {
                iconResID = R.drawable.shape_f3ed00_radius_5//良
            }
            in 101 .. 150 -> {
                iconResID = R.drawable.shape_ff7800_radius_5//轻度污染
            }
            in 151 .. 200 -> {
                iconResID = R.drawable.shape_ff0009_radius_5//中度污染
            }
            in 201 .. 300 -> {
                iconResID = R.drawable.shape_8c1883_radius_5//重度污染
            }
            else -> {
                iconResID = R.drawable.shape_87000e_radius_5//严重污染
            }
        }
        return iconResID
    }
    /**
     * Maps a weather icon code to a drawable. Only clear, cloudy and shower codes have separate
     * day and night icons; other codes share one icon. Example: "151" gives icon_duoyun_n. Codes
     * not listed, such as 505, give 0.
     */
    fun getIconRes(weatherCode: String): Int? {
        val iconResID: Int? // 实况天气状况对应图标
        when (weatherCode.toInt()) {
            100 -> {
                iconResID = R.mipmap.icon_qing_d//晴（白天）
            }
            150 -> {
                iconResID = R.mipmap.icon_qing_n //晴（夜晚）
            }
            101, 102, 103 -> {
                iconResID = R.mipmap.icon_duoyun_d //多云 少云 晴间多云
            }
            151, 152, 153 -> {
                iconResID = R.mipmap.icon_duoyun_n //多云 少云 晴间多云
            }
            104, 154 -> {
                iconResID = R.mipmap.icon_yin   //阴
            }
            300, 301 -> {
                iconResID = R.mipmap.icon_zhenyu_d // 阵雨
            }
            350, 351 -> {
                //晚上
                iconResID = R.mipmap.icon_zhenyu_n
            }
            302, 303 -> {
                iconResID = R.mipmap.icon_leizhenyu // 雷阵雨
            }
            304 -> {
                iconResID = R.mipmap.icon_leizhenyu_bingbao // 雷阵雨伴有冰雹
            }
            305, 309, 314 -> {
                iconResID = R.mipmap.icon_xiaoyu // 小雨  毛毛雨/细雨  小雨-中雨
            }
            306, 315 -> {
                iconResID = R.mipmap.icon_zhongyu // 中雨
            }
            307, 308 -> {
                iconResID = R.mipmap.icon_dayu // 大雨
            }
            310, 317 -> {
                iconResID = R.mipmap.icon_baoyu // 暴雨 极端降雨 暴雨-大暴雨
            }
            311, 318 -> {
                iconResID = R.mipmap.icon_dabaoyu // 大暴雨  暴雨-大暴雨 大暴雨-特大暴雨
            }
            312 -> {
                iconResID = R.mipmap.icon_tedabaoyu // 特大暴雨
            }
            313 -> {
                iconResID = R.mipmap.icon_dongyu // 冻雨
            }
            400, 408 -> {
                iconResID = R.mipmap.icon_xiaoxue // 小雪
            }
            401, 409 -> {
                iconResID = R.mipmap.icon_zhongxue // 中雪
            }
            402, 410 -> {
                iconResID = R.mipmap.icon_daxue // 大雪
            }
            403 -> {
                iconResID = R.mipmap.icon_baoxue // 暴雪
            }
            404, 405 -> {
                iconResID = R.mipmap.icon_zhenxue_d// 雨夹雪
            }
            // Snow showers reuse the same drawable as the sleet codes above.
            406, 407 -> {
                iconResID = R.mipmap.icon_zhenxue_d // 阵雪
            }
            500, 501, 509, 510, 514, 515 -> {
                iconResID = R.mipmap.icon_wu // 雾
            }
            502, 511, 512, 513 -> {
                iconResID = R.mipmap.icon_mai // 霾
            }
            503 -> {
                iconResID = R.mipmap.icon_yangsha // 扬沙
            }
            504 -> {
                iconResID = R.mipmap.icon_fuchen// 浮尘
            }
            507 -> {
                iconResID = R.mipmap.icon_shachenbao// 沙尘暴
            }
            508 -> {
                iconResID = R.mipmap.icon_qiangshachenbao// 强沙尘暴
            }
            else -> {
                iconResID = 0
            }
        }
        return iconResID
    }

    /**
     * 获取 休/班 标记日期
     */
    private fun HolidayWorkeData() {
        // Marks rest days (休, green) and make-up work days (班, red) of the 2021 holiday
        // schedule, the only year the table holds. setSchemeDate matches entries by the
        // Calendar's toString(), so each key is built from a Calendar identical to its value.
        val year = 2021

        // Keyed by each Calendar's toString(), so two entries for the same day would leave only
        // the last one.
        val map: MutableMap<String, Calendar> = HashMap()
        map[getSchemeCalendar(
            year, 1, 1, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 1, 1, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 1, 2, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 1, 2, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 1, 3, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 1, 3, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 2, 7, Color.parseColor("#CF3F3F"), "班"
        ).toString()] = getSchemeCalendar(year, 2, 7, Color.parseColor("#CF3F3F"), "班")
        map[getSchemeCalendar(
            year, 2, 12, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 2, 12, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 2, 13, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 2, 13, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 2, 14, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 2, 14, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 2, 15, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 2, 15, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 2, 16, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 2, 16, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 2, 17, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 2, 17, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 4, 3, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 4, 3, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 4, 4, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 4, 4, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 4, 5, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 4, 5, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 4, 25, Color.parseColor("#CF3F3F"), "班"
        ).toString()] = getSchemeCalendar(year, 4, 25, Color.parseColor("#CF3F3F"), "班")
        map[getSchemeCalendar(
            year, 5, 1, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 5, 1, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 5, 2, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 5, 2, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 5, 3, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 5, 3, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 5, 4, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 5, 4, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 5, 5, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 5, 5, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 5, 8, Color.parseColor("#CF3F3F"), "班"
        ).toString()] = getSchemeCalendar(year, 5, 8, Color.parseColor("#CF3F3F"), "班")
        map[getSchemeCalendar(
            year, 6, 12, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 6, 12, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 6, 13, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 6, 13, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 6, 14, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 6, 14, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 9, 18, Color.parseColor("#CF3F3F"), "班"
        ).toString()] = getSchemeCalendar(year, 9, 18, Color.parseColor("#CF3F3F"), "班")
        map[getSchemeCalendar(
            year, 9, 19, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 9, 19, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 9, 20, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 9, 20, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 9, 21, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 9, 21, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 9, 26, Color.parseColor("#CF3F3F"), "班"
        ).toString()] = getSchemeCalendar(year, 9, 26, Color.parseColor("#CF3F3F"), "班")
        map[getSchemeCalendar(
            year, 10, 1, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 1, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 2, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 2, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 3, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 3, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 4, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 4, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 5, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 5, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 6, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 6, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 7, Color.parseColor("#36945B"), "休"
        ).toString()] = getSchemeCalendar(year, 10, 7, Color.parseColor("#36945B"), "休")
        map[getSchemeCalendar(
            year, 10, 9, Color.parseColor("#CF3F3F"), "班"
        ).toString()] = getSchemeCalendar(year, 10, 9, Color.parseColor("#CF3F3F"), "班")
        // Hands the whole map to the calendar view in one call after all entries are built.
        calendarView.setSchemeDate(map)

    }

    /**
     * Builds a Calendar for one marked day. scheme and schemeColor carry the given label and
     * color. The scheme list always gets an empty Scheme plus fixed 休 and 班 entries, whatever
     * label was passed.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        calendar.addScheme(Color.parseColor("#36945B"), "休")
        calendar.addScheme(Color.parseColor("#CF3F3F"), "班")
        return calendar
    }

    /**
     * Stops the pulse and the red pack countdown when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        // animation is null when ads were off, because animScaleIn never ran in that case.
        if (animation != null) {
            animation!!.cancel()
        }
    }

}
