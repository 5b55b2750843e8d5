package cn.valritor.weather.ui.fragmenr

/**
 * Writer and reader of the city name argument must use this same key.
 */
private const val PARAM_CITY_NAME = "param_city_name"
