/*
 * Holds user profile fields as mutable nullable strings. Each starts null until assigned, so a
 * caller can set any subset, from none to all nine.
 */
package cn.valritor.my.resp

class EditUserInfoData {
    var userBirthday: String? = null

    var userBirthdaySolar: String? = null

    var userBirthdayType: String? = null

    var userCity: String? = null

    var userGender: String? = null

    var userHeadPortrait: String? = null

    var userNickName: String? = null

    var userProvince: String? = null

    var userRealName: String? = null
}
