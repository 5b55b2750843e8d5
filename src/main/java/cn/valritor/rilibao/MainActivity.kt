/*
 * Hosts the app's five bottom-tab screens in a view pager driven by a radio group, and checks a
 * server for a newer app version at startup. initData asks for calendar, phone-state and storage
 * permissions; when that request returns, initView builds the fragment list and wires the tab
 * listeners, while versionUpdate starts at once without waiting. changeFragment moves the pager
 * and keeps each radio child's selected flag in step with it, relying on fragment index i matching
 * radio child i. Other screens can pick a tab by posting a page index under this activity's route
 * key, and leaving needs two back presses within two seconds.
 */
package cn.valritor.rilibao

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.widget.RadioGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.valritor.common.ad.AdShowUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.base.ViewPagerAdapter
import cn.valritor.common.bean.ActivityPageStartBean
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.bean.VersionInfo
import cn.valritor.common.bean.VersionUpdateBean
import cn.valritor.common.support.Constants
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.ui.dialog.VersionUpdateDialog
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.find.ui.FindFragment
import cn.valritor.home.ui.HomeFragment
import cn.valritor.home.ui.NewHomeFragment
import cn.valritor.huangli.ui.HuangLiFragment
import cn.valritor.my.ui.MyFragment
import cn.valritor.rilibao.databinding.ActivityMainBinding
import cn.valritor.weather.ui.WeatherFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX
import kotlinx.android.synthetic.main.activity_main.*

@Route(path = "/app/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    // Starts at -1, so the first back press always differs by far more than 2000 ms and only shows
    // the toast.
    private var time: Long = -1
    // Order is home, HuangLi, Weather, Find, My (indexes 0 to 4), matching the radio children and
    // rb1 to rb5.
    var mFragmentList: ArrayList<Fragment> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initData(savedInstanceState: Bundle?) {
        // Both outcomes of the request call initView, so the tabs are built whether or not the
        // permissions are granted.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    initView()
                } else {
                    initView()
                }
            }
        // Runs before the permission callback, so the update dialog can appear before the tabs
        // exist.
        versionUpdate()
    }

    @SuppressLint("NewApi")
    private fun initView() {
        radioGroup.getChildAt(0).isSelected = true
        // The observer is tied to this activity's lifecycle; bean.page must be 0 to 4, since
        // getChildAt gives null outside the children and setting isSelected on it would throw.
        LiveDataBus.get().with("/app/MainActivity", ActivityPageStartBean::class.java)
            .observe(this, object : Observer<ActivityPageStartBean> {
                override fun onChanged(bean: ActivityPageStartBean) {
                    radioGroup.getChildAt(bean.page).isSelected = true
                    // Clears the default first-tab highlight; changeFragment below then sets every
                    // flag again.
                    radioGroup.getChildAt(0).isSelected = false

                    changeFragment(bean.page)
                    rb1.setOnClickListener {
                        changeFragment(0)
                    }
                    //重置状态栏背景
                    LiveDataBus.get().with("KEY_LIVEDATA_BUS_HOME_BAR_BG").postValue(CommonSuccessData())
                }
            })
        // The channel chooses the home page, so "oppo" gets HomeFragment and any other value gets
        // NewHomeFragment.
        when (SystemUtils.getChannel()) {
            "xiaomi", "oppo", "yyb" -> mFragmentList.add(HomeFragment())
            else -> mFragmentList.add(NewHomeFragment())
        }
        mFragmentList.add(HuangLiFragment())
        mFragmentList.add(WeatherFragment())
        mFragmentList.add(FindFragment())
        mFragmentList.add(MyFragment())
        view_pager.adapter = ViewPagerAdapter(supportFragmentManager, mFragmentList)
        // A limit equal to the page count keeps all five fragments alive once created, so
        // switching tabs does not rebuild them.
        view_pager.offscreenPageLimit = mFragmentList.size
        radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb1 -> {
                        changeFragment(0)
                    }
                    R.id.rb2 -> {
                        changeFragment(1)

                    }
                    // Only this tab also posts the status-bar background reset.
                    R.id.rb3 -> {
                        changeFragment(2)
                        //重置状态栏背景

                        LiveDataBus.get().with("KEY_LIVEDATA_BUS_HOME_BAR_BG").postValue(
                            CommonSuccessData()
                        )

                    }

                    R.id.rb4 -> {
                        changeFragment(3)
                    }
                    R.id.rb5 -> {
                        changeFragment(4)
                    }
                }
            }
        })
    }

    private fun versionUpdate() {
        // These headers identify channel, environment, app and API version to the version
        // endpoint.
        val headers: HttpHeaders = HttpHeaders()
        headers.put("AppChannel", SystemUtils.getChannel())
        headers.put("Grape", Constants.MD5_HEAD)
        headers.put("AppEnvironment", Constants.APP_ENVIRONMENT)
        headers.put("AppVersion", SystemUtils.getVersionName(AppHelper.mContext))
        headers.put("ApiVersion", Constants.API_VERSION.toString())
        headers.put("AppProject", "BaiJiaCalendar")
        OkGo.get<String?>("https://public.calendar-api.example/version/upload").tag(this)
            .headers(headers).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    val bean: VersionUpdateBean? = JsonUtils.parseByGson(
                        (response!!.body()),
                        VersionUpdateBean::class.java
                    )
                    if (bean != null) {
                        if (bean.code == 200) {
                            val info: VersionInfo = bean.data.versionInfo
                            // Installed versionCode is compared with versionNo parsed as Int:
                            // installed 12 with "13" shows the dialog, "12" shows nothing; a
                            // non-numeric versionNo makes toInt throw.
                            if (SystemUtils.getVersionCode(AppHelper.mContext) < info.versionNo.toInt()) {
                                // An outside touch does not close the dialog, and a versionWay of
                                // "forceUpd" is passed as true to mark the update forced.
                                XPopup.Builder(this@MainActivity)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        VersionUpdateDialog(
                                            this@MainActivity,
                                            "forceUpd" == info.versionWay,
                                            info.versionDesc,
                                            info.versionApkPath
                                        )
                                    )
                                    .show()
                            }
                        }
                    }
                }
            })
    }

    // For example changeFragment(2) shows the Weather page, selects radio child 2 and unselects
    // children 0, 1, 3 and 4.
    fun changeFragment(tarIndex: Int) {
        view_pager.setCurrentItem(tarIndex)
        for (i in 0 until mFragmentList.size) {
            radioGroup.getChildAt(i).isSelected = i == tarIndex

        }
    }

    override fun onBackPressed() {
        // Presses at 10000 and 11500 ms differ by 1500, so the app exits; at 10000 and 12500 the
        // toast shows again and the timestamp moves.
        if (System.currentTimeMillis() - time > 2000) {
            time = System.currentTimeMillis()
            showToast("再次点击退出应用")
        } else {
            // Ads are torn down before the process exit and the normal back handling.
            AdShowUtil.get().onDestroy()
            SystemUtils.exitApp()
            super.onBackPressed()
        }
    }

}
