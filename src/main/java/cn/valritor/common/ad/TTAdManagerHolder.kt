/*
 * Gives callers the ad SDK's TTAdManager. get() asks TTAdSdk for it on every call and keeps no
 * reference.
 */
package cn.valritor.common.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object TTAdManagerHolder {
    /**
     * Called once from MainApp at start. The ad SDK in the build (the stand-in in stubs/) has no
     * set-up call (no TTAdSdk.init / TTAdConfig), so there is nothing to do here.
     */
    fun init(context: Context) {
    }

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }
}
