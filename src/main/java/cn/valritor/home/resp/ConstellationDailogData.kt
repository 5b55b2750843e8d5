/*
 * Bundles an integer res with name and time strings as one value.
 */
package cn.valritor.home.resp

data class ConstellationDailogData(
    val res: Int,
    val name: String,
    val time: String
)
