/*
 * Loads ads through one shared native-ad loader from the ad SDK and puts them on screen: express
 * feed and banner ads go into a caller's FrameLayout, and interstitial, full-screen and reward
 * videos appear over AppHelper.mActivity. Callers reach the single instance through get(), and
 * each loader builds an AdSlot, starts an asynchronous load and reacts in the SDK callback. Feed
 * and banner ads go through bindAdListener, which swaps the rendered view into the container once
 * render() succeeds, while interstitials go through bindInterstitialAdListener and
 * showInterstitialAd. Every loader retries itself on load errors, bounded by the shared loadCount
 * counter, and error code 20001 ends a load with no retry.
 */
package cn.valritor.common.ad

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

import cn.valritor.common.utils.AppHelper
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
 * Holds all ad loading in one place; the constructor is public, but get() is the path that reuses
 * one instance and so one loader and one loadCount.
 */
class HuaweiAdShowUtil {
    companion object {
        /**
         * Created on the first get() and kept in the companion object; nothing in this class sets
         * it back to null.
         */
        private var instance: HuaweiAdShowUtil? = null
        private fun setInstance(instance: HuaweiAdShowUtil) {
            this.instance = instance
        }

        /**
         * Synchronized on the companion so two threads calling get() at once cannot both see null
         * and build two instances, each with its own loader and counter.
         */
        @Synchronized
        fun get(): HuaweiAdShowUtil {
            if (getInstance() == null) {
                HuaweiAdShowUtil.setInstance(HuaweiAdShowUtil())
            }
            return getInstance()!!
        }

        private fun getInstance(): HuaweiAdShowUtil? {
            return instance
        }
    }

    /**
     * Created once in init from TTAdManagerHolder with the app context; every loader calls through
     * it with ?., so if it is null a load call does nothing at all.
     */
    private var mTTAdNative: TTAdNative?
    private var adSlot: AdSlot? = null
    /**
     * Holds only the most recently loaded express ad. Each successful load overwrites it, and
     * onDestroy releases only this one; a feed or banner ad is released with the screen that
     * shows it, and an interstitial when it is dismissed.
     */
    var mTTAd: TTNativeExpressAd? = null
    /**
     * Retry budget shared by every loader in this instance. Each counted failure adds one and
     * nothing in this class lowers it, so failures in one loader leave fewer retries for the
     * others; feed loaders stop once it exceeds 2, and banner, reward, interstitial and
     * full-screen loaders stop once it reaches 2.
     */
    var loadCount = 0;
    /**
     * Set only by getNoToastRewardVideo when its video loads; getRewardVideo keeps its ad in a
     * local value instead.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null

    init {
        // Runs once per instance, so the same loader object serves every ad type loaded here.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(AppHelper.mContext)
    }

    /**
     * Loads one express feed ad for the code id below and shows it in fl. The result arrives later
     * on the SDK callback, so this returns before anything is shown, and fl is held by the
     * listener until rendering succeeds.
     */
    fun onCustomonInformationFlow(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947098836")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(375f, 0f)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setDownloadType(1)
            .build();
        // The listener is a new object for each call, so each retry below starts a fresh load with
        // a rebuilt slot and the same container.
        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, p1: String?) {
                // Code 20001 ends the load at once: it is not counted and not retried.
                if (code == 20001) {
                    return
                }
                // Counted before the check. With loadCount at 0, the first error makes it 1 and
                // retries, the second makes it 2 and retries, and the third makes it 3 and stops,
                // so a fresh instance gets at most three attempts here.
                loadCount += 1;
                if (loadCount > 2) {
                    return
                }
                onCustomonInformationFlow(fl)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null list throws here because of !!. For an empty list the check runs before
                // the count is raised, so starting from 2 it still retries once and then leaves
                // loadCount at 3.
                if (ads!!.isEmpty()) {
                    if (loadCount > 2) {
                        return
                    }
                    onCustomonInformationFlow(fl)
                    loadCount += 1;
                    return
                }
                // Only the first ad is used; the slot asks for one with setAdCount(1).
                mTTAd = ads[0];
                // The listener is bound before render() so that onRenderSuccess has somewhere to
                // place the view, and so the lifecycle observer on fl is attached before the ad
                // can appear.
                bindAdListener(mTTAd!!, fl);
                mTTAd!!.render();
            }
        })
    }

    /**
     * Same flow and retry limit as onCustomonInformationFlow with its own code id; it retries by
     * calling itself, so the same fl is used through every retry.
     */
    fun onWeatherInformationFlow(fl: FrameLayout) {// 天气页信息流
        adSlot = AdSlot.Builder()
            .setCodeId("947141327")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(375f, 0f)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setDownloadType(1)
            .build();
        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, p1: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount > 2) {
                    return
                }
                onWeatherInformationFlow(fl)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount > 2) {
                        return
                    }
                    onWeatherInformationFlow(fl)
                    loadCount += 1;
                    return
                }
                mTTAd = ads[0];
                bindAdListener(mTTAd!!, fl);
                mTTAd!!.render();
            }
        })
    }

    /**
     * Loads a banner express ad into fl through loadBannerExpressAd. Its stop rule is loadCount >=
     * 2: from 0, the first error raises it to 1 and retries, the second raises it to 2 and stops,
     * so at most two attempts.
     */
    fun getBanner(fl: FrameLayout) {
        // Unlike the feed slots, banner slots also set an image size and supportRenderControl and
        // mark the slot TYPE_BANNER.
        adSlot = AdSlot.Builder()
            .setCodeId("947050784")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f) //期望模板广告view的size,单位dp
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setDownloadType(1)
            .build();

        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getBanner(fl)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // As in the feed loaders, the empty case checks before counting: from 1 it retries
                // and then raises loadCount to 2.
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getBanner(fl)
                    loadCount += 1;
                    return
                }
                // From here the path matches the feed ads: store, bind, then render, and fl is
                // filled only when rendering succeeds.
                mTTAd = ads[0];
                bindAdListener(mTTAd!!, fl);
                mTTAd!!.render();
            }
        });
    }

    /**
     * Same slot settings, retry rule and rendering path as getBanner; only the code id differs.
     */
    fun getHomeBanner(fl: FrameLayout) {//首页
        adSlot = AdSlot.Builder()
            .setCodeId("947141311")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f) //期望模板广告view的size,单位dp
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setDownloadType(1)
            .build();

        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getHomeBanner(fl)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getHomeBanner(fl)
                    loadCount += 1;
                    return
                }
                mTTAd = ads[0];
                bindAdListener(mTTAd!!, fl);
                mTTAd!!.render();
            }
        });
    }

    /**
     * Another copy of the getBanner flow with its own code id and its own recursive retry.
     */
    fun getHuangLiBanner(fl: FrameLayout) {//黄历页
        adSlot = AdSlot.Builder()
            .setCodeId("947141349")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f) //期望模板广告view的size,单位dp
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setDownloadType(1)
            .build();

        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getHuangLiBanner(fl)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getHuangLiBanner(fl)
                    loadCount += 1;
                    return
                }
                mTTAd = ads[0];
                bindAdListener(mTTAd!!, fl);
                mTTAd!!.render();
            }
        });
    }

    /**
     * Same banner flow once more, with a distinct code id; retries call this method again with the
     * same fl.
     */
    fun getFindLiBanner(fl: FrameLayout) {
        adSlot = AdSlot.Builder()
            .setCodeId("947141378")
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f) //期望模板广告view的size,单位dp
            .setNativeAdType(AdSlot.TYPE_BANNER)
            .setAdCount(1)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setDownloadType(1)
            .build();
        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getFindLiBanner(fl)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads!!.isEmpty()) {
                    if (loadCount >= 2) {
                        return
                    }
                    getFindLiBanner(fl)
                    loadCount += 1;
                    return
                }
                mTTAd = ads[0];
                bindAdListener(mTTAd!!, fl);
                mTTAd!!.render();
            }
        });
    }

    /**
     * Loads and shows a reward video. A video error shows a toast from both the normal and the
     * play-again listener.
     */
    fun getRewardVideo() {//激励视频
        // Uses LOAD rather than PRELOAD and sets no express size or ad count, unlike the feed and
        // banner slots.
        adSlot = AdSlot.Builder()
            .setAdLoadType(TTAdLoadType.LOAD)
            .setCodeId("947098936")
            .setDownloadType(1)
            .build();
        // Listeners are attached in onRewardVideoAdLoad, and the video is shown in the
        // one-argument onRewardVideoCached.
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {

                if (code == 20001) {
                    return
                }
                // Same two-attempt rule as the banners; a successful load leaves loadCount as it
                // is.
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getRewardVideo()
            }

            // This no-argument overload does nothing; only the overload that receives the ad shows
            // it.
            override fun onRewardVideoCached() {

            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // Shown over AppHelper.mActivity as soon as it is cached; a null ad throws through
                // !!.
                ad!!.showRewardVideoAd(AppHelper.mActivity);
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // Every callback here except onVideoError is empty, so closing, skipping and
                // reward checks are not acted on in this class.
                ad!!.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {

                        // Shows a toast only; the load is not retried and loadCount is not
                        // changed.
                        ToastUtil.show("请求异常")

                    }

                    override fun onRewardVerify(
                        p0: Boolean,
                        p1: Int,
                        p2: String?,
                        p3: Int,
                        p4: String?
                    ) {

                    }

                    override fun onSkippedVideo() {

                    }


                });
                // The play-again listener repeats the error toast, so a replayed video that fails
                // also shows it.
                ad.setRewardPlayAgainInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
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
                        p0: Boolean,
                        p1: Int,
                        p2: String?,
                        p3: Int,
                        p4: String?
                    ) {

                    }

                    override fun onSkippedVideo() {

                    }


                })
                // All download callbacks are empty, so no download event is acted on here.
                ad.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {

                    }

                    override fun onDownloadActive(
                        p0: Long,
                        p1: Long,
                        p2: String?,
                        p3: String?
                    ) {

                    }

                    override fun onDownloadPaused(
                        p0: Long,
                        p1: Long,
                        p2: String?,
                        p3: String?
                    ) {

                    }

                    override fun onDownloadFailed(
                        p0: Long,
                        p1: Long,
                        p2: String?,
                        p3: String?
                    ) {

                    }

                    override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {

                    }

                    override fun onInstalled(p0: String?, p1: String?) {

                    }
                });

            }

        });
    }

    /**
     * Uses the same code id as getRewardVideo, but none of its handlers show a toast.
     */
    fun getNoToastRewardVideo() {//激励视频无弹窗
        // Same LOAD slot and code id as getRewardVideo, rebuilt on each call and on each retry.
        adSlot = AdSlot.Builder()
            .setAdLoadType(TTAdLoadType.LOAD)
            .setCodeId("947098936")
            .setDownloadType(1)
            .build();
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getNoToastRewardVideo()
            }

            override fun onRewardVideoCached() {

            }

            // Shows as soon as it is cached, like getRewardVideo; the ad shown is the one passed
            // in here, not the mttRewardVideoAd field.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                ad!!.showRewardVideoAd(AppHelper.mActivity);
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // The ad is stored in the field before listeners are attached through it; a null
                // ad throws at the first !! below.
                mttRewardVideoAd = ad;
                mttRewardVideoAd!!.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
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
                        p0: Boolean,
                        p1: Int,
                        p2: String?,
                        p3: Int,
                        p4: String?
                    ) {

                    }

                    override fun onSkippedVideo() {

                    }


                });
                mttRewardVideoAd!!.setRewardPlayAgainInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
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
                        p0: Boolean,
                        p1: Int,
                        p2: String?,
                        p3: Int,
                        p4: String?
                    ) {

                    }

                    override fun onSkippedVideo() {

                    }


                })
                mttRewardVideoAd!!.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {

                    }

                    override fun onDownloadActive(
                        p0: Long,
                        p1: Long,
                        p2: String?,
                        p3: String?
                    ) {

                    }

                    override fun onDownloadPaused(
                        p0: Long,
                        p1: Long,
                        p2: String?,
                        p3: String?
                    ) {

                    }

                    override fun onDownloadFailed(
                        p0: Long,
                        p1: Long,
                        p2: String?,
                        p3: String?
                    ) {

                    }

                    override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {

                    }

                    override fun onInstalled(p0: String?, p1: String?) {

                    }
                });
            }

        });
    }

    /**
     * 穿山甲插屏
     */
    fun getInterstitialAd() {
        // Interstitial express slot with a fixed 300 by 300 size and no load type set, unlike the
        // other express slots.
        adSlot = AdSlot.Builder()
            .setCodeId("947099188")
            .setAdCount(1)
            .setExpressViewAcceptedSize(300f, 300f)
            .setDownloadType(1)
            .build();

        // On success the ad is stored in mTTAd, bound, and rendered through showInterstitialAd; it
        // only appears after rendering succeeds, in bindInterstitialAdListener.
        mTTAdNative?.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getInterstitialAd()
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is dropped without counting or retrying, unlike the feed
                // and banner loaders.
                if (ads != null && ads.size != 0) {
                    mTTAd = ads[0];
                    bindInterstitialAdListener(mTTAd!!);
                    // Renders mTTAd, which was set just above, so the ad rendered is the one that
                    // was just bound.
                    showInterstitialAd();
                }


            }

        });

    }

    /**
     * Full-screen video slot in vertical orientation. It is shown as soon as it is cached.
     */
    fun getSmallToolsInterstitialAd() {//小工具全屏视频
        // Preloaded with deep links allowed and, like the reward slots, with no express size.
        adSlot = AdSlot.Builder()
            .setCodeId("947198181")
            .setAdCount(1)
            .setSupportDeepLink(true)
            .setDownloadType(1)
            .setOrientation(TTAdConstant.VERTICAL)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build();

        // Only onError and the one-argument cached callback act; the load callback and the
        // no-argument cached overload are empty.
        mTTAdNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, message: String?) {
                if (code == 20001) {
                    return
                }
                // Two-attempt rule: retries stop once loadCount reaches 2.
                loadCount += 1;
                if (loadCount >= 2) {
                    return
                }
                getSmallToolsInterstitialAd()
            }

            override fun onFullScreenVideoAdLoad(p0: TTFullScreenVideoAd?) {

            }

            override fun onFullScreenVideoCached(mttFullVideoAd: TTFullScreenVideoAd?) {
                // A null cached ad is ignored, with no count and no retry.
                if (mttFullVideoAd == null) {

                    return
                }
                // Shown with the GAME_GIFT_BONUS scene and a null third argument; the interaction
                // listener is set after this call, and all of its callbacks are empty.
                mttFullVideoAd.showFullScreenVideoAd(
                    AppHelper.mActivity,
                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                    null
                )
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {

                    }

                    override fun onAdVideoBarClick() {

                    }

                    override fun onAdClose() {

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onSkippedVideo() {

                    }

                })

            }

            override fun onFullScreenVideoCached() {

            }


        })
    }

    /**
     * Renders whatever mTTAd holds at the time of the call, and does nothing if no express ad has
     * loaded. For an interstitial, display follows in onRenderSuccess.
     */
    fun showInterstitialAd() {
        mTTAd?.render();
    }

    /**
     * 插屏广告相应动作回调
     */
    private fun bindInterstitialAdListener(ad: TTNativeExpressAd) {//插屏
        // Uses AdInteractionListener, which adds onAdDismiss, rather than the
        // ExpressAdInteractionListener used for feed and banner ads.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                // The interstitial is released here when it is dismissed, so it does not depend on
                // any screen lifecycle.
                ad.destroy()
            }

            // Shows over AppHelper.mActivity rather than in a container, so the rendered view
            // passed in is not used.
            override fun onRenderSuccess(view: View?, p1: Float, p2: Float) {//渲染成功后展示插屏
                ad.showInteractionExpressAd(AppHelper.mActivity);
            }

            override fun onAdShow(view: View?, type: Int) {

            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {

            }

            override fun onAdClicked(p0: View?, p1: Int) {

            }


        });

        //dislike设置
        bindDislike(ad, false);
        // Download callbacks are set only for ads whose interaction type is download, and all of
        // them are empty.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadPaused(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadFailed(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {

            }

            override fun onInstalled(p0: String?, p1: String?) {

            }


        });
    }

    /**
     * 设置广告的不喜欢回调
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        // Every callback is empty, so a dislike choice on an interstitial neither removes nor
        // destroys it here.
        ad.setDislikeCallback(
            AppHelper.mActivity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {

                }

                override fun onCancel() {
                }

                override fun onShow() {
                }
            })
    }

    /**
     * 信息流广告相应动作回调
     */
    private fun bindAdListener(ad: TTNativeExpressAd, fl: FrameLayout) {
        // The ad is destroyed with the screen (fragment view or activity) that holds fl.
        fl.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) ad.destroy()
        })
        // Feed and banner ads share this listener, so each call ties one ad to one container.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onRenderSuccess(view: View?, p1: Float, p2: Float) {

                // Clearing first keeps a single ad view in fl; a retry or a later load into the
                // same container replaces the old view instead of stacking a new one.
                fl.removeAllViews();
                fl.addView(view);
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {

            }

            override fun onAdClicked(p0: View?, p1: Int) {

            }
        });


        //dislike设置
        ad.setDislikeCallback(
            AppHelper.mActivity,
            object : TTAdDislike.DislikeInteractionCallback {
                // Only this dislike callback acts; cancel and show do nothing.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {

                    // Picking a dislike reason removes the ad view from fl. The ad object itself
                    // is released with its screen.
                    fl.removeAllViews()
                }

                override fun onCancel() {
                }

                override fun onShow() {
                }

            })
        // Same download gate as the interstitial path: ads of any other interaction type return
        // here without a download listener.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadPaused(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadFailed(p0: Long, p1: Long, p2: String?, p3: String?) {

            }

            override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {

            }

            override fun onInstalled(p0: String?, p1: String?) {

            }
        });
    }

    /**
     * Destroys only the latest express ad; the others are released with their screens or on
     * dismiss. The reference is kept, so a second call passes the same object to destroy() again.
     */
    fun onDestroy() {
        // The null check makes a call before any express ad has loaded do nothing.
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
    }
}
