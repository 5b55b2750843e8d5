/*
 * Shows the app's about screen: logo, app name with version, a version row and links to the user
 * agreement and privacy pages. initData fills the views, wires the click handlers and starts a
 * background version check whose result replaces the tvVersion text. Tapping LL1 sends the same
 * request again and either opens VersionUpdateDialog or shows a toast. Both requests send
 * identical headers, are tagged with this activity and handle results only in
 * StringCallback.onSuccess. dataInfo is written only by the tap-triggered check and read within
 * that same callback.
 */
package cn.valritor.my.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.VersionInfo
import cn.valritor.common.bean.VersionUpdateBean
import cn.valritor.common.support.Constants
import cn.valritor.common.ui.dialog.VersionUpdateDialog
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityAboutMyLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * Registers this activity with ARouter under this path string, so other modules can open it by
 * path.
 */
@Route(path = "/my/AboutMyActivity")
class AboutMyActivity : BaseActivity<ActivityAboutMyLayoutBinding>() {
    /**
     * Holds the versionInfo from the latest successful tap-triggered check. It stays null until
     * such a check returns code 200.
     */
    var dataInfo: VersionInfo? = null
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        setToolbarTitle("关于我们")
        findViewById<RoundImageView>(R.id.rivLogo).setImageResource(R.mipmap.icon_logo)
        // Appends "V" and the version name directly after the app name, with no space between
        // them.
        findViewById<TextView>(R.id.tvName).text =
            resources.getString(R.string.app_name) + "V" + SystemUtils.getVersionName(
                this
            )

        // tvVersion shows "V" plus the version name only until the check started at the end of
        // initData replaces it.
        findViewById<TextView>(R.id.tvVersion).text =
            "V" + SystemUtils.getVersionName(AppHelper.mContext)
        // Every tap sends a new request, so repeated taps send repeated requests and may stack
        // dialogs or toasts.
        findViewById<LinearLayout>(R.id.LL1).setOnClickListener {
            versionUpdate()
        }
        findViewById<TextView>(R.id.tv1).setOnClickListener {
            toWebViewActivity("https://app.example/agreement", "用户协议")
        }
        findViewById<TextView>(R.id.tv2).setOnClickListener {
            toWebViewActivity(
                "https://app.example/policy",
                resources.getString(R.string.text_my_prive)
            )
        }
        // Runs after the listeners are set. Its result arrives later in onSuccess, which
        // overwrites tvVersion.
        isNewVersionUpdate()

    }



    // Shows on tvVersion whether a newer version is available
    private fun isNewVersionUpdate() {

        // Only onSuccess is overridden here, so this code does not change tvVersion when a request
        // fails.
        OkGo.get<String>("https://update.example/version/upload").tag(this)
            .headers("AppChannel", SystemUtils.getChannel())
            .headers("Grape", Constants.MD5_HEAD).headers("AppEnvironment", Constants.APP_ENVIRONMENT).headers(
                "AppVersion", SystemUtils.getVersionName(
                    AppHelper.mContext
                )
            ).headers("ApiVersion", Constants.API_VERSION.toString()).headers("AppProject", "BaiJiaCalendar")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val versionBean: VersionUpdateBean? =
                        JsonUtils.parseByGson<VersionUpdateBean>(response.body(), VersionUpdateBean::class.java,)
                    if (versionBean != null) {
                        // For example, an installed code of 5 with versionNo "6" shows the update
                        // text, while versionNo "5" or "4" shows the up-to-date text.
                        if (versionBean.code == 200) {
                            // versionNo must parse as an integer and versionInfo must be present
                            // whenever code is 200. An installed code at or above it shows the
                            // up-to-date text; a higher server number shows the update text.
                            if (SystemUtils.getVersionCode(AppHelper.mContext) >= versionBean.data.versionInfo!!.versionNo.toInt()) {
                                findViewById<TextView>(R.id.tvVersion).text = "已是最新版本"

                            } else {
                                findViewById<TextView>(R.id.tvVersion).text = "有新版本可以更新"
                            }
                        } else {
                            // A non-200 code is shown as a failed check. If parsing returns null,
                            // tvVersion keeps the "V" + name text set in initData.
                            findViewById<TextView>(R.id.tvVersion).text = "检查更新失败"
                        }
                    }
                }
            })

    }
    // Checks for a newer version and shows the update dialog if there is one
    private fun versionUpdate() {

        OkGo.get<String>("https://update.example/version/upload").tag(this)
            .headers("AppChannel", SystemUtils.getChannel())
            .headers("Grape", Constants.MD5_HEAD).headers("AppEnvironment", Constants.APP_ENVIRONMENT).headers(
                "AppVersion", SystemUtils.getVersionName(
                    AppHelper.mContext
                )
            ).headers("ApiVersion", Constants.API_VERSION.toString()).headers("AppProject", "BaiJiaCalendar")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val versionBean: VersionUpdateBean? =
                        JsonUtils.parseByGson(response.body(), VersionUpdateBean::class.java,)
                    if (versionBean != null) {
                        if (versionBean.code == 200) {
                            // Stored in the field because the dialog arguments below read from it.
                            // The !! there throws if versionInfo is missing.
                            dataInfo = versionBean.data.versionInfo
                            // The dialog opens only when the installed code is strictly lower.
                            // Equal or higher codes show the up-to-date toast.
                            if (SystemUtils.getVersionCode(AppHelper.mContext) < dataInfo!!.versionNo.toInt()) {

                                // Tapping outside does not close the dialog. The force flag is
                                // true only when versionWay equals "forceUpd" exactly; the
                                // description and APK path are passed to the dialog as given.
                                XPopup.Builder(this@AboutMyActivity).dismissOnTouchOutside(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        VersionUpdateDialog(
                                            this@AboutMyActivity, "forceUpd" == dataInfo!!.versionWay,
                                            dataInfo!!.versionDesc,
                                            dataInfo!!.versionApkPath
                                        )
                                    ).show()
                            } else {
                                showToast("已是最新版本")
                            }
                        } else {
                            // Only a parsed response with a non-200 code reaches this branch. If
                            // parsing returns null, no toast is shown.
                            showToast("检查更新失败")

                        }
                    }
                }
            })

    }
    /**
     * Supplies the layout that the ActivityAboutMyLayoutBinding type parameter of BaseActivity
     * corresponds to.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_about_my_layout
    }

}
