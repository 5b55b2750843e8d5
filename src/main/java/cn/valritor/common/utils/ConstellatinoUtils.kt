/*
 * Maps the Chinese name of a zodiac sign to its pinyin, its home icon resource or its date range.
 * All three lookups accept the same twelve names and must match them exactly, including the
 * trailing 座. Any other input, empty included, gets "" or 0.
 */
package cn.valritor.common.utils

import cn.valritor.common.R

object ConstellatinoUtils {
    /**
     * Returns toneless lowercase pinyin; for example, "天秤座" gives "tiancheng" and "天秤" gives "".
     */
    fun getConstellatinoPinYin(name: String): String {
        when (name) {
            "双子座" -> {
                return "shuangzi"
            }
            "双鱼座" -> {
                return "shuangyu"
            }
            "处女座" -> {
                return "chunv"
            }
            "天秤座" -> {
                return "tiancheng"
            }
            "天蝎座" -> {
                return "tianxie"
            }
            "射手座" -> {
                return "sheshou"
            }
            "巨蟹座" -> {
                return "juxie"
            }
            "摩羯座" -> {
                return "mojie"
            }
            "水瓶座" -> {
                return "shuiping"
            }
            "狮子座" -> {
                return "shizi"
            }
            "白羊座" -> {
                return "baiyang"
            }
            "金牛座" -> {
                return "jinniu"
            }
        }
        // Reached for any name not listed above.
        return ""
    }

    /**
     * Each sign maps to an icon_home_ mipmap whose suffix is the same pinyin that
     * getConstellatinoPinYin returns.
     */
    fun getConstellatinoResImg(name: String): Int {
        when (name) {
            "双子座" -> {
                return R.mipmap.icon_home_shuangzi
            }
            "双鱼座" -> {
                return R.mipmap.icon_home_shuangyu
            }
            "处女座" -> {
                return R.mipmap.icon_home_chunv
            }
            "天秤座" -> {
                return R.mipmap.icon_home_tiancheng
            }
            "天蝎座" -> {
                return R.mipmap.icon_home_tianxie
            }
            "射手座" -> {
                return R.mipmap.icon_home_sheshou
            }
            "巨蟹座" -> {
                return R.mipmap.icon_home_juxie
            }
            "摩羯座" -> {
                return R.mipmap.icon_home_mojie
            }
            "水瓶座" -> {
                return R.mipmap.icon_home_shuiping
            }
            "狮子座" -> {
                return R.mipmap.icon_home_shizi
            }
            "白羊座" -> {
                return R.mipmap.icon_home_baiyang
            }
            "金牛座" -> {
                return R.mipmap.icon_home_jinniu
            }
        }
        // 0 is never a valid Android resource id, so callers can test for it before loading an
        // image.
        return 0
    }

    /**
     * Ranges are written as MM/DD-MM/DD with both ends included.
     */
    fun getConstellatinoDate(name: String): String {
        when (name) {
            "双子座" -> {
                return "05/21-06/21"
            }
            "双鱼座" -> {
                return "02/19-03/20"
            }
            "处女座" -> {
                return "08/23-09/22"
            }
            "天秤座" -> {
                return "09/23-10/23"
            }
            "天蝎座" -> {
                return "10/24-11/22"
            }
            "射手座" -> {
                return "11/23-12/21"
            }
            "巨蟹座" -> {
                return "06/22-07/22"
            }
            "摩羯座" -> {
                // This is the only range that crosses the year boundary, so its start month, 12,
                // is greater than its end month, 01.
                return "12/22-01/19"
            }
            "水瓶座" -> {
                return "01/20-02/18"
            }
            "狮子座" -> {
                return "07/23-08/22"
            }
            "白羊座" -> {
                return "03/21-04/19"
            }
            "金牛座" -> {
                return "04/20-05/20"
            }
        }
        // An unknown name gives an empty range string.
        return ""
    }
}
