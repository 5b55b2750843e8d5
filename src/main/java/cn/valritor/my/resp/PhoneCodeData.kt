/*
 * Carries one non-null code string; equality and hashing use only it.
 */
package cn.valritor.my.resp

data class PhoneCodeData(
    val code: String
)
