/*
 * Reads an asset as text and turns the province JSON into a list of JsonBean. getJson closes the
 * stream through use, and prints the stack trace of an I/O error before returning null.
 * parseData's anonymous TypeToken carries the element type to Gson, and malformed text makes
 * fromJson throw.
 */
package cn.valritor.common.utils

import android.content.Context
import cn.valritor.common.bean.JsonBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

object GetJsonDataUtil {
    /**
     * The text of an asset file, or null when it can't be read.
     */
    fun getJson(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Provinces with their cities and areas, from the province.json text.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        return Gson().fromJson(result, object : TypeToken<ArrayList<JsonBean>>() {}.type)
    }
}
