/*
 * Builds a cold countdown: nothing ticks until the flow is collected, and each collection starts
 * over from time.
 */
package cn.valritor.common.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

object FlowCountdownUtils {
    /**
     * Passes the time left in ms (time, time - interval, ... down to interval) to onTick, one
     * value per interval, and completes when the time is up. onTick runs in the collector's
     * context; the flow's items are Unit so that callers can end it with reduce { _, _ -> }.
     */
    fun countdown(time: Long, interval: Long, onTick: (Long) -> Unit): Flow<Unit> {
        return flow {
            // With time 3000 and interval 1000 it emits 3000, 2000 and 1000, pausing after each,
            // and ends about 3 s in. step throws unless interval is positive.
            for (left in time downTo 1 step interval) {
                emit(left)
                delay(interval)
            }
        }.map { onTick(it) }
    }
}
