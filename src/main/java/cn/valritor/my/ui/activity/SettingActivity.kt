/*
 * A settings screen that shows the app's cache size and routes each row to its handler. Three rows
 * open other screens through ARouter paths, one clears the cache and one logs out.
 */
package cn.valritor.my.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.DataCacheManager
import cn.valritor.common.utils.SpUtils
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivitySettingLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/my/SettingActivity")
class SettingActivity : BaseActivity<ActivitySettingLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle("设置")
        setToolbarBackFinish()
        // The value from DataCacheManager is assigned straight to the label, so it supplies the
        // display text.
        findViewById<TextView>(R.id.tvTotleCache).text = DataCacheManager.getTotalCacheSize(this)
        findViewById<TextView>(R.id.tvSysSetting).setOnClickListener {
            ARouter.getInstance().build("/my/SystemSettingActivity").navigation()
        }
        findViewById<TextView>(R.id.tvAcountManage).setOnClickListener {
            ARouter.getInstance().build("/my/AcountManageActivity").navigation()
        }
        findViewById<TextView>(R.id.tvFeedBack).setOnClickListener {
            //TODO 反馈
        }
        findViewById<LinearLayout>(R.id.LLCleanCache).setOnClickListener {
            DataCacheManager.clearAllCache(this)
            // After clearing, the label is set to a fixed "0MB" instead of asking DataCacheManager
            // for the new size.
            findViewById<TextView>(R.id.tvTotleCache).text = "0MB"
        }
        findViewById<TextView>(R.id.tvGood).setOnClickListener {
            //TODO 去评分
        }
        findViewById<TextView>(R.id.tvShareApp).setOnClickListener {
            //TODO 分享
        }
        findViewById<TextView>(R.id.tvAboutMy).setOnClickListener {
            ARouter.getInstance().build("/my/AboutMyActivity").navigation()
        }
        findViewById<TextView>(R.id.tvLoginOut).setOnClickListener {
            // The local logout runs first, and the screen finishes only after onLoginOut()
            // returns.
            onLoginOut()
            finish()
        }
    }
}
