/*
 * Checks the almanac lookups the huangli screens make, with a plain Application and none of the
 * app's start-up. getAlmanacInfo gives one day's yi and ji lists, gods, directions and other
 * fields; getMeiRiYiJi gives the same yi and ji for an unpadded date; getZeRiJson lists the days
 * in a range that are good for an activity. Its JSON is parsed with Gson into AvoidedDetaiilBean
 * and compared with a day-by-day scan through getMeiRiYiJi. The second test saves an explanation
 * row through LitePal first, because the result's description is read from that table.
 */
package cn.valritor.common.calendarutils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.valritor.calendar.utils.GanZhiUtil
import cn.valritor.common.db.bean.AlmanacExplainTable
import cn.valritor.huangli.bean.AvoidedDetaiilBean
import cn.valritor.huangli.bean.ZeRiDate
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DAlmanacInfoUtilsTest {

    /**
     * getAlmanacInfo takes the date plus the month and day ganzhi that GanZhiUtil computes for it,
     * as its caller passes them.
     */
    @Test
    fun yiJiAndGodsOfADay() {
        // as HuangLiFragment asks for 2024-02-10
        val info = DAlmanacInfoUtils.getAlmanacInfo(
            "2024-02-10", GanZhiUtil.getNOGanZhiMonth("2024", "2", "10"), GanZhiUtil.getNoGanZhiDay("2024", "2", "10")
        )
        assertEquals("嫁娶 开光 求嗣 会亲友 安床 牧养 塑绘 针灸", info.getString("yi"))
        assertEquals("入宅 移徙 出火 分居 安香 作灶 开市 交易 立券 安葬 动土 伐木", info.getString("ji"))
        // The same day in unpadded form must give the same yi and ji.
        val meiRiYiJi = DAlmanacInfoUtils.getMeiRiYiJi("2024-2-10")
        assertEquals(info.getString("yi"), meiRiYiJi.getString("yi"))
        assertEquals(info.getString("ji"), meiRiYiJi.getString("ji"))
        assertEquals("东北", info.getString("caiShen"))
        assertEquals("东北", info.getString("xiShen"))
        assertEquals("正北", info.getString("fuShen"))
        assertEquals("西南", info.getString("yangGui"))
        assertEquals("东北", info.getString("yinGui"))
        assertEquals("冲狗(戊戌)煞南", info.getString("chongSha"))
        // zhiShen 金匮 is also checked below as one of the space-separated entries in jiShenYiQu.
        assertEquals("金匮", info.getString("zhiShen"))
        assertEquals("满", info.getString("jianChu"))
        assertEquals("覆灯火", info.getString("wuXing"))
        assertEquals("门碓栖 房内东", info.getString("jinRiTaiShen"))
        assertEquals("甲不开仓财物耗散 辰不哭泣必主重丧", info.getString("pengZuBaiJi"))
        assertEquals("氐土貉", info.getString("erShiBaXingXiu"))
        assertTrue(info.getString("jiShenYiQu").split(" ").contains("金匮"))
        assertTrue(info.getString("XiongShenYiJi").isNotEmpty())
    }

    @Test
    fun daysGoodForAnActivityOverAMonth() {
        // The plain Application does not run the app's start-up, so LitePal is initialized here
        // before saving.
        LitePal.initialize(ApplicationProvider.getApplicationContext())
        val explain = AlmanacExplainTable()
        explain.explain_key = "嫁娶"
        explain.explain_value = "男娶女嫁，举行婚礼。"
        // Only the 嫁娶 explanation is present; the result's description is taken from it.
        LitePal.saveAll(listOf(explain))
        // as AvoidedDetaiilActivity asks for 宜嫁娶 in March 2024
        val bean = Gson().fromJson(
            DAlmanacInfoUtils.getZeRiJson("嫁娶", "yi", "2024-3-1", "2024-3-31", "2024-03-01", false).toString(),
            AvoidedDetaiilBean::class.java
        )
        // The expected days are found by scanning each day of the month with getMeiRiYiJi. The
        // getZeRiJson call above passed the key, the yi list, the unpadded range, a zero-padded
        // base day and false for every day of the week.
        val days = (1..31).filter { DAlmanacInfoUtils.getMeiRiYiJi("2024-3-$it").getString("yi").split(" ").contains("嫁娶") }
        assertEquals("男娶女嫁，举行婚礼。", bean.zeRiDateDesc)
        assertEquals(days.size, bean.zeRiDateCount)
        // solarDay is zero-padded, so the expected day numbers are formatted to two digits.
        assertEquals(days.map { String.format("%02d", it) }, bean.zeRiDateList.map { it.solarDay })
        assertTrue(bean.zeRiDateList.all { it.solarYearMonth == "2024年03月" })
        // The first match is the 1st, the base day itself, hence 0天后; the other fields are that
        // day's almanac values as the screen shows them.
        assertEquals(
            ZeRiDate("0天后", "鬼金羊", "甲辰年 丙寅月 甲子日", "开", "正月廿一", "01", "2024年03月", "周五", "青龙"),
            bean.zeRiDateList[0]
        )
        // weekends only
        val weekends = Gson().fromJson(
            DAlmanacInfoUtils.getZeRiJson("嫁娶", "yi", "2024-3-1", "2024-3-31", "2024-03-01", true).toString(),
            AvoidedDetaiilBean::class.java
        )
        // The call with true keeps only Saturdays and Sundays: the 16th, 23rd and 31st here.
        assertEquals(listOf("16", "23", "31"), weekends.zeRiDateList.map { it.solarDay })
        // The weekend list is exactly the full list filtered by weekday, in the same order.
        assertEquals(bean.zeRiDateList.filter { it.week == "周六" || it.week == "周日" }, weekends.zeRiDateList)
    }
}
