package cn.valritor.weather.resp

/**
 * 逐小时天气
 */
data class WeatherHourly(val code: String, val hourly: MutableList<Hourly>)
