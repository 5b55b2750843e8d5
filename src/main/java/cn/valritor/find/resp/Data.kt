/*
 * One titled group of gadgets inside the gadget list response.
 */
package cn.valritor.find.resp

data class Data(

    val list: List<DataBean>,
    val title: String
)
