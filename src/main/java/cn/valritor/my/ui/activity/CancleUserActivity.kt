/*
 * Lets the user close their account only after ticking the agreement box and confirming in a
 * dialog, then reacts to the view model's success result by logging out locally, broadcasting a
 * finish event and closing itself. The click handler and the observer never call each other:
 * MyViewModel.cancleAccount() starts the request and commonSuccessLiveData carries the outcome
 * back.
 */
package cn.valritor.my.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.event.FinishActivityEvent
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.LiveDataBus
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityCancleUserLayoutBinding
import cn.valritor.my.ui.dialog.DialogCancleUser
import cn.valritor.my.viewmodel.MyViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/my/CancleUserActivity")
class CancleUserActivity : BaseActivity<ActivityCancleUserLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_cancle_user_layout
    }

    private val mViewModel: MyViewModel by viewModel()
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        setToolbarTitle("${resources.getString(R.string.text_cancle_user)}")
        findViewById<TextView>(R.id.tvLoginOut).setOnClickListener {
            // An unticked box stops here with a toast, so no dialog opens and no request is sent.
            if (!findViewById<CheckBox>(R.id.cb).isChecked) {
                showToast("请同意注销协议")
                return@setOnClickListener
            }
            //注销
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DialogCancleUser(this, object : DialogCancleUser.DialogCancleUserListener {
                    override fun define() {
                        mViewModel.cancleAccount()
                    }
                }))
                .show()
        }

        registerObserve()
    }

    private fun registerObserve() {
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // the activity is active.
        mViewModel.commonSuccessLiveData.observe(this, object : IStateObserver<CommonSuccessData>(null) {
            override fun onDataChange(data: CommonSuccessData?) {
                onLoginOut()
                // The event is posted before finish(), so any screen observing this bus key
                // receives it as this one closes.
                LiveDataBus.get().with("KEY_LIVEDATA_BUS_FINISH_ACTIVITY")
                    .postValue(FinishActivityEvent("finish"))
                finish()
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }

        })
    }
}
