package cn.valritor.solarchangelunar.view

import android.app.Application
import android.widget.NumberPicker
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GregorianLunarCalendarViewTest {

    private val wheel = GregorianLunarCalendarView(ApplicationProvider.getApplicationContext(), null)
    private val reported = ArrayList<String>()

    /** Turns a wheel the way a fling ends: value set, listener told. */
    private fun turn(column: Int, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
            .invoke(wheel.getChildAt(column), value, true)
    }

    private fun start(date: String) {
        wheel.init(Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd").parse(date)!! })
        wheel.setOnDateChangedListener(object : GregorianLunarCalendarView.OnDateChangedListener {
            override fun onDateChanged(calendarData: GregorianLunarCalendarView.CalendarData?) {
                reported.add(SimpleDateFormat("yyyy-MM-dd").format(calendarData!!.calendar.time))
            }
        })
        wheel.toLunarMode()
    }

    @Test
    fun lunarWheelGivesTheGregorianDate() {
        // 2024-01-01 is 冬月二十 of lunar 2023; 冬月二十 of lunar 2024 is 2024-12-20.
        start("2024-01-01")
        turn(0, 2024)
        // 2023-03-01 is 二月初十 of lunar 2023, which has a leap second month: 闰二月初一 is 2023-03-22.
        start("2023-03-01")
        val months = (wheel.getChildAt(1) as NumberPicker).displayedValues
        turn(1, months.indexOf("闰二月"))
        turn(2, 1)
        assertEquals(listOf("2024-12-20", "2023-03-31", "2023-03-22"), reported)
    }
}
