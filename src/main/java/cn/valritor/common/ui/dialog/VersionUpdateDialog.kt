/*
 * Shows a centered popup with an update description and an update button. Tapping the button
 * downloads downLoadUrl with OkGo into the fixed folder and name from FileUtils, showing bytes
 * received and total in a progress row. When the download finishes, toInstallApk opens that same
 * file with a view intent. The download callback and toInstallApk agree only through
 * FileUtils.PATH and FileUtils.DES_TFILE_NAME. When isUp is true, the cancel button is hidden, so
 * the dialog offers no cancel button.
 */
package cn.valritor.common.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.valritor.common.R
import cn.valritor.common.utils.DataCacheManager
import cn.valritor.common.utils.FileUtils

import com.lxj.xpopup.core.CenterPopupView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response

import java.io.File

/**
 * isUp decides whether cancel is shown, versionDesc is displayed unchanged, and downLoadUrl is
 * fetched again on every tap of the update button.
 */
class VersionUpdateDialog(
    context: Context,
    val isUp: Boolean,
    val versionDesc: String,
    val downLoadUrl: String
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_update_layout
    }

    override fun onCreate() {
        // GONE rather than INVISIBLE, so a hidden cancel button also gives up its layout space.
        if (isUp) {
            findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvUpdateDesc).text = versionDesc
        // The button is disabled only when the first progress callback arrives, so taps before
        // then each start another request.
        findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            // Tagging with the context lets OkGo cancel this request by that tag.
            OkGo.get<File>(downLoadUrl)
                .tag(context)
                .execute(object : FileCallback(FileUtils.PATH, FileUtils.DES_TFILE_NAME) {
                    // Called only after the whole response has been written to the target file.
                    override fun onSuccess(response: Response<File>) {
                        // 只安装下载完整的安装包
                        toInstallApk()
                    }
                    override fun downloadProgress(progress: Progress) {
                        super.downloadProgress(progress)
                        // The progress row stays hidden until bytes start arriving.
                        findViewById<LinearLayout>(R.id.LL).visibility = VISIBLE
                        findViewById<TextView>(R.id.tvUpdate).isEnabled = false
                        findViewById<TextView>(R.id.tvCurrentSize).text = DataCacheManager.getFormatSize(
                            progress.currentSize.toDouble()
                        )
                        findViewById<TextView>(R.id.tvTotalSize).text = DataCacheManager.getFormatSize(progress.totalSize.toDouble())
                        // Max is reset from totalSize on every callback, so 5 MB received of 20 MB
                        // fills a quarter of the bar.
                        findViewById<ProgressBar>(R.id.proBar).max = progress.totalSize.toInt()
                        findViewById<ProgressBar>(R.id.proBar).progress =
                            progress.currentSize.toInt()
                    }

                    // Runs after success or failure, so the button becomes usable again for a
                    // retry.
                    override fun onFinish() {
                        super.onFinish()
                        findViewById<TextView>(R.id.tvUpdate).isEnabled = true
                    }
                })
        }
    }


    /**
     * Reads the file from the same path and name the FileCallback writes, and returns without
     * doing anything if it is absent.
     */
    internal fun toInstallApk() {
        val apkfile = File(FileUtils.PATH, FileUtils.DES_TFILE_NAME)
        if (!apkfile.exists()) {
            return
        }
        // 通过Intent安装APK文件
        val i = Intent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上需要此方法
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
        }
        // Lets the app that handles the intent read the data URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        i.action = Intent.ACTION_VIEW
        // The MIME type comes from the file, so the system picks a handler registered for that
        // type.
        i.setDataAndType(
            Uri.fromFile(apkfile),
            FileUtils.getMIMEType(apkfile)
        )
        context.startActivity(i)
    }
}
