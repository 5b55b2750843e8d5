/*
 * Keeps one on/off preference under the SpUtils key KEY_SUN_MON_PATH and notifies LiveDataBus
 * listeners when it changes. The checkbox shows the stored int when the screen opens and rewrites
 * it on every click.
 */
package cn.valritor.my.ui.activity

import android.os.Bundle
import android.widget.CheckBox

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.utils.SpUtils
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivitySysSettingLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/my/SystemSettingActivity")
class SystemSettingActivity : BaseActivity<ActivitySysSettingLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_sys_setting_layout
    }

    private var KEY_SUN_MON_PATH_VALUE = 7
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        setToolbarTitle("${resources.getString(R.string.text_sys_setting)}")
        val sm=SpUtils.getInt("KEY_SUN_MON_PATH", 7)
        // A missing key reads as the default 7, so the box starts unchecked. Any other stored
        // value, such as 1, shows it checked.
        findViewById<CheckBox>(R.id.cb).isChecked=sm!=7

        findViewById<CheckBox>(R.id.cb).setOnClickListener {
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state: checked stores 1 and unchecked stores 7.
            if (findViewById<CheckBox>(R.id.cb).isChecked){
                KEY_SUN_MON_PATH_VALUE=1
            }else{
                KEY_SUN_MON_PATH_VALUE=7
            }
            SpUtils.put("KEY_SUN_MON_PATH", KEY_SUN_MON_PATH_VALUE)
            // as on the My tab: the home calendar lays its weeks out again
            LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").postValue(CommonSuccessData())
        }
    }
}
