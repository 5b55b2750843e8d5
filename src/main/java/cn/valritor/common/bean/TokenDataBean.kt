/*
 * Holds one read-only jwt string in a data class.
 */
package cn.valritor.common.bean

data class TokenDataBean(
    val jwt: String
)
