/*
 * Pairs an integer categoryId with its categoryName string as one value.
 */
package cn.valritor.home.resp

data class Data(
    val categoryId: Int,
    val categoryName: String
)
