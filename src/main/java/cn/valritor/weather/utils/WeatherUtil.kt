package cn.valritor.weather.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

object WeatherUtil {

    /**
     * 摄氏度转华氏度
     */
    @JvmStatic
    fun getF(celsius: String): Int {
        return (celsius.toInt() * 9 / 5f + 32).roundToInt()
    }

    /**
     * 把图标缩放成 w×h 的位图
     */
    @JvmStatic
    fun getScaledIcon(drawable: Drawable, w: Int, h: Int): Bitmap? {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
