/*
 * Carries the same five fields and AD/CONTENT constants as NewsInfoList, as a separate type.
 */
package cn.valritor.home.resp

data class RecommendListBean(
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
