/*
 * Models a named entry with a list of cities, each holding area name strings, so both can be shown
 * as picker items.
 */
package cn.valritor.common.bean

import com.contrarywind.interfaces.IPickerViewData

class JsonBean : IPickerViewData {
    var name: String? = null
    var city: List<CityBean>? = null
    override fun getPickerViewText(): String {
        // Throws if name was never set.
        return name!!
    }

    class CityBean : IPickerViewData {
        var name: String? = null
        var area: List<String>? = null
        override fun getPickerViewText(): String {
            return name!!
        }
    }
}
