/*
 * Holds one user's profile fields as immutable values with generated equality, hashing and
 * copying.
 */
package cn.valritor.my.resp

data class UserInfo(
    val userBirthday: String,
    val userBirthdaySolar: String,
    val userBirthdayType: String,
    val userCity: String,
    val userGender: Int,
    val userHeadPortrait: String,
    val userMobile: String,
    val userNickName: String,
    val userProvince: String,
    val userQqNickName: String,
    val userRealName: String,
    val userWxNickName: String
)
