/*
 * Holds one entry's source, id, picture, release date and title, plus AD and CONTENT constants.
 */
package cn.valritor.home.resp

data class NewsInfoList(
    val infoFrom: String,
    val infoId: Int,
    val infoPicture: String,
    val infoReleaseDate: String,
    val infoTitle: String
){
    companion object {
        const val AD = 1 // 广告
        const val CONTENT = 0 //内容
    }
}
