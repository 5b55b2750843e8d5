/*
 * Drives MainActivity and its home pages end to end under Robolectric against the test server: the
 * calendar header and month page, the data cards and the screens they open, the news tabs and
 * article screens, the red envelope shown when ads are on, and the error pages. startMain sets the
 * channel, the ad switch and permissions before building the activity, then advances the main
 * looper. Views are found through the fragment that owns them, searched through nested child
 * fragment managers. A click's target screen is read back from Robolectric's recorded start
 * intents with started or web, one read per click and in order, and is built from that intent when
 * it has to be checked.
 */
package cn.valritor.home

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import cn.valritor.AppTestCase
import cn.valritor.calendarview.CalendarView
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.loadsir.ErrorCallback
import cn.valritor.common.support.Constants
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.utils.SpUtils
import cn.valritor.home.resp.InfoDetailBean
import cn.valritor.home.ui.Home2ChildFragment
import cn.valritor.home.ui.Home2Fragment
import cn.valritor.home.ui.HomeChildFragment
import cn.valritor.home.ui.HomeFragment
import cn.valritor.home.ui.NewHomeFragment
import cn.valritor.home.ui.activity.InformationDetaiilActivity
import cn.valritor.home.ui.activity.NewInformationDetaiilActivity
import cn.valritor.rilibao.MainActivity
import cn.valritor.solarchangelunar.view.GregorianLunarCalendarView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import per.wsj.library.AndRatingBar

class HomeTest : AppTestCase() {

    /**
     * A getter, so each use gets the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** MainActivity as the launcher opens it, on the given channel (manifest meta-data UMENG_CHANNEL). */
    private fun startMain(channel: String, adsOn: Boolean = false): ActivityController<MainActivity> {
        // The channel is read from application meta-data, so it is written into the package info
        // before MainActivity is built.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("UMENG_CHANNEL", channel) }
        // Without adsOn the stored ad switch is set off before start; with it the stored value is
        // left as it is.
        if (!adsOn) SpUtils.put("KEY_ADSWITCH", "OFF")
        // Granted up front so the permission checks made during start-up pass.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // setup runs create through resume; the idle then runs the UI work posted during start-up.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /**
     * Runs main-looper tasks due within the next 100 ms of fake time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Depth-first list of every fragment, including those held by child fragment managers.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * The first fragment of type F anywhere in that tree, and its view.
     */
    private inline fun <reified F : Fragment> FragmentActivity.view(): View =
        all(supportFragmentManager).filterIsInstance<F>().first().requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Uses the view holder at an adapter position; it must already be laid out, or !! throws.
     */
    private fun RecyclerView.click(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    private fun started(): Intent = shadowOf(app).nextStartedActivity
    /**
     * Web pages are started with their path and title as extras; this pops the next intent and
     * returns both.
     */
    private fun web(): Pair<String?, String?> =
        started().let { it.getStringExtra(Constants.KEY_WEBVIEW_PATH) to it.getStringExtra(Constants.KEY_WEBVIEW_TITLE) }

    /** The month page on screen. */
    private fun monthPage(calendar: ViewGroup): View = (calendar.getChildAt(1) as ViewPager)
        .let { pager -> (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX } }

    /** Texts the month page draws: day numbers, lunar lines, festivals, solar terms, marks. */
    private fun monthTexts(calendar: ViewGroup): List<String> {
        val texts = ArrayList<String>()
        // A Canvas that only records drawText collects every string the page draws, in draw order,
        // without rendering.
        monthPage(calendar).draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(text)
            }
        })
        return texts
    }

    @Test
    fun calendarHeaderWeekStartAndDateDialogOnHomeFragment() {
        val main = startMain("xiaomi").get()
        val home = main.view<HomeFragment>()
        val calendar = home.findViewById<CalendarView>(R.id.calendarView)
        // Child 0 of the calendar is its week bar, whose first label names the first day of the
        // week.
        val weekBar = calendar.getChildAt(0) as ViewGroup
        // Ads are off here, so the envelope icon is hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.ivRedPack).visibility)
        assertEquals("日", (weekBar.getChildAt(0) as TextView).text)
        // the week start setting (我的 → 设置) reaches the calendar by the bus
        SpUtils.put("KEY_SUN_MON_PATH", 1)
        // The bus post makes the home page reread the setting; the assertion below shows 1 selects
        // Monday first.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").postValue(CommonSuccessData())
        idle()
        assertEquals("一", (weekBar.getChildAt(0) as TextView).text)

        // the date dialog moves the calendar to 2021-02-03, 立春, still in the lunar year of the rat
        home.findViewById<View>(R.id.tvDate).performClick()
        // The date dialog is attached to the activity window, which is why its views are found
        // through main.
        idle()
        // The wheel view holds year, month and day pickers as children 0, 1 and 2.
        val wheel = main.findViewById<GregorianLunarCalendarView>(R.id.changeLunar)
        // setValueInternal with notify true moves a picker and fires its change listener as a user
        // scroll does; the public setValue does not notify.
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
        listOf(2021, 2, 3).forEachIndexed { i, v -> turn.invoke(wheel.getChildAt(i), v, true) }
        // The dialog's lunar line for the wheel date: still 十二月 of the old lunar year.
        assertEquals("2021年十二月廿二", main.findViewById<TextView>(R.id.tvSelectLunarData).text.toString())
        // Confirm moves the calendar to the wheel date.
        main.findViewById<View>(R.id.tvDefine).performClick()
        idle()
        // The header shows the solar month, then the lunar day.
        assertEquals("2021年2月", home.text(R.id.tvDate))
        assertEquals("十二月廿二", home.text(R.id.tvLunarData))
        // Only the form is checked: a week number and the weekday.
        assertTrue(home.text(R.id.tvWed).matches(Regex("第\\d+周 星期三")))
        // The year ganzhi follows the lunar year, hence 庚子 and the rat; month and day ganzhi are
        // left open. The text is also the failure message.
        assertTrue(home.text(R.id.tvStar), home.text(R.id.tvStar).matches(Regex("水瓶座 庚子年 ..月 ..日 \\[属鼠]")))
        assertEquals("立春", home.text(R.id.tvSolarTimer))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvSolarTimer).visibility)
        assertTrue(home.text(R.id.tvYi).isNotEmpty() && home.text(R.id.tvJi).isNotEmpty())
        // ivToday shows while the selected day is not today; the last block shows it hidden again
        // after going back to today.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivToday).visibility)

        // February 2021 from Monday the 1st: lunar days, solar terms, festivals, the 春节 rest and work marks
        val texts = monthTexts(calendar)
        // With Monday first, the 1st is a Monday in cell 0, so its number is among the first
        // strings drawn.
        assertTrue(texts.take(2).contains("1"))
        assertTrue(texts.containsAll(listOf("立春", "除夕", "春节", "情人节", "元宵节", "初二", "惊蛰")))
        // The holiday marks drawn on this month's page: six 休 and one 班.
        assertEquals(6, texts.count { it == "休" })
        assertEquals(1, texts.count { it == "班" })

        // a tap on Friday the 12th (row 2, column 5) selects 正月初一, the year of the ox
        val page = monthPage(calendar)
        // Zero-based, x is the middle of column 4 and y of row 1; with the 1st in cell 0 that cell
        // is the 12th. A lone up event is enough for the page to select it.
        page.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, page.width * 4.5f / 7, page.height * 1.5f / 6, 0))
        idle()
        assertEquals("正月初一", home.text(R.id.tvLunarData))
        assertTrue(home.text(R.id.tvStar).matches(Regex("水瓶座 辛丑年 .* \\[属牛]")))
        // The 12th is not a solar term day, so the term label hides.
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvSolarTimer).visibility)

        // the 2021 marks belong to 2021 alone
        calendar.scrollToCalendar(2022, 2, 14)
        idle()
        // Another year's February draws no rest or work marks.
        assertTrue(monthTexts(calendar).none { it == "休" || it == "班" })

        // the 择日 icon opens the day-picking screen
        home.findViewById<View>(R.id.ivSelectDay).performClick()
        // The day-picking screen is started by class name.
        assertEquals("cn.valritor.huangli.ui.activity.ChooseDaySelectActivity", started().component!!.className)

        // "今天" in the dialog goes back to today
        home.findViewById<View>(R.id.tvDate).performClick()
        idle()
        // tvCurToday in the same dialog moves the calendar back to curYear and curMonth.
        main.findViewById<View>(R.id.tvCurToday).performClick()
        idle()
        assertEquals("${calendar.curYear}年${calendar.curMonth}月", home.text(R.id.tvDate))
        assertEquals(View.GONE, home.findViewById<View>(R.id.ivToday).visibility)
    }

    @Test
    fun cardsShowTheServerDataAndOpenTheirPages() {
        // A simulated GPS fix gives the home page a location for its weather call.
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 116.4; latitude = 39.9; time = System.currentTimeMillis()
        })
        // The controller is kept so the screen can be paused and resumed later.
        val controller = startMain("official")
        val main = controller.get()
        val home = main.view<HomeFragment>()
        // Cards arrive asynchronously; the test waits for the holidays card and the weather status
        // before reading any card.
        assertTrue(waitUntil { home.list(R.id.lookRecyclerView).adapter != null && home.text(R.id.tvStatus).isNotEmpty() })

        // weather and air for the location; a tap opens the weather tab
        assertTrue(home.text(R.id.tvTemperature).matches(Regex("-?\\d+/-?\\d+℃")))
        // Temperatures have the form low/high℃ with optional minus signs, such as -3/8℃.
        assertTrue(home.text(R.id.tvTomorrowTemperature).matches(Regex("-?\\d+/-?\\d+℃")))
        assertTrue(home.text(R.id.tvSmall).isNotEmpty() && home.text(R.id.tvTomorrowStatus).isNotEmpty())
        // The location is stored as longitude,latitude.
        assertEquals("116.4,39.9", SpUtils.getString("SP_KEY_LOCATION", ""))
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvLocationFail).visibility)
        // Tapping the weather card switches MainActivity's pager.
        home.findViewById<View>(R.id.LLocationSuccess).performClick()
        idle()
        // Page 2 of MainActivity's pager is the weather tab.
        assertEquals(2, main.findViewById<ViewPager>(cn.valritor.rilibao.R.id.view_pager).currentItem)

        // hot tools: in-app screens (今日吉时 on today) and a web page
        val tools = home.list(R.id.hotRecycler)
        // Four hot tools: position 0 opens 今日吉时 for the calendar's current day, 1 a date
        // conversion screen, 2 the dream web page.
        assertEquals(4, tools.adapter!!.itemCount)
        tools.click(0)
        started().let {
            assertEquals("cn.valritor.huangli.ui.activity.TimeShouldBeAvoidedActivity", it.component!!.className)
            assertEquals(home.findViewById<CalendarView>(R.id.calendarView).curDay, it.getIntExtra("day", 0))
        }
        tools.click(1)
        assertEquals("cn.valritor.my.ui.activity.DateChangeActivity", started().component!!.className)
        tools.click(2)
        assertTrue(web().let { it.first!!.endsWith("/h5/dream") && it.second == "周公解梦" })

        // health: three articles and "换一换", which asks again; an article opens its detail
        val health = home.list(R.id.HealthrecyclerView)
        // Three articles plus a footer row at position 3 that holds 换一换.
        assertEquals(4, health.adapter!!.itemCount)
        // 换一换 sets a new adapter, so a change of adapter identity marks the new batch.
        val shown = health.adapter
        health.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.tvChange).performClick()
        assertTrue(waitUntil { health.adapter !== shown && health.findViewHolderForAdapterPosition(0) != null })
        // The title of the first article in the new batch, matched against the intent's extra
        // below.
        val title = health.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tvHealthTitle)
        health.click(0)
        started().let {
            // The article intent carries the category name and the tapped title.
            assertEquals("养生", it.getStringExtra("classifyName"))
            assertEquals(title, it.getStringExtra("infoTitle"))
        }

        // the daily lot: number, title, the four phrases; its links
        assertTrue(home.text(R.id.tv6).matches(Regex("︻第.签︼")))
        // The lot number sits between ︻ and ︼ as one character; the four phrases are seven
        // characters each.
        assertTrue(home.text(R.id.tv5).endsWith("签"))
        assertTrue(listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4).all { home.text(it).length == 7 })
        home.findViewById<View>(R.id.LLMeiriYIqian).performClick()
        // The lot link passes the day's number as num; tvDayMore opens the lot page without one.
        assertTrue(web().let { it.first!!.contains("/h5/lot?num=") && it.second == "大仙灵签" })
        home.findViewById<View>(R.id.tvDayMore).performClick()
        assertTrue(web().first!!.endsWith("/h5/lot"))

        // horoscope: ratings and texts; the sign picker and the next-sign button change the sign
        assertTrue(home.findViewById<AndRatingBar>(R.id.arb1).rating > 0)
        // The sign label ends in 座, and the ratings above are set once the horoscope has loaded.
        assertTrue(home.text(R.id.tvDesc).isNotEmpty() && home.text(R.id.tvShuPei).endsWith("座"))
        home.findViewById<View>(R.id.rivXingZuo).performClick()
        idle()
        // The sign picker is attached to the activity window.
        val signs = main.findViewById<RecyclerView>(R.id.constellationRecyler)
        // Twelve signs; position 0 has the range 03/21-04/19.
        assertEquals(12, signs.adapter!!.itemCount)
        signs.click(0)
        assertEquals("03/21-04/19", home.text(R.id.tvXingZuoTime))
        // The chosen sign's data loads asynchronously, so each poll clicks LL1 and reads the next
        // started intent until the page for baiyang opens.
        assertTrue(waitUntil { home.findViewById<View>(R.id.LL1).performClick() && web().first!!.endsWith("sign=baiyang") })
        // ivChange moves to the next sign, jinniu after baiyang.
        home.findViewById<View>(R.id.ivChange).performClick()
        assertTrue(waitUntil { home.findViewById<View>(R.id.tvDesc).performClick() && web().first!!.endsWith("sign=jinniu") })
        // coming back to the screen keeps that sign's fortune
        controller.pause().resume()
        // A never-true condition makes waitUntil wait a full second, so any reload on resume has
        // finished before the check.
        waitUntil(Duration.ofSeconds(1)) { false }
        home.findViewById<View>(R.id.tvConstellationLookMore).performClick()
        // The sign chosen before the pause is kept.
        assertTrue(web().first!!.endsWith("sign=jinniu"))

        // dream categories and their search pages
        val dreams = home.list(R.id.recyclerView)
        // Eight dream categories; position 1 carries categoryId 2 and the title 动物.
        assertEquals(8, dreams.adapter!!.itemCount)
        dreams.click(1)
        assertTrue(web().let { it.first!!.endsWith("/h5/dream?categoryId=2") && it.second == "动物" })
        home.findViewById<View>(R.id.tvMore).performClick()
        assertEquals("周公解梦", web().second)

        // shichen omens, and the day's hours screen
        assertTrue(home.text(R.id.tvShijx).matches(Regex(".时\\(.\\)")))
        // Six omen rows, the first titled 喜神:.
        assertEquals(6, home.list(R.id.shiChenRecycler).adapter!!.itemCount)
        assertEquals("喜神:", home.list(R.id.shiChenRecycler).findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tvTitle))
        home.findViewById<View>(R.id.tvTimeLookMore).performClick()
        // More opens the day's hours screen by class name.
        assertEquals("cn.valritor.huangli.ui.activity.TimeShouldBeAvoidedActivity", started().component!!.className)

        // holidays and solar terms: the next one featured, the rest listed
        assertTrue(home.text(R.id.tvTermName).isNotEmpty() && home.text(R.id.tvDays).isNotEmpty())
        // The remaining holidays and solar terms are listed below the featured one.
        assertTrue(home.list(R.id.lookRecyclerView).adapter!!.itemCount > 0)
        home.findViewById<View>(R.id.tvLookMore).performClick()
        assertEquals("节日节气", web().second)
    }

    /** With the server unreachable, the hot tools, dreams and health cards show the error page; a tap on it asks again. */
    @Test
    fun failedCardsRetryOnTap() {
        val server = System.getProperty("rilibao.server")
        // A free port, closed again at once, so every card's call is refused.
        System.setProperty("rilibao.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        val cards = listOf(R.id.hotRecycler, R.id.recyclerView, R.id.HealthrecyclerView)
        // Built after the property change, so the first requests fail.
        val home = startMain("official").get().view<HomeFragment>()
        fun pages(id: Int) = home.findViewById<View>(id).parent as LoadLayout
        try {
            // All three cards must reach the error page before the real server is restored.
            assertTrue(waitUntil { cards.all { pages(it).currentCallback == ErrorCallback::class.java } })
        } finally {
            // Restored before the taps so the retries succeed.
            System.setProperty("rilibao.server", server)
        }
        cards.forEach { id ->
            pages(id).getChildAt(1).performClick()
            // A null callback means the card's success page shows, with rows filled.
            assertTrue(waitUntil { pages(id).currentCallback == null && home.list(id).adapter!!.itemCount > 0 })
        }
    }

    @Test
    fun newsTabsPagedListsAndArticles() {
        val controller = startMain("official")
        var main = controller.get()
        val home = main.view<HomeFragment>()
        // Categories arrive asynchronously; three tabs appear on the home page once they do.
        assertTrue(waitUntil { home.findViewById<TabLayout>(R.id.tabLayout).tabCount == 3 })
        // The home page's own news list, held by a nested fragment.
        val homeNews = all(main.supportFragmentManager).filterIsInstance<HomeChildFragment>().first().requireView()
        // Four items on the home news list.
        assertTrue(waitUntil { homeNews.list(R.id.recyclerView).adapter?.itemCount == 4 })
        // the headline icon turns the vertical pager to the news page, "返回日历" turns it back
        val pager = main.view<NewHomeFragment>().findViewById<ViewPager>(R.id.verticalViewPager)
        // ivTouTiao turns the vertical pager to page 1, the news page.
        home.findViewById<View>(R.id.ivTouTiao).performClick()
        idle()
        assertEquals(1, pager.currentItem)
        val news = main.view<Home2Fragment>()
        // A date line with a four-digit year, two-digit month and day, two spaces, then 星期 and one
        // character.
        assertTrue(news.text(R.id.tvDate).matches(Regex("\\d{4}年\\d\\d月\\d\\d日  星期.")))
        val tabs = news.findViewById<TabLayout>(R.id.tabLayout)
        // Each tab's label is in its custom view.
        assertEquals(listOf("推荐", "养生", "文化"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.text(R.id.tab) })
        // 返回日历 turns the pager back to page 0.
        news.findViewById<View>(R.id.tvReturnCalend).performClick()
        idle()
        assertEquals(0, pager.currentItem)

        // a category page: the first page, load more adds the next, pull to refresh starts over
        val page = all(main.supportFragmentManager).filterIsInstance<Home2ChildFragment>().first { it.classifyCode == "tuijian" }.requireView()
        // The recommended category page, picked by its classify code among the category fragments.
        val list = page.list(R.id.recyclerView)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page holds 4 items; load more adds a page of 2, making 6; refresh starts over
        // at 4.
        assertTrue(waitUntil { list.adapter?.itemCount == 4 })
        refresh.autoLoadMore()
        assertTrue(waitUntil { list.adapter!!.itemCount == 6 })
        // autoRefresh is retried until it returns true.
        assertTrue(waitUntil { refresh.autoRefresh() })
        assertTrue(waitUntil { list.adapter!!.itemCount == 4 })
        list.click(0)
        val article = started()
        // The first item opens its article, carried as infoId.
        assertEquals("101", article.getStringExtra("infoId"))
        // the page's view made anew: load more still adds one page
        val tuijian = all(main.supportFragmentManager).filterIsInstance<Home2ChildFragment>().first { it.classifyCode == "tuijian" }
        // Detach then attach destroys and remakes the fragment's view; the new list must load the
        // first page and then page on from it.
        tuijian.parentFragmentManager.run { beginTransaction().detach(tuijian).commitNow(); beginTransaction().attach(tuijian).commitNow() }
        val newList = tuijian.requireView().list(R.id.recyclerView)
        assertTrue(waitUntil { newList.adapter?.itemCount == 4 })
        tuijian.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        assertTrue(waitUntil { newList.adapter!!.itemCount == 6 })
        // After half a second the count is still 6, so load more added exactly one page.
        waitUntil(Duration.ofMillis(500)) { false }
        assertEquals(6, newList.adapter!!.itemCount)

        // the article: title, source, the first three paragraphs, expand and collapse, related articles
        val detail = Robolectric.buildActivity(InformationDetaiilActivity::class.java, article).setup().get()
        // toprecycler holds the article body, recyclerView the related articles.
        val body = detail.findViewById<RecyclerView>(R.id.toprecycler)
        val related = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // The body shows the first three paragraphs; four related articles are listed.
        assertTrue(waitUntil { body.adapter?.itemCount == 3 && related.adapter?.itemCount == 4 })
        assertEquals("立冬之后，北方多地迎来初雪", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tvDate).text.endsWith("来源：天气资讯"))
        detail.findViewById<View>(R.id.tvExpand).performClick()
        // Expanded, the body shows all 4 rows; collapsing returns to 3.
        assertEquals(4, body.adapter!!.itemCount)
        detail.findViewById<View>(R.id.tvExpand).performClick()
        assertEquals(3, body.adapter!!.itemCount)
        // Lets the collapse settle before tapping a related article.
        idle()
        related.click(0)
        // The related article opens its own id.
        assertEquals("102", started().getStringExtra("infoId"))

        // the other detail screen, by its route
        ARouter.getInstance().build("/home/NewInformationDetaiilActivity").withString("classifyName", "文化")
            .withString("classifyCode", "wenhua").withString("infoId", "301").withString("infoTitle", "二十四节气从何而来")
            .withString("infoFrom", "文化讲堂").withString("infoReleaseDate", "2026-11-02").navigation()
        // The route records an intent carrying the extras; the screen is built from it.
        val other = Robolectric.buildActivity(NewInformationDetaiilActivity::class.java, started()).setup().get()
        val otherBody = other.findViewById<RecyclerView>(R.id.toprecycler)
        // This screen likewise shows three body rows and four related articles.
        assertTrue(waitUntil { otherBody.adapter?.itemCount == 3 && other.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 4 })
        other.findViewById<View>(R.id.tvExpand).performClick()
        // Expanded, the last text row is the source line built from infoFrom.
        assertEquals("来源：文化讲堂", (otherBody.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<InfoDetailBean>().last().text)

        // the categories come again when the screen is made anew: still one tab each
        controller.recreate()
        // recreate rebuilds MainActivity and its fragments, so views are looked up again through
        // the new activity.
        main = controller.get()
        assertTrue(waitUntil { main.view<Home2Fragment>().findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 })
        // A further second lets any second load of the categories land before the tabs are
        // counted.
        waitUntil(Duration.ofSeconds(1)) { false }
        // Still one tab per category on each page after recreation.
        assertEquals(3, main.view<HomeFragment>().findViewById<TabLayout>(R.id.tabLayout).tabCount)
        assertEquals(3, main.view<Home2Fragment>().findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }

    @Test
    fun redEnvelopeWhenAdsAreOn() {
        // With ads on, the envelope icon shows with an animation, and the envelope dialog opens on
        // start.
        val main = startMain("xiaomi", adsOn = true).get()
        val pack = main.view<HomeFragment>().findViewById<View>(R.id.ivRedPack)
        assertEquals(View.VISIBLE, pack.visibility)
        assertTrue(pack.animation != null)
        // the envelope dialog: collecting plays the reward video and it is not offered again
        main.findViewById<View>(R.id.ivCollect).performClick()
        idle()
        // Collecting stores KEY_IS_FIRST_SHOW, and the dialog leaves the window.
        assertTrue(SpUtils.getBoolean("KEY_IS_FIRST_SHOW"))
        assertEquals(null, main.findViewById<View>(R.id.ivCollect))
        // the envelope icon plays a video and comes back five minutes later
        pack.performClick()
        // A tap hides the icon; after five minutes of fake time it shows again.
        assertEquals(View.GONE, pack.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(View.VISIBLE, pack.visibility)
        // A second start with the flag stored opens no envelope dialog.
        val again = startMain("xiaomi", adsOn = true)
        assertEquals(null, again.get().findViewById<View>(R.id.ivCollect))
        // leaving the screen before the five minutes are up ends the countdown with it, without a crash
        val crashes = ArrayList<Throwable>()
        // Looper tasks run on this thread, so a crash in the posted countdown reaches this handler
        // instead of failing silently.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        again.get().view<HomeFragment>().findViewById<View>(R.id.ivRedPack).performClick()
        // The screen is torn down with the countdown pending; the five-minute idle then runs
        // whatever is still posted.
        again.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // The handler is removed so it does not outlive the test.
        Thread.currentThread().uncaughtExceptionHandler = null
        // No exception was thrown by the pending countdown.
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** With the server unreachable the article never comes: a tap on "read all" does nothing. */
    @Test
    fun expandBeforeTheArticleComes() {
        val server = System.getProperty("rilibao.server")
        // A free port, closed again at once, so the article request is refused.
        System.setProperty("rilibao.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            listOf(InformationDetaiilActivity::class.java, NewInformationDetaiilActivity::class.java).forEach {
                // Each detail screen is built directly with the extras it needs.
                val detail = Robolectric.buildActivity(it, Intent(app, it).putExtra("classifyCode", "tuijian").putExtra("infoId", "101")).setup().get()
                // A never-true condition waits half a second for the failed request to settle.
                waitUntil(Duration.ofMillis(500)) { false }
                detail.findViewById<View>(R.id.tvExpand).performClick()
                // No adapter was set, so expanding built no body.
                assertEquals(null, detail.findViewById<RecyclerView>(R.id.toprecycler).adapter)
            }
        } finally {
            System.setProperty("rilibao.server", server)
        }
    }
}
