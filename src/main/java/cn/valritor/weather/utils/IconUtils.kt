/*
 * Maps numeric weather condition codes and air-quality index values, both given as strings, to the
 * app's drawable and mipmap resources. Most lookups parse the string with toInt, match it against
 * fixed codes or ranges, and return either a Drawable or a resource ID. For some snow-shower codes
 * the icon depends on isDay, which reads the current hour. The dark-icon helpers instead build a
 * resource name from the code and resolve it at runtime through getRes, falling back to a splash
 * background when the name does not exist.
 */
package cn.valritor.weather.utils

import android.content.Context
import android.graphics.drawable.Drawable

import cn.valritor.common.utils.DateUtil
import cn.valritor.common.utils.LogUtils
import cn.valritor.weather.R

object IconUtils {

    /**
     * Returns the same result as getNightIcon, because getIcon picks the day or night artwork from
     * the code itself. Codes 404, 405 and 457 are the exception: for them isDay decides.
     */
    @JvmStatic
    fun getDayIcon(context: Context, weatherCode: String): Drawable? {
        return getIcon(context, weatherCode, "d")
    }

    /**
     * Passes "n" to getIcon, but the drawable still comes only from the code and, for codes 404,
     * 405 and 457, from the current hour.
     */
    @JvmStatic
    fun getNightIcon(context: Context, weatherCode: String): Drawable? {
        return getIcon(context, weatherCode, "n")
    }

    /**
     * Checks the branches from top to bottom and stops at the first match. A code that matches no
     * branch, such as 505 or 999, yields null instead of a drawable.
     */
    fun getIcon(context: Context, weatherCode: String, postFix: String): Drawable? {
        // A non-numeric string, including an empty one, makes toInt throw NumberFormatException,
        // which this method does not catch.
        val code = weatherCode.toInt()
        return when {
            code == 100 -> context.resources.getDrawable(R.mipmap.icon_qing_d)
            code == 150 -> context.resources.getDrawable(R.mipmap.icon_qing_n)
            code == 101 || code == 102 || code == 103 -> context.resources.getDrawable(R.mipmap.icon_duoyun_d)
            code == 151 || code == 152 || code == 153 -> context.resources.getDrawable(R.mipmap.icon_duoyun_n)
            code == 104 || code == 154 -> context.resources.getDrawable(R.mipmap.icon_yin)
            code == 300 || code == 301 -> context.resources.getDrawable(R.mipmap.icon_zhenyu_d)
            code == 350 || code == 351 -> context.resources.getDrawable(R.mipmap.icon_zhenyu_n)
            code == 302 || code == 303 -> context.resources.getDrawable(R.mipmap.icon_leizhenyu)
            code == 304 -> context.resources.getDrawable(R.mipmap.icon_leizhenyu_bingbao)
            code == 305 || code == 309 || code == 314 -> context.resources.getDrawable(R.mipmap.icon_xiaoyu)
            code == 306 || code == 315 -> context.resources.getDrawable(R.mipmap.icon_zhongyu)
            code == 307 || code == 308 -> context.resources.getDrawable(R.mipmap.icon_dayu)
            code == 310 || code == 317 -> context.resources.getDrawable(R.mipmap.icon_baoyu)
            code == 311 || code == 318 -> context.resources.getDrawable(R.mipmap.icon_dabaoyu)
            code == 312 -> context.resources.getDrawable(R.mipmap.icon_tedabaoyu)
            code == 313 -> context.resources.getDrawable(R.mipmap.icon_dongyu)
            code == 400 || code == 408 -> context.resources.getDrawable(R.mipmap.icon_xiaoxue)
            code == 401 || code == 409 -> context.resources.getDrawable(R.mipmap.icon_zhongxue)
            code == 402 || code == 410 -> context.resources.getDrawable(R.mipmap.icon_daxue)
            code == 403 -> context.resources.getDrawable(R.mipmap.icon_baoxue)
            // Codes 404, 405 and 457 have no fixed icon: the shower-snow day or night drawable is
            // chosen from the current hour through isDay.
            404 <= code && 405 >= code || code == 457 -> {
                if (isDay()) {
                    context.resources.getDrawable(R.mipmap.icon_zhenxue_d)
                } else {
                    context.resources.getDrawable(R.mipmap.icon_zhenxue_n)
                }
            }
            // Codes 406 and 407 always get the day shower-snow drawable, whatever the time.
            code == 406 || code == 407 -> context.resources.getDrawable(R.mipmap.icon_zhenxue_d)
            code == 500 || code == 501 || code == 509 || code == 510 || code == 514 || code == 515 -> context.resources.getDrawable(R.mipmap.icon_wu)
            code == 502 || code == 511 || code == 512 || code == 513 -> context.resources.getDrawable(R.mipmap.icon_mai)
            code == 503 -> context.resources.getDrawable(R.mipmap.icon_yangsha)
            code == 504 -> context.resources.getDrawable(R.mipmap.icon_fuchen)
            code == 507 -> context.resources.getDrawable(R.mipmap.icon_shachenbao)
            code == 508 -> context.resources.getDrawable(R.mipmap.icon_qiangshachenbao)
            else -> null
        }
    }

    /**
     * Groups codes into broad background families rather than exact icons. Unmatched codes return
     * 0, not null, so callers get a non-null but invalid resource ID.
     */
    fun getBgRes(weatherCode: String): Int? {
        val code = weatherCode.toInt()
        return if (code == 100 || code == 150) {
            R.mipmap.icon_bg_qing
        } else if (101 <= code && 103 >= code || 151 <= code && 153 >= code) {
            R.mipmap.icon_bg_duoyun
        } else if (code == 104 || code == 154) {
            R.mipmap.icon_bg_yin
        } else if (300 <= code && 318 >= code || code == 350 || code == 351 || code == 399) {
            R.mipmap.icon_bg_yu
        } else if (400 <= code && 410 >= code || code == 456 || code == 457 || code == 499 || code == 408) {
            R.mipmap.icon_bg_xue
        } else if (503 <= code && 508 >= code) {
            R.mipmap.icon_bg_fuchen
        } else if (500 <= code && 502 >= code || 509 <= code && 515 >= code) {
            R.mipmap.icon_bg_wumai
        } else {
            0
        }
    }

    /**
     * Like getIconRes, but day codes are mapped to their night artwork, for example 100 to the
     * clear-night icon and 300 to the night shower icon. The choice never depends on the current
     * hour.
     */
    fun getNightIconRes(weatherCode: String): Int {
        // The when expression has no else branch. Any code not listed falls through to the return
        // of 0 below.
        when (weatherCode.toInt()) {
            100 -> return R.mipmap.icon_qing_n
            101, 102, 103 -> return R.mipmap.icon_duoyun_n
            104, 154 -> return R.mipmap.icon_yin
            150 -> return R.mipmap.icon_qing_n
            151, 152, 153 -> return R.mipmap.icon_duoyun_n
            300, 301 -> return R.mipmap.icon_zhenyu_n
            302, 303 -> return R.mipmap.icon_leizhenyu
            304 -> return R.mipmap.icon_leizhenyu_bingbao
            305, 309, 314 -> return R.mipmap.icon_xiaoyu
            306, 315 -> return R.mipmap.icon_zhongyu
            307, 308 -> return R.mipmap.icon_dayu
            310 -> return R.mipmap.icon_baoyu
            311 -> return R.mipmap.icon_dabaoyu
            312 -> return R.mipmap.icon_tedabaoyu
            313 -> return R.mipmap.icon_dongyu
            317 -> return R.mipmap.icon_baoyu
            318 -> return R.mipmap.icon_dabaoyu
            350, 351 -> return R.mipmap.icon_zhenyu_n
            400, 408 -> return R.mipmap.icon_xiaoxue
            401, 409 -> return R.mipmap.icon_zhongxue
            402, 410 -> return R.mipmap.icon_daxue
            403 -> return R.mipmap.icon_baoxue
            404, 405 -> return R.mipmap.icon_zhenxue_n
            406, 407 -> return R.mipmap.icon_zhenxue_d
            500, 501, 509, 510, 514, 515 -> return R.mipmap.icon_wu
            502, 511, 512, 513 -> return R.mipmap.icon_mai
            503 -> return R.mipmap.icon_yangsha
            504 -> return R.mipmap.icon_fuchen
            507 -> return R.mipmap.icon_shachenbao
            508 -> return R.mipmap.icon_qiangshachenbao
        }
        return 0
    }

    /**
     * Returns mipmap IDs that mirror the getIcon branches. Unmatched codes give 0, not null, so
     * the nullable return type is never actually null here.
     */
    fun getIconRes(weatherCode: String): Int? {
        val code = weatherCode.toInt()
        return if (code == 100) {
            R.mipmap.icon_qing_d
        } else if (code == 150) {
            R.mipmap.icon_qing_n
        } else if (code == 101 || code == 102 || code == 103) {
            R.mipmap.icon_duoyun_d
        } else if (code == 151 || code == 152 || code == 153) {
            R.mipmap.icon_duoyun_n
        } else if (code == 104 || code == 154) {
            R.mipmap.icon_yin
        } else if (code == 300 || code == 301) {
            R.mipmap.icon_zhenyu_d
        } else if (code == 350 || code == 351) {
            R.mipmap.icon_zhenyu_n
        } else if (code == 302 || code == 303) {
            R.mipmap.icon_leizhenyu
        } else if (code == 304) {
            R.mipmap.icon_leizhenyu_bingbao
        } else if (code == 305 || code == 309 || code == 314) {
            R.mipmap.icon_xiaoyu
        } else if (code == 306 || code == 315) {
            R.mipmap.icon_zhongyu
        } else if (code == 307 || code == 308) {
            R.mipmap.icon_dayu
        } else if (code == 310 || code == 317) {
            R.mipmap.icon_baoyu
        } else if (code == 311 || code == 318) {
            R.mipmap.icon_dabaoyu
        } else if (code == 312) {
            R.mipmap.icon_tedabaoyu
        } else if (code == 313) {
            R.mipmap.icon_dongyu
        } else if (code == 400 || code == 408 || code == 457) {
            R.mipmap.icon_xiaoxue
        } else if (code == 401 || code == 409) {
            R.mipmap.icon_zhongxue
        } else if (code == 402 || code == 410) {
            R.mipmap.icon_daxue
        } else if (code == 403) {
            R.mipmap.icon_baoxue
        } else if (404 <= code && 405 >= code) {
            if (isDay()) {
                R.mipmap.icon_zhenxue_d
            } else {
                R.mipmap.icon_zhenxue_n
            }
        } else if (code == 406 || code == 407) {
            R.mipmap.icon_zhenxue_d
        } else if (code == 500 || code == 501 || code == 509 || code == 510 || code == 514 || code == 515) {
            R.mipmap.icon_wu
        } else if (code == 502 || code == 511 || code == 512 || code == 513) {
            R.mipmap.icon_mai
        } else if (code == 503) {
            R.mipmap.icon_yangsha
        } else if (code == 504) {
            R.mipmap.icon_fuchen
        } else if (code == 507) {
            R.mipmap.icon_shachenbao
        } else if (code == 508) {
            R.mipmap.icon_qiangshachenbao
        } else {
            0
        }
    }

    /**
     * Nested whens narrow the AQI band by band: good for 0 to 50, then 51 to 100, 101 to 150, 151
     * to 200, and 201 to 300. For example, "120" passes the first two outer tests, because 120 is
     * above 100, then fails code < 101 || code > 150 and returns the light-pollution icon.
     */
    fun getAirQualityIcon(aqi: String): Int? {
        val code = aqi.toInt()
        return when {
            // Negative values also enter this branch and every inner branch after it. For example,
            // -5 ends at the most severe icon, as does any value above 300.
            code < 0 || code > 50 -> {
                when {
                    code < 51 || code > 100 -> {
                        when {
                            code < 101 || code > 150 -> {
                                when {
                                    code < 151 || code > 200 -> {
                                        when {
                                            code < 201 || code > 300 -> R.mipmap.icon_weather_yanzhong
                                            else -> R.mipmap.icon_weather_zhongduwuran
                                        }
                                    }
                                    else -> R.mipmap.icon_weather_zdwuran
                                }
                            }
                            else -> R.mipmap.icon_weather_qdwuran
                        }
                    }
                    else -> R.mipmap.icon_weather_liang
                }
            }
            else -> R.mipmap.icon_wearther_you
        }
    }

    /**
     * Uses the same band structure as getAirQualityIcon but returns rounded colour-shape
     * drawables. Callers can pair the two results for one AQI, so their bands must stay in step.
     */
    fun getAirQualityBgIcon(aqi: String): Int? {
        val code = aqi.toInt()
        return when {
            code < 0 || code > 50 -> {
                when {
                    code < 51 || code > 100 -> {
                        when {
                            code < 101 || code > 150 -> {
                                when {
                                    code < 151 || code > 200 -> {
                                        when {
                                            // Values above 300, and negative values, reach this
                                            // most severe shape.
                                            code < 201 || code > 300 -> R.drawable.shape_87000e_radius_5
                                            else -> R.drawable.shape_8c1883_radius_5
                                        }
                                    }
                                    else -> R.drawable.shape_ff0009_radius_5
                                }
                            }
                            else -> R.drawable.shape_ff7800_radius_5
                        }
                    }
                    else -> R.drawable.shape_f3ed00_radius_5
                }
            }
            else -> R.drawable.shape_5fc67b_radius_5
        }
    }

    /**
     * Builds a name such as "icon_100d" and resolves it as a drawable by name. When no drawable of
     * that name exists, the splash background ID is returned.
     */
    @JvmStatic
    fun getDayIconDark(context: Context, weather: String): Int {
        val resName = "icon_" + parseCode(weather, "d")
        return IconUtils.getDrawableRes(context, resName, R.drawable.icon_splash_bg)
    }

    @JvmStatic
    fun getNightIconDark(context: Context, weather: String): Int {
        val resName = "icon_" + parseCode(weather, "n")
        return IconUtils.getDrawableRes(context, resName, R.drawable.icon_splash_bg)
    }

    /**
     * Turns a code into a resource-name suffix. Codes in the night bands 150..198, 350..398 and
     * 450..498 are shifted down by 50 and always get "n"; other codes keep their value and the
     * given suffix.
     */
    private fun parseCode(weather: String, postFix: String): String {
        // An empty string is treated as code 0, so it builds a name like "icon_0d" instead of
        // throwing. Other non-numeric text still throws.
        var code = weather.ifEmpty { "0" }.toInt()
        // The until ranges exclude their upper ends, so 199, 399 and 499 are not treated as night
        // codes and keep their own value and the given suffix.
        return if ((code in 150 until 199) || (code in 350 until 399) || (code in 450 until 499)) {
            // For example, weather "151" becomes 101 and the name "icon_101n", so night codes
            // reuse the day numbering with an "n" suffix.
            code -= 50
            code.toString() + "n"
        } else code.toString() + postFix
    }

    /**
     * 获取一个合法的drawable资源
     *
     * @param context 应用程序上下文
     * @param name    资源名称
     * @param def     默认的资源
     * @return 资源ID
     */
    fun getDrawableRes(context: Context, name: String, def: Int): Int {
        // Searches only the "drawable" resource type, so a name that exists only as a mipmap is
        // not found and def is returned.
        return getRes(context, "drawable", name, def)
    }

    /**
     * Resources.getIdentifier returns 0 when no resource has that name and type, so the result
     * stays def in that case. Any exception during the lookup is logged and also leaves def.
     */
    fun getRes(context: Context, type: String?, name: String, def: Int): Int {
        var res = def
        try {
            val id = context.resources
                    .getIdentifier(name, type, context.packageName)
            if (id != 0) {
                res = id
            }
        } catch (e: Exception) {
            LogUtils.e("获取资源失败：$name")
        }

        return res
    }

    /**
     * Counts hours 7 through 18 inclusive as day, so hour 18 is day and hour 19 is night.
     */
    @JvmStatic
    fun isDay(): Boolean {
        val hour: Int = DateUtil.getNowHour()
        return hour in 7..18
    }
}
