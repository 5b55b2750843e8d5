/*
 * Wraps one non-null jwt string; equality and copy use only it.
 */
package cn.valritor.my.resp

data class LoginData(
    val jwt: String
)
