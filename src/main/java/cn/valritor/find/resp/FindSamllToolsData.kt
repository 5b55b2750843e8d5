/*
 * Top-level payload of the gadget list call, holding the titled gadget groups.
 */
package cn.valritor.find.resp

data class FindSamllToolsData(
        val list: List<Data>
)
