/*
 * Groups a list of MyDataBean entries under one non-null title string.
 */
package cn.valritor.my.resp

data class MyData(
    val list: List<MyDataBean>,
    val title: String
)
