/*
 * Gives the distance in whole days between two Dates, whatever their order.
 */
package cn.valritor.common.calendarutils

import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToLong

object DateUtils {

    /**
     * Days between two dates in either order, e.g. 2024-03-01 and 2024-02-01 give 29. Rounded, so
     * an hour of daylight saving time between two midnights does not lose a day.
     */
    fun getDaysOperationDate(date1: Date, date2: Date): Long {
        // For example, 23 hours apart is 0.958 days, which rounds to 1; 11 hours apart gives 0.
        return abs((date1.time - date2.time) / (1000 * 3600 * 24.0)).roundToLong()
    }
}
