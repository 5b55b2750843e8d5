/*
 * Holds a mobile number and two nickname strings as immutable, value-compared data.
 */
package cn.valritor.my.resp

data class UserInfoData(
    val mobile: String,
    val qqNickName: String,
    val weChatNickName: String
)
