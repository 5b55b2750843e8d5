/*
 * Sets up the app process. MultiDex is installed in attachBaseContext, and the global refresh
 * header and footer creators are set when the instance is constructed. onCreate then configures
 * routing, page-state callbacks, networking, dependency injection, screen adaptation, weather,
 * crash handling, ads, activity tracking, the local database, sharing platforms, background
 * database helpers and analytics, in that order. The activity-lifecycle callbacks keep
 * currentActivity pointing at the latest started activity for the whole process. getResources
 * forces a font scale of 1, so the system font-size setting does not enlarge text.
 */
package cn.valritor.rilibao

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import androidx.multidex.MultiDex
import androidx.paging.ExperimentalPagingApi

import cat.ereza.customactivityoncrash.config.CaocConfig

import cn.valritor.common.ad.TTAdManagerHolder
import cn.valritor.common.db.utils.ExplainDBHelper
import cn.valritor.common.db.utils.JxDBHelper
import cn.valritor.common.db.utils.ShichenYjDBHelper
import cn.valritor.common.db.utils.YjDBHelper
import cn.valritor.common.loadsir.EmptyCallback
import cn.valritor.common.loadsir.ErrorCallback
import cn.valritor.common.loadsir.LoadingCallback
import cn.valritor.common.network.RetrofitManager
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.SystemUtils
import cn.valritor.find.di.moduleFind
import cn.valritor.home.di.moduleHome
import cn.valritor.my.di.moduleMy
import cn.valritor.rilibao.di.moduleApp

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$find`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$huangli`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$my`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$weather`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$webview`
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.qweather.sdk.view.HeConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.AutoSizeConfig

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.litepal.LitePal

@ExperimentalPagingApi
class MainApp : Application(){

    /**
     * Holds the most recently started activity; updated on every onActivityStarted, and cleared
     * when that activity is destroyed.
     */
    var currentActivity: Activity? =null

    override fun onCreate() {
        super.onCreate()
        initARouter()
        initLoadSir()
        // OkGo follows the same server setting as Retrofit
        OkGo.getInstance().init(this).setOkHttpClient(
            OkHttpClient.Builder().addInterceptor(RetrofitManager.serverInterceptor).build()
        )
        // initKoin reads the modules property, which was already filled when the instance was
        // constructed, so it is ready by the time onCreate runs.
        initKoin()
        /**设置是否屏蔽系统字体大小对 AndroidAutoSize 的影响, 如果为 true, App 内的字体的大小将不会跟随系统设置中字体大小的改变 **/
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AppHelper.init(applicationContext)
        HeConfig.init("YOUR_QWEATHER_PUBLIC_ID", "YOUR_QWEATHER_KEY")
        // The switch comes after init and points the weather SDK at its development service.
        HeConfig.switchToDevService();
        initCrash()
        initAd()
        initRegist()
        // LitePal is initialised on the main thread before outDbWriteDb starts its background
        // work.
        LitePal.initialize(this)
        initQQAndWechat()
        outDbWriteDb()
        initFeed()
        initUmeng()

    }

    private fun initUmeng() {
        UMConfigure.setLogEnabled(false)
        // The channel comes from SystemUtils.channel, so analytics records the distribution
        // channel that the build reports.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", SystemUtils.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setDebugMode(true)
        // In manual page mode, pages are counted only where code reports page start and end
        // itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)

    }

    private fun initQQAndWechat() {
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID",
            "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY") //QZone (QQ空间)平台
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider")

    }

    private fun outDbWriteDb() {
        // GlobalScope ties this job to no lifecycle, and withContext(Dispatchers.IO) runs the four
        // constructors on an IO thread, so onCreate returns without waiting for them. Inside the
        // block they run one after another in the listed order.
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                YjDBHelper(this@MainApp)
                ShichenYjDBHelper(this@MainApp)
                JxDBHelper(this@MainApp)
                ExplainDBHelper(this@MainApp)
            }
        }
    }

    private fun initRegist() {
        registerActivityLifecycleCallbacks(object :ActivityLifecycleCallbacks{
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {

            }

            // The reference moves when an activity starts, not when it is created or resumed, so
            // each newly visible activity becomes current and is also passed to AppHelper.
            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
                AppHelper.initActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check keeps a newer activity. If A starts, then B starts, then A is
                // destroyed, currentActivity stays B, and only destroying B sets it to null.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }


    private fun initAd() {
        TTAdManagerHolder.init(this)
    }

    private fun initCrash() {
        // Crashes are handled silently, with no details and no restart button. Both the restart
        // activity and the error activity are SplashActivity, so a handled crash brings the user
        // back to the splash screen.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(SplashActivity::class.java)
            .errorActivity(SplashActivity::class.java)
            .apply()
    }

    private fun initKoin() {
        startKoin {
            // Koin 2.2's logger at its default level calls a kotlin.time member that newer stdlibs lack
            androidLogger(Level.ERROR)
            androidContext(this@MainApp)
            // 设置模块
            modules(modules)
        }

    }

    private fun initLoadSir() {
        // The loading page is the default, so a view registered with LoadSir shows loading until
        // code switches it to error, empty or success.
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())//添加各种状态页
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)//设置默认加载状态页
            .commit()
    }

    private fun initARouter() {
        // No ARouter$$Root classes are generated, and init's dex scan finds nothing off a device:
        // the route groups, the library's own first, are registered before init, which looks up
        // its interceptor service in them.
        mapOf(
            "arouter" to `ARouter$$Group$$arouter`(), "app" to `ARouter$$Group$$app`(),
            "home" to `ARouter$$Group$$home`(), "huangli" to `ARouter$$Group$$huangli`(),
            "my" to `ARouter$$Group$$my`(), "weather" to `ARouter$$Group$$weather`(),
            "find" to `ARouter$$Group$$find`(), "webview" to `ARouter$$Group$$webview`()
        ).forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group) }
        ARouter.init(this);

    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy();
    }

    /**
     * This runs at construction, before attachBaseContext and onCreate, so every
     * SmartRefreshLayout created later gets a MaterialHeader and a ClassicsFooter with drawable
     * size 20f.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    /**
     * Property initialisers and init blocks run in textual order during construction, so this list
     * exists before onCreate calls initKoin.
     */
    private val modules: ArrayList<org.koin.core.module.Module>  = arrayListOf(
        moduleApp,
        moduleHome,
        moduleFind,
        moduleMy
    )

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installing in attachBaseContext comes before onCreate, so classes in secondary dex files
        // can be loaded when onCreate's setup calls into them.
        MultiDex.install(base)
    }

    /**
     * For example, a system font scale of 1.3 makes the branch reset the configuration to 1.0, so
     * sp-sized text renders at default size. At 1.0 the resources are returned unchanged.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
//防止系统字体影响
        if (resources != null && resources.configuration.fontScale != 1f) { //非默认值
//fontScale大于1，表示系统字体放大倍数
            val configuration: Configuration = resources.configuration
            configuration.fontScale = 1f
//重点：我们把它调整成1，即代表没有放大
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }


    private fun initFeed() {
    }
}
