/*
 * Holds one item's source, integer id, picture, release date and title strings.
 */
package cn.valritor.home.resp

data class ChangListBeanData(
    val infoFrom: String,
    val infoId: Int,
    val infoPicture: String,
    val infoReleaseDate: String,
    val infoTitle: String
)
