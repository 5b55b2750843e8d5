/*
 * Requests ads from the openadsdk SDK through one shared TTAdNative and shows them. Express feed
 * and banner ads are placed in a caller's FrameLayout, while interstitials and reward or
 * full-screen videos are shown on AppHelper.mActivity. Callers get the single instance from get()
 * and call one load method. Each load method builds a fresh AdSlot and passes an anonymous
 * listener. On failure, that listener calls the same method again while the shared loadCount
 * allows it. On success, it binds the listeners that move the ad to the screen. Every load writes
 * the same adSlot, mTTAd and loadCount fields, so overlapping requests overwrite each other's
 * values. adSwitch only reports a stored flag; none of the load methods here consult it.
 */
package cn.valritor.common.ad

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.ToastUtil

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Used as a singleton through get(). The constructor is public, though, so calling AdShowUtil()
 * directly creates a second instance with its own TTAdNative, counter and ad fields.
 */
class AdShowUtil {

    /**
     * Written only by getNoToastRewardVideo's load callback. No code in this class reads it back.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null

    /**
     * Returns false only when the stored value is exactly "OFF". The comparison is case-sensitive,
     * so any other stored value, or the default passed here, counts as on.
     */
    fun adSwitch(): Boolean {
        return "OFF" != SpUtils.getString("KEY_ADSWITCH", "")
    }

    companion object{
        /**
         * Lazily created and then kept in the companion for as long as the class stays loaded.
         */
        private var instance: AdShowUtil? = null

        private fun setInstance(util: AdShowUtil) {
            instance = util
        }

        private fun getInstance(): AdShowUtil {
            if (instance == null) {
                setInstance(
                    AdShowUtil()
                )
            }
            return instance!!
        }

        /**
         * Locks on the companion object, so concurrent first calls cannot both construct an
         * instance through this path.
         */
        @Synchronized
        fun get(): AdShowUtil {
            // The manager is fetched before getInstance(), so the holder is set up before the
            // constructor's createAdNative call reuses it.
            val manager = TTAdManagerHolder.get()
            // Runs on every get() call, not only the first one.
            manager.requestPermissionIfNecessary(AppHelper.mContext)
            return getInstance()
        }
    }

    /**
     * Created once per instance with the application context. Every load method dereferences it
     * with !!, so it must stay non-null.
     */
    private var mTTAdNative: TTAdNative? = TTAdManagerHolder.get().createAdNative(AppHelper.mContext)
    /**
     * Replaced by every load call. It is only read as that call's own request argument, and each
     * retry builds it again.
     */
    private var adSlot: AdSlot? = null
    /**
     * Holds only the most recently loaded express ad. Each feed, banner or interstitial load
     * overwrites it; a feed or banner ad is released with the screen that shows it, and an
     * interstitial when it is dismissed.
     */
    var mTTAd: TTNativeExpressAd? = null

    // retry counter shared by all ad requests
    var  loadCount = 0

    /**
     * Loads one express feed ad 375 wide into fl. Retries call this method again with the same fl,
     * so each attempt builds a new slot and a new listener.
     */
    fun onCustomonInformationFlow(fl: FrameLayout) {

            adSlot = AdSlot.Builder()
                .setCodeId("947098836") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(375f, 0f)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build()

            mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

                override fun onError(code: Int, message: String?) {
                    // Error code 20001 ends the chain here without retrying and without touching
                    // loadCount.
                    when (code) {
                        20001 -> {
                        }
                        else -> {
                            // The counter increments before the check. Starting from 0, the first
                            // error makes it 1 and the second makes 2, and both retry. The third
                            // makes 3 and stops, so at most three failed requests happen in a row.
                            // The count is shared with every other ad type, and nothing in this
                            // class resets it.
                            loadCount++
                            if (loadCount > 2) {
                                return
                            }
                            onCustomonInformationFlow(fl)
                        }
                    }
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                    // A null list throws at ads!!. For an empty list the check comes before the
                    // increment: counts 0, 1 and 2 each start another request, and count 3 stops.
                    if (ads!!.isEmpty()) {
                        if (loadCount > 2) {
                            return
                        }
                        // The next request is started before the counter is raised. Its callback
                        // arrives later through the SDK, so it sees the incremented value.
                        onCustomonInformationFlow(fl)
                        loadCount++
                        return
                    }

                    // The first ad replaces any earlier one in the shared field. An earlier feed
                    // or banner ad is still released by the lifecycle observer bindAdListener
                    // attached for it.
                    mTTAd = ads[0]
                    bindAdListener(mTTAd!!,fl)
                    // The listeners must be bound before render(), because onRenderSuccess is what
                    // puts the ad view into fl.
                    mTTAd!!.render()
                }
            })

    }


    /**
     * Same flow and retry arithmetic as onCustomonInformationFlow, with its own slot id. Retries
     * re-enter this method, not the other one.
     */
    fun onWeatherInformationFlow(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947141327") //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(375f, 0f)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        // This callback shares loadCount with every other ad type, so earlier failures elsewhere
        // shorten this retry budget.
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        loadCount++
                        if (loadCount > 2) {
                            return
                        }
                        onWeatherInformationFlow(fl)
                    }
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount > 2) {
                        return
                    }
                    onWeatherInformationFlow(fl)
                    loadCount++
                    return
                }
                mTTAd = ads[0]
                bindAdListener(mTTAd!!,fl)
                mTTAd!!.render()

            }
        })
    }

    /**
     * Loads one banner express ad 350 wide. For banners the stop test is >= 2, which gives a
     * smaller budget than the feed methods.
     */
    fun getBanner(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947050784")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f)
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        // Starting from 0, the first error makes the count 1 and retries; the
                        // second makes it 2 and stops. That allows at most two failed requests in
                        // a row.
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getBanner(fl)
                    }
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                // An empty list retries at counts 0 and 1 and stops at 2, so at most three empty
                // responses arrive in a row. A null list throws at ads!!.
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getBanner(fl)
                    loadCount++
                    return
                }
                mTTAd = ads[0]

                bindAdListener(mTTAd!!,fl)
                mTTAd!!.render()
            }
        })
    }
    /**
     * Same banner flow and limits as getBanner, with a different slot id. Retries come back to
     * this method.
     */
    fun getHomeBanner(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947141311")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f)
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getHomeBanner(fl)
                    }
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getHomeBanner(fl)
                    loadCount++
                    return
                }
                mTTAd = ads[0]

                bindAdListener(mTTAd!!,fl)
                mTTAd!!.render()
            }
        })
    }

    /**
     * Same banner flow and limits as getBanner, with its own slot id. Retries re-enter this method
     * with the same fl.
     */
    fun getHuangLiBanner(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947141349")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f)
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getHuangLiBanner(fl)
                    }
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getHuangLiBanner(fl)
                    loadCount++
                    return
                }
                mTTAd = ads[0]

                bindAdListener(mTTAd!!,fl)
                mTTAd!!.render()
            }
        })
    }
    /**
     * Same banner flow and limits as getBanner, with its own slot id. Retries re-enter this method
     * with the same fl.
     */
    fun getFindLiBanner(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947141378")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f)
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getFindLiBanner(fl)
                    }
                }
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getFindLiBanner(fl)
                    loadCount++
                    return
                }
                mTTAd = ads[0]

                bindAdListener(mTTAd!!,fl)
                mTTAd!!.render()
            }
        })
    }

    //获取激励广告 (需要展示toast的激励视频广告)
    fun getRewardVideo() {
        // The slot carries only the code id and the LOAD type, unlike the PRELOAD express slots
        // above.
        adSlot =
            AdSlot.Builder().setAdLoadType(TTAdLoadType.LOAD).setCodeId("947098936")
                .build()

        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        // Same arithmetic as the banners: from 0, one error retries and the second
                        // stops, with the count shared with every other ad type.
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getRewardVideo()
                    }
                }
            }

            // A null ad throws at ad!!. This callback only attaches listeners and never shows the
            // video; showing waits for onRewardVideoCached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad!!.rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                    // Apart from onVideoError, every callback of this listener is empty, so
                    // closing, completing, skipping or verifying the reward has no effect here.
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                    }

                    override fun onVideoComplete() {
                    }

                    // Shows the toast only when the video fails to play.
                    override fun onVideoError() {
                        ToastUtil.show("请求异常")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                    }

                    override fun onSkippedVideo() {
                    }

                }


                // The play-again flow gets its own listener, which also shows the toast on a video error.
                ad.rewardPlayAgainInteractionListener =
                    object : TTRewardVideoAd.RewardAdInteractionListener{
                        override fun onAdShow() {
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onVideoError() {
                            ToastUtil.show("请求异常")
                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                        }

                        override fun onSkippedVideo() {
                        }

                    }

                // A download listener is attached to every reward ad regardless of its interaction
                // type. All its callbacks are empty.
                ad.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                    }

                    override fun onDownloadActive(totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadPaused(totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadFailed(totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onInstalled(fileName: String?,appName: String?) {
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    }

                })
            }

            // The video plays as soon as it is cached, on whatever activity AppHelper.mActivity
            // refers to at that moment. A null ad throws.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                ad!!.showRewardVideoAd(AppHelper.mActivity)
            }

            // The parameterless overload does nothing; only the overload that receives the ad
            // shows it.
            override fun onRewardVideoCached() {
            }


        })
    }
    //获取激励广告 (不需要展示toast的激励视频广告 )
    fun getNoToastRewardVideo() {
        // Uses the same slot id as getRewardVideo. Only the video error handling differs.
        adSlot =
            AdSlot.Builder().setAdLoadType(TTAdLoadType.LOAD).setCodeId("947098936")
                .build()

        // The retry chain calls getNoToastRewardVideo, so a retried request keeps the silent
        // listeners.
        mTTAdNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getNoToastRewardVideo()
                    }
                }
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // Kept in the field before the listeners are set, so it holds the same object
                // shown from onRewardVideoCached.
                mttRewardVideoAd = ad
                // Every callback here is empty, including onVideoError, so a playback failure
                // gives the user no message.
                ad!!.rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                    }

                    override fun onSkippedVideo() {
                    }

                }


                ad.rewardPlayAgainInteractionListener =
                    object : TTRewardVideoAd.RewardAdInteractionListener{
                        override fun onAdShow() {
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onAdClose() {
                        }

                        override fun onVideoComplete() {
                        }

                        override fun onVideoError() {
                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                        }

                        override fun onSkippedVideo() {
                        }

                    }

                // A download listener with empty callbacks is attached to every ad, the same as in
                // getRewardVideo.
                ad.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                    }

                    override fun onDownloadActive(totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadPaused(totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadFailed(totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onInstalled(fileName: String?,appName: String?) {
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    }

                })
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // Shows on AppHelper.mActivity once cached; a null ad throws at ad!!.
                ad!!.showRewardVideoAd(AppHelper.mActivity)
            }

            override fun onRewardVideoCached() {
            }


        })
    }

        //获取插屏广告（普通插屏广告）
    fun getInterstitialAd() {
        // Requests one 300 by 300 express interstitial. No load type is set on this slot.
        adSlot =
            AdSlot.Builder().setCodeId("947099188").setAdCount(1).setExpressViewAcceptedSize(
                300f,
                300f
            )
                .build()

        mTTAdNative!!.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        // Stops at a count of 2, with the counter shared with every other ad type.
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getInterstitialAd()
                    }
                }
            }

            // A null or empty list returns quietly. Unlike the feed and banner paths, it neither
            // retries nor counts.
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads == null || ads.isEmpty()) {
                    return
                }
                // The interstitial replaces the shared mTTAd, so onDestroy would release this ad
                // if no later load has overwritten it.
                mTTAd = ads[0]
                bindInterstitialAdListener(mTTAd!!)
                // render() runs on mTTAd, which at this point is the ad just bound. Its
                // onRenderSuccess then shows it over the activity.
                showInterstitialAd()
            }

        })
    }
    //小工具 的插屏
    fun getSmallToolsInterstitialAd(){
        // Loads a vertical full-screen video with PRELOAD. The ad is kept in no field, so
        // onDestroy never touches it.
        adSlot =
            AdSlot.Builder().setCodeId("947198181").setAdCount(1).setOrientation(
                TTAdConstant.VERTICAL
            )
                .setAdLoadType(TTAdLoadType.PRELOAD).build()


        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                when (code) {
                    20001 -> {
                    }
                    else -> {
                        // Same arithmetic as the banners: from 0, one error retries and the second
                        // stops.
                        loadCount++
                        if (loadCount >= 2) {
                            return
                        }
                        getSmallToolsInterstitialAd()
                    }
                }
            }
            // Nothing happens at load time; the ad is only shown once its video is cached.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
            }
            override fun onFullScreenVideoCached(mttFullVideoAd: TTFullScreenVideoAd?) {

                // Plays on AppHelper.mActivity under the GAME_GIFT_BONUS scene, passing null as
                // the third argument. The safe call skips a null ad, unlike the reward-video
                // paths.
                mttFullVideoAd?.showFullScreenVideoAd(
                    AppHelper.mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                    null
                )
                // All callbacks of this listener are empty, so closing or finishing the video
                // triggers nothing here.
                mttFullVideoAd?.fullScreenVideoAdInteractionListener = object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                    }
                    override fun onAdVideoBarClick() {
                    }
                    override fun onAdClose() {
                        //广告关闭
                    }
                    override fun onVideoComplete() {
                    }
                    override fun onSkippedVideo() {

                    }
                }
            }
            override fun onFullScreenVideoCached() {
            }
        })
    }


    /**
     * Public, and it renders whatever mTTAd holds at call time. After a feed or banner load, that
     * ad renders into its own frame. When mTTAd is null it does nothing.
     */
    fun showInterstitialAd() {
        mTTAd?.let {
            it.render()
        }
    }

    /**
     * A successful render shows the interstitial on AppHelper.mActivity, and dismissing it
     * destroys the ad, so each interstitial is released once it is closed.
     */
    private fun bindInterstitialAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                ad.destroy()
            }

            override fun onAdClicked(p0: View?, p1: Int) {
            }

            override fun onAdShow(p0: View?, p1: Int) {
            }

            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                // The ad appears only after rendering succeeds. A render failure falls into the
                // empty onRenderFail, and nothing is shown.
                ad.showInteractionExpressAd(AppHelper.mActivity)
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
            }
        })
        // Registers the same empty dislike handling used for other express ads, so choosing a
        // reason does not close anything here.
        bindDislike(ad, false)
        // Only ads whose interaction type is a download get the download listener. For every other
        // ad the method ends here.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onInstalled(fileName: String?, appName: String?) {
            }

            override fun onDownloadFinished(
                totalBytes: Long, fileName: String?, appName: String?
            ) {

            }
        })
    }

    /**
     * Registers a dislike callback tied to AppHelper.mActivity whose three handlers do nothing.
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeCallback(AppHelper.mActivity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            }

            override fun onCancel() {
            }

        })
    }

    /**
     * Wires a feed or banner ad to fl: a successful render fills fl, and a dislike choice empties
     * it. The ad is destroyed with the screen (fragment view or activity) that holds fl.
     */
    private fun bindAdListener(ad: TTNativeExpressAd,fl: FrameLayout) {
        // The observer is added only when fl already sits in a view tree with a lifecycle owner.
        // Otherwise the call yields null, and the ad can only be released by onDestroy while it is
        // still mTTAd.
        fl.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) ad.destroy()
        })
        ad.setExpressInteractionListener(object :
            TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // The frame is cleared first, so a new render replaces the previous ad view
                // instead of stacking beside it.
                fl.removeAllViews()
                fl.addView(view)
            }

        })

        ad.setDislikeCallback(AppHelper.mActivity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {

            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Clears the frame once the user picks a reason. The ad object is still released
                // later, through the lifecycle observer above.
                fl.removeAllViews()
            }

            override fun onShow() {

            }

        })

        // Only download-type ads get a download listener. For every other ad the binding ends
        // here.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }

        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onInstalled(fileName: String?, appName: String?) {
            }

            override fun onDownloadFinished(
                totalBytes: Long, fileName: String?, appName: String?
            ) {
            }

        })
    }
    /**
     * Releases mTTAd, the newest express ad; the others are released with their screens or on
     * dismiss. Reward and full-screen video ads are not touched here.
     */
    fun onDestroy() {
        // Only the ad currently in mTTAd is released. Any earlier feed or banner ad whose frame
        // had no lifecycle owner is not reachable from here.
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
    }
}
