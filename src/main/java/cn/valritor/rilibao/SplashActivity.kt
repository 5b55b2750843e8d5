/*
 * Runs the app's launch screen. On first start it shows a consent dialog and asks for location
 * permissions. Once the user answers, or on later starts straight away, it asks the view model for
 * launcher data. The observed data decides whether to open MainActivity at once or load a splash
 * ad from the openadsdk library, which is shown in fl_content under a five-second countdown of its
 * own. Failed or timed-out loads retry on separate counters. Every exit path ends in
 * startMainActivity, which keeps the activity from being opened twice.
 */
package cn.valritor.rilibao

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.utils.FlowCountdownUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.rilibao.databinding.ActivitySplashBinding
import cn.valritor.rilibao.resp.LuncherData
import cn.valritor.rilibao.viewmodel.AppViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/main/SplashActivity")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Supplies the luncherData() request and the LiveData that registerObserve watches; Koin
     * injects it.
     */
    private val mViewModel: AppViewModel by viewModel()
    /**
     * MainScope runs on the main dispatcher, so the countdown coroutine launched in DownTime can
     * set tvTime's text directly.
     */
    val mainScope: CoroutineScope = MainScope()
    /**
     * Number of retries already spent after onError; it is read and raised only in the ad
     * listener.
     */
    var loadCount = 0
    /**
     * Separate retry budget for onTimeout, so errors and timeouts do not share a count: with 4
     * retries each, up to 9 load attempts can happen before MainActivity opens.
     */
    var timeOutloadCount = 0
    override fun getLayoutId(): Int = R.layout.activity_splash

    @RequiresApi(Build.VERSION_CODES.P)
    override fun initData(savedInstanceState: Bundle?) {


        // Acts only when the window reports a non-empty list of cutout rectangles; if the insets,
        // the cutout or the rectangles are missing, the chain stops and nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.decorView.rootWindowInsets?.let {
                it.displayCutout?.let {
                    it.boundingRects?.let {
                        if (it.isNotEmpty()) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            val lp = window.attributes
                            lp.layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                            // Writing the params back through window.attributes is what applies
                            // the new cutout mode.
                            window.attributes = lp
                        }
                    }
                }
            }
        }
        // Skip button; onSplashAdLoad sets it VISIBLE, and a tap leaves the splash at once, even
        // in the middle of the countdown.
        findViewById<LinearLayout>(R.id.LL_Jump).setOnClickListener {
            startMainActivity()
        }
        // The flag is written true only when the user agrees in the dialog, so returning users go
        // straight to the data request; any other stored state shows the dialog.
        if (SpUtils.getBoolean("SP_KEY_IS_FIRST")) {
            mViewModel.luncherData()
        } else {
            // The dialog can't be dismissed by touching outside or by pressing back, so the user
            // must choose one of its actions.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    UserPriveDialog(this,
                        object : UserPriveDialog.UserPriveDialogListener {
                            override fun define(type: Int) {
                                // Type 1 accepts. Types 2 and 3 open the agreement and policy
                                // pages and leave the dialog waiting. Any other value does
                                // nothing.
                                when (type) {
                                    1 -> {
                                        SpUtils.put("SP_KEY_IS_FIRST", true)
                                        // The launcher data is requested in the callback whatever
                                        // the grant result, so denying location still lets the app
                                        // move on.
                                        PermissionX.init(this@SplashActivity)
                                            .permissions(
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                            )
                                            .request(object : RequestCallback {
                                                override fun onResult(
                                                    allGranted: Boolean,
                                                    grantedList: MutableList<String>,
                                                    deniedList: MutableList<String>
                                                ) {
                                                    mViewModel.luncherData()
                                                }
                                            })
                                    }
                                    2 -> {
                                        toWebViewActivity("https://app.example/agreement", "用户协议")
                                    }
                                    3 -> {
                                        toWebViewActivity("https://app.example/policy", "隐私政策")
                                    }
                                }
                            }

                            override fun onDisAgree() {
                                // On the "xiaomi" channel, declining does not exit: the app still
                                // asks for permissions and loads data, but the first-start flag
                                // stays unset, so the dialog shows again on the next launch.
                                if ("xiaomi" != SystemUtils.channel) {
                                   SystemUtils.exitApp()
                                } else {
                                    PermissionX.init(this@SplashActivity)
                                        .permissions(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                        )
                                        .request(object : RequestCallback {
                                            override fun onResult(
                                                allGranted: Boolean,
                                                grantedList: MutableList<String>,
                                                deniedList: MutableList<String>
                                            ) {
                                                mViewModel.luncherData()
                                            }
                                        })
                                }
                            }

                        })).show()
        }

        // Registered after the request has gone out; LiveData gives an observer its latest value
        // once the owner is started, so a result that arrives early is not lost.
        registerObserve()

    }

    private fun registerObserve() {
        mViewModel.luncherDataLiveData.observe(this,
            object : IStateObserver<LuncherData>(null) {
                // A null payload throws NullPointerException. Only the exact string "OFF" skips
                // the ad, so any other adSwitch value, null included, loads one.
                override fun onDataChange(data: LuncherData?) {
                    when (data) {
                        null -> {
                            throw NullPointerException()
                        }
                        else -> {
                            if ("OFF" == data.adSwitch) {
                                startMainActivity()
                            } else {

                                LoadAd()
                            }
                            // These writes run after the branch, so they still happen when
                            // startMainActivity has already called finish().
                            SpUtils.put("KEY_ADSWITCH", data.adSwitch)
                            SpUtils.put("KEY_SYSTEM_DATE", data.systemDate)
                        }
                    }

                }

                override fun onReload(v: View?) {
                    TODO("Not yet implemented")
                }
            })
    }

    /**
     * Each retry calls this method again and creates a new ad loader. The trailing 3000 is the
     * load timeout in milliseconds given to loadSplashAd, and onTimeout fires when it runs out.
     */
    private fun LoadAd() {
        val adNativeLoader = TTAdSdk.getAdManager().createAdNative(this)
        adNativeLoader.loadSplashAd(AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_AD_CODE_ID")
            .setImageAcceptedSize(1080, 1920)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build(), object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                // Retries while the counter is 0 through 3, which gives at most 4 retries, or 5
                // load attempts in all, per counter. Then the splash gives up on the ad and opens
                // MainActivity.
                if (loadCount > 3) {
                    startMainActivity()
                    return
                }
                loadCount++
                LoadAd()
            }

            override fun onTimeout() {
                // Same cutoff as onError, but counted on timeOutloadCount.
                if (timeOutloadCount > 3) {
                    startMainActivity()
                    return
                }
                timeOutloadCount++
                LoadAd()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                // A null ad returns here without showing the skip button or opening MainActivity.
                if (ad == null) {
                    return
                }
                val splashView = ad.splashView
                if (splashView != null) {
                    // The container is filled only while the activity is not finishing. In that
                    // case, or when the ad has no view, only the skip button is shown so the user
                    // can still leave.
                    if (findViewById<FrameLayout>(R.id.fl_content) != null && !isFinishing) {
                        findViewById<FrameLayout>(R.id.fl_content).removeAllViews()
                        findViewById<FrameLayout>(R.id.fl_content).addView(splashView)
                        // The SDK's own countdown is turned off, and the countdown in DownTime
                        // decides when the screen closes.
                        ad.setNotAllowSdkCountdown()
                        findViewById<LinearLayout>(R.id.LL_Jump).visibility = View.VISIBLE
                        //设置开屏广告倒计时
                        DownTime()
                    } else {
                        findViewById<LinearLayout>(R.id.LL_Jump).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.LL_Jump).visibility = View.VISIBLE
                }

                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                    }

                    override fun onAdShow(view: View?, type: Int) {
                    }

                    override fun onAdSkip() {
                    }

                    override fun onAdTimeOver() {
                    }

                })
                // The download listener is attached only to ads whose interaction type is a
                // download. Its callbacks only set hasShow on the first active progress report.
                if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        var hasShow = false

                        override fun onIdle() {}

                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            if (!hasShow) {
                                hasShow = true

                            }
                        }


                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {

                        }


                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {

                        }

                        override fun onInstalled(fileName: String, appName: String) {


                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String,
                            appName: String
                        ) {

                        }

                    })
                }
            }

        }, 3000)
    }

    /**
     * Counts down 5000 ms in 1000 ms steps and shows each remaining time in whole seconds: 4000
     * becomes "4", and 1500 would show "1" because of integer division.
     */
    private fun DownTime() {
        mainScope.launch {
            // reduce is the terminal operator that actually collects the flow, and its lambda
            // throws the values away. When the countdown completes, onCompletion opens
            // MainActivity.
            return@launch FlowCountdownUtils.countdown(5000L, 1000L) {
                //flow执行回调
                with(findViewById<TextView>(R.id.tvTime)) {
                    this.text = (it / 1000).toString()
                }
            }
                .onStart {
                    // flow执行前执行回调
                }
                .onCompletion {
                    // flow执行结束
                    startMainActivity()
                }.reduce { _, _ -> }
        }

    }


    /**
     * Every way out of the splash ends here: the skip button, adSwitch "OFF", retries used up, and
     * the end of the countdown.
     */
    private fun startMainActivity() {
        // Skipping during the countdown and the countdown's end both come here: open it once.
        if (isFinishing) return
        // finish() makes isFinishing true, and that is what the guard above checks on any later
        // call.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
