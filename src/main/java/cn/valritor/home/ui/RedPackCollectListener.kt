/*
 * Shows reward video or interstitial ads for the red pack dialog. It uses the vendor-specific ad
 * util when the channel equals the literal checked, and the generic AdShowUtil otherwise.
 */
package cn.valritor.home.ui

import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.ad.HuaweiAdShowUtil
import cn.valritor.common.ui.dialog.DialogCollectRedPack
import cn.valritor.common.utils.SpUtils

internal class RedPackCollectListener (private val channel:String): DialogCollectRedPack.OnDialogCollectRedPackListener{
    override fun onRewardVideoAd() {
        if ("huawei" == channel) {
            HuaweiAdShowUtil.get().getRewardVideo()
        } else {
            AdShowUtil.get().getRewardVideo()
        }
        // Only the reward path sets this flag.
        SpUtils.put("KEY_IS_FIRST_SHOW", true)
    }

    override fun onInterstitialAd() {
        if ("huawei" == channel) {
            HuaweiAdShowUtil.get().getInterstitialAd()
        } else {
            AdShowUtil.get().getInterstitialAd()
        }
    }
}
