package cn.valritor.weather.utils

/**
 * 天气设置
 */
object ContentUtil {
    //温度单位: "hua" 华氏度, 其他为摄氏度
    @JvmField
    var APP_SETTING_UNIT = "she"
}
