package cn.valritor.common.bean

/**
 * @description :刷新toke
 */
data class RefreshTokenData(
    val code: Int,
    val data: TokenDataBean,
    val msg: String
)
