/*
 * Collects app and device helpers that work through AppHelper.mContext or a passed Context. They
 * cover the channel and version from the package manager, closing the app, the location switches,
 * the soft keyboard and the clipboard.
 */
package cn.valritor.common.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Process
import android.view.inputmethod.InputMethodManager
import androidx.core.content.pm.PackageInfoCompat

object SystemUtils {

    /**
     * The build channel, from the application's manifest meta-data UMENG_CHANNEL ("official" when
     * absent).
     */
    @get:JvmName("channel")
    val channel: String
        get() {
            val context = AppHelper.mContext
            // Read again on each access. The application's meta-data bundle is null when the
            // manifest declares none, and that case also yields "official".
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData?.getString("UMENG_CHANNEL") ?: "official"
        }

    fun getChannel(): String {
        return channel
    }

    /**
     * Closes the current activity task and ends the process.
     */
    fun exitApp() {
        // finishAffinity closes AppHelper.mActivity and the activities below it in the task that
        // share its affinity. Killing the process then stops whatever is still running.
        AppHelper.mActivity.finishAffinity()
        Process.killProcess(Process.myPid())
    }

    fun getVersionName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun getVersionCode(context: Context): Int {
        // The long version code is cut to an Int, which drops the major part held in the high 32
        // bits.
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    }

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    /**
     * Whether GPS or network location is switched on.
     */
    fun isGpsServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Hides the soft keyboard of the activity.
     */
    fun colsePhoneKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's window token is used, so the keyboard hides whichever view has focus.
        // Flags 0 hides it without conditions.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /**
     * Puts the text on the clipboard.
     */
    fun copyText(text: String) {
        val clipboard = AppHelper.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
