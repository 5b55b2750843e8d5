package cn.valritor.weather.resp

import android.graphics.Point
import android.graphics.Rect

/**
 * 天气
 */
data class WeatherData(
    val weatherCode: String, val dayTime: String, val windyBoxRect: Rect, val tempPoint: Point,
    val windLeve: Int
)
