/*
 * Gives a device id. It is ANDROID_ID when the system returns a non-empty one. Otherwise it is a
 * random UUID saved under KEY_DEVICE_ID the first time it is needed and read back on later calls,
 * so it stays the same until the app's data is cleared.
 */
package cn.valritor.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import java.util.UUID

object DeviceUtils {
    /**
     * ANDROID_ID, or else a UUID made once and kept in SharedPreferences.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        var uuid = SpUtils.getString("KEY_DEVICE_ID", "")
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SpUtils.put("KEY_DEVICE_ID", uuid)
        }
        return uuid
    }
}
