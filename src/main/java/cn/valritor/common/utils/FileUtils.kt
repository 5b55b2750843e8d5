package cn.valritor.common.utils

import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {
    /**
     * Folder the update apk is downloaded to: the app's external Download folder.
     */
    val PATH: String
        get() = (AppHelper.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: AppHelper.mContext.filesDir).absolutePath

    const val DES_TFILE_NAME = "rilibao_update.apk"

    fun getMIMEType(file: File): String {
        val extension = file.extension.lowercase()
        if (extension == "apk") {
            return "application/vnd.android.package-archive"
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }
}
