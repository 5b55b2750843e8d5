/*
 * A screen that binds or changes a phone number using an SMS verification code. Tapping the code
 * button checks the phone field, then launches a 60-second countdown in mainScope. The countdown's
 * onStart disables the button and asks MyViewModel to send the code, and each tick relabels the
 * button. The submit button checks both fields and picks bindingPhone or updataPhone from the
 * launching intent. Observers set up in registerObserve toast the code response and close the
 * screen on success, and onDestroy cancels mainScope.
 */
package cn.valritor.my.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.StatusBar
import cn.valritor.common.utils.FlowCountdownUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityBindingPhoneLayoutBinding
import cn.valritor.my.resp.PhoneCodeData
import cn.valritor.my.viewmodel.MyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/my/BindingPhoneActivity")
class BindingPhoneActivity : BaseActivity<ActivityBindingPhoneLayoutBinding>() {

    private  val mViewModel by viewModel<MyViewModel>()
    /**
     * Owns the countdown coroutines, so cancelling it in onDestroy stops ticks that would
     * otherwise keep writing to this activity's views.
     */
    val mainScope: CoroutineScope = MainScope()
    override fun initData(savedInstanceState: Bundle?) {
        StatusBar().lightStatusBar(this, true);
        setStatusBarColor(this, R.color.white)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<RoundImageView>(R.id.rivLogo).setImageResource(R.mipmap.icon_logo)

        findViewById<TextView>(R.id.tvCode).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text.toString().trim())) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }

            // The length is checked after trimming, so any entry other than exactly 11 characters
            // is rejected, for example one with 10 digits.
            if (findViewById<EditText>(R.id.etPhone).text.toString().trim().length!=11){
                showToast("手机号输入有误")
                return@setOnClickListener
            }

            mainScope.launch {
                //总时长为60秒，间隔1秒
                FlowCountdownUtils.countdown(60000, 1000) {
                    // it / 1000 turns the emitted millisecond value into whole seconds, so 45000
                    // shows as 重新获取(45s).
                    findViewById<TextView>(R.id.tvCode).text = "重新获取(" + (it / 1000) + "s)"
                }.onStart {
                    // Disabling the button before sending stops a second tap from starting another
                    // countdown and a duplicate code request while one is running.
                    findViewById<TextView>(R.id.tvCode).isEnabled = false
                    mViewModel.sendPhoneCode(findViewById<EditText>(R.id.etPhone).text.toString().trim())
                }.onCompletion {
                    //当倒数执行完后，将按钮换成重新获取，并且可以点击
                    findViewById<TextView>(R.id.tvCode).text = "重新获取"
                    // onCompletion also runs when the flow is cancelled, so this reset happens on
                    // cancellation as well as on normal completion.
                    findViewById<TextView>(R.id.tvCode).isEnabled = true
                }.reduce { _, _ -> } //仅用于收集倒计时流
            }
        }

        findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text.toString().trim())) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPwd).text.toString().trim())) {
                showToast("验证码不能为空")
                return@setOnClickListener
            }



            // A missing or empty "phone" extra means no number is bound yet, so a new one is
            // bound, while a non-empty extra routes to changing the existing number.
            if (TextUtils.isEmpty(intent.extras?.getString("phone"))){
                mViewModel.bindingPhone(findViewById<EditText>(R.id.etPhone).text.toString().trim(),
                    findViewById<EditText>(R.id.etPwd).text.toString().trim()
                )
            }else{
                mViewModel.updataPhone(findViewById<EditText>(R.id.etPhone).text.toString().trim(),
                    findViewById<EditText>(R.id.etPwd).text.toString().trim()
                )
            }

        }

        // Observers are registered once per initData, with this activity as lifecycle owner, so
        // they stop delivering once it is destroyed.
        registerObserve()

    }

    private fun registerObserve(){
        mViewModel.phoneCodeLiveData.observe(this,object : IStateObserver<PhoneCodeData>(null){
            override fun onChanged(t: BaseResp<PhoneCodeData>) {
                showToast(t.msg!!)
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })

        mViewModel.commonSuccessLiveData.observe(this,object :IStateObserver<CommonSuccessData>(null){
            override fun onChanged(t: BaseResp<CommonSuccessData>) {
                // Only code 200 closes the screen, and other codes leave it open without any
                // message from this observer.
                if(t.code==200){
                    finish()
                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })

    }

    override fun getLayoutId()=R.layout.activity_binding_phone_layout

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }
}
