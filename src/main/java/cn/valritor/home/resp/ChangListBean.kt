/*
 * Wraps a list of ChangListBeanData items in one immutable value object.
 */
package cn.valritor.home.resp

data class ChangListBean(
    val list: List<ChangListBeanData>
)
