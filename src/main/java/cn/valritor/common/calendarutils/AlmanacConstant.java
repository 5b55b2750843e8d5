/*
 * Fills TREMTABLE once, when the class loads, from lunar-java's solar-term Julian days for each
 * year from 1900 to 2100.
 */
package cn.valritor.common.calendarutils;

import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import java.util.List;

public class AlmanacConstant {

    /**
     * 24节气表：从1900年起每年一行，每行24个年内天数（1月1日为1），按小寒、大寒、立春……冬至排列，
     * 到2100年为止。例如2024年的惊蛰（3月5日）是65。
     */
    public static final Integer[] TREMTABLE = new Integer[(2100 - 1900 + 1) * 24];

    static {
        for (int year = 1900; year <= 2100; year++) {
            // The lunar year's terms start at the previous 大雪 and 冬至, so 小寒 is at index 2.
            List<Double> julianDays = LunarYear.fromYear(year).getJieQiJulianDays();
            for (int i = 0; i < 24; i++) {
                Solar term = Solar.fromJulianDay(julianDays.get(i + 2));
                // The entry for year y and term i sits at (y - 1900) * 24 + i. For example, 2024's
                // 惊蛰 is fifth, so i = 4, at 124 * 24 + 4 = 2980.
                TREMTABLE[(year - 1900) * 24 + i] = SolarUtil.getDaysInYear(term.getYear(), term.getMonth(), term.getDay());
            }
        }
    }
}
