/*
 * Carries a single integer position as an immutable value with value equality.
 */
package cn.valritor.home.resp

data class CurrentViewPagerBus(
    val position: Int
)
