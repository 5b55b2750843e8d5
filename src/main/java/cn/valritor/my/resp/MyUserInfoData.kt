/*
 * Wraps a single non-null UserInfo value; equality compares only that value.
 */
package cn.valritor.my.resp

data class MyUserInfoData(
    val userInfo: UserInfo
)
