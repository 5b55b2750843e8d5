package cn.valritor.weather.resp

/**
 * 城市管理中选中的城市位置
 */
data class CityWeatherDetailBean(val position: Int)
