/*
 * Measures and empties the app's internal and external cache folders. A size is the summed length
 * of every file in both trees. Clearing deletes each folder's contents but keeps the folder
 * itself. A null folder counts as zero bytes and is skipped.
 */
package cn.valritor.common.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
object DataCacheManager {

    fun getTotalCacheSize(context: Context): String {
        val size = getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir)
        return getFormatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        deleteDir(context.externalCacheDir)
    }

    private fun deleteDir(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(dir: File?): Long {
        return dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
    }

    /**
     * Bytes as text, e.g. 1536.0 -> "1.50KB".
     */
    fun getFormatSize(size: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size
        var i = 0
        // 1048576 bytes divides twice to 1.0 with i at 2, giving "1.00MB". Under 1024 the loop
        // doesn't run and whole bytes are printed. i stops at TB, so larger sizes still read in
        // TB.
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        if (i == 0) {
            return value.toLong().toString() + units[0]
        }
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[i]
    }
}
