/*
 * Parses JSON into a class with one shared Gson. Any exception from parsing becomes null instead
 * of reaching the caller.
 */
package cn.valritor.common.utils

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    /**
     * Returns null when the json is null or does not parse.
     */
    fun <T> parseByGson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
