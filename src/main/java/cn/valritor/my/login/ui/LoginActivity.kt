/*
 * Runs a phone-number login screen that uses an SMS verification code, plus WeChat and QQ sign-in
 * through the Umeng share SDK. initData wires click handlers that check the input and then call
 * MyViewModel. Results come back through LiveData observers set up in registerObserve, which store
 * the returned JWT and close the screen. The code button runs a 60-second countdown in mainScope
 * and requests the code when the countdown starts. Third-party sign-in results arrive in
 * authListener, which passes the profile fields to the view model, and the lifecycle overrides
 * hand state and activity results to UMShareAPI so its callbacks can arrive.
 */
package cn.valritor.my.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.StatusBar
import cn.valritor.common.utils.FlowCountdownUtils
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityLoginLayoutBinding
import cn.valritor.my.resp.LoginData
import cn.valritor.my.resp.PhoneCodeData
import cn.valritor.my.viewmodel.MyViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/my/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginLayoutBinding>() {

    /**
     * Koin supplies this view model, and every request and every result LiveData on this screen
     * goes through it.
     */
    private val mViewModel: MyViewModel by viewModel()
    /**
     * Countdown coroutines run in this scope, and onDestroy cancels it so a running countdown
     * stops updating views after the activity is gone.
     */
    val mainScope = MainScope()

    override fun getLayoutId(): Int = R.layout.activity_login_layout

    /**
     * Click handlers only read the fields when tapped, and registerObserve runs at the end so the
     * observers exist before any request can finish.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBar().lightStatusBar(this, true)
        setStatusBarColor(this, R.color.white)
        findViewById<TextView>(R.id.tvprotocol).setOnClickListener {
            toWebViewActivity("https://calendar.example/agreement", "用户协议")
        }
        findViewById<TextView>(R.id.tvPrive).setOnClickListener {
            toWebViewActivity("https://calendar.example/policy", "隐私政策")
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<RoundImageView>(R.id.rivLogo).setImageResource(R.mipmap.icon_logo)
        // The phone checks run in order: empty after trimming, then exactly 11 characters, so "
        // 1380013800 " trims to 10 characters and gets the input-error toast.
        findViewById<TextView>(R.id.tvCode).setOnClickListener {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString()
            if (TextUtils.isEmpty(phone.trim())) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.etPhone).text.toString().trim().length != 11) {
                showToast("手机号输入有误")
                return@setOnClickListener
            }
            // 60s countdown on the code button; the code is requested when the countdown starts
            mainScope.launch {
                // The countdown lasts 60000 ms with 1000 ms steps, and each label divides the
                // remaining milliseconds by 1000, so 59000 shows as 59s.
                FlowCountdownUtils.countdown(60 * DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
                    findViewById<TextView>(R.id.tvCode).text = "重新获取(${it / DateUtils.SECOND_IN_MILLIS}s)"
                }.onStart {
                    // The button is disabled before the request goes out, so a second tap cannot
                    // start a parallel countdown or a duplicate code request while one is running.
                    findViewById<TextView>(R.id.tvCode).isEnabled = false
                    mViewModel.sendPhoneCode(
                        findViewById<EditText>(R.id.etPhone).text.toString().trim()
                    )
                }.onCompletion {
                    // onCompletion runs both when the countdown ends normally and when mainScope
                    // is cancelled, so the button is always re-enabled and relabelled.
                    findViewById<TextView>(R.id.tvCode).text = "重新获取"
                    findViewById<TextView>(R.id.tvCode).isEnabled = true
                }.reduce { accumulator, value ->

                }
            }
        }
        //登录
        findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            // The checks run in order: phone empty, phone length 11, code empty, agreement
            // checkbox. The first check that fails shows its toast and stops the login.
            val phone =
                findViewById<EditText>(R.id.etPhone).text.toString()
            if (TextUtils.isEmpty(phone.trim())) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.etPhone).text.toString().trim().length != 11) {
                showToast("手机号输入有误")
                return@setOnClickListener
            }
            val code =
                findViewById<EditText>(R.id.etPwd).text.toString()
            if (TextUtils.isEmpty(code.trim())) {
                showToast("验证码不能为空")
                return@setOnClickListener
            }
            if (!findViewById<CheckBox>(R.id.cbUser).isChecked) {
                showToast("请先同意用户协议及相关文件")
                return@setOnClickListener
            }
            // The trimmed phone and code go to the view model, and the outcome comes back through
            // loginLiveData in registerObserve.
            mViewModel.login(
                findViewById<EditText>(R.id.etPhone).text.toString().trim(),
                findViewById<EditText>(R.id.etPwd).text.toString().trim()
            )
        }
        // Third-party login only checks the agreement box, because the phone and code fields play
        // no part in it.
        findViewById<TextView>(R.id.tvWechat).setOnClickListener() {
            if (!findViewById<CheckBox>(R.id.cbUser).isChecked) {
                showToast("请先同意用户协议及相关文件")
                return@setOnClickListener
            }
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
        findViewById<TextView>(R.id.tvQQ).setOnClickListener {
            if (!findViewById<CheckBox>(R.id.cbUser).isChecked) {
                showToast("请先同意用户协议及相关文件")
                return@setOnClickListener
            }
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
        }
        registerObserve()
    }

    /**
     * The WeChat and QQ buttons share this listener, and onComplete uses the platform argument to
     * tell them apart.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        override fun onStart(platform: SHARE_MEDIA) {}

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param map 用户资料返回
         */
        override fun onComplete(platform: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
            val builder = StringBuilder()
            for (key in map.keys) {
                builder.append(key).append(" : ").append(map[key]).append("\n")
            }
            // getString throws JSONException when a key is absent, so the map must hold uid, name,
            // gender and iconurl for either login call to run.
            var json = JSONObject(map)
            val openId = json.getString("uid")//搜索微信返回字段
            val nickName = json.getString("name")
            val gender = json.getString("gender")
            val avatar = json.getString("iconurl")
            // Gender is sent as a code string: a value equal to 男 becomes "0", and anything else,
            // empty included, becomes "1".
            if (platform == SHARE_MEDIA.WEIXIN) {
                //微信登陆成功
                mViewModel.weChatLogin(openId, nickName, avatar, if ("男" == gender) "0" else "1")

            } else {
                //qq登陆成功
                mViewModel.QQLogin(openId, nickName, avatar, if ("男" == gender) "0" else "1")
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            // A failed authorization only shows the throwable's message, and no view model call is
            // made.
            showToast("失败：" + t.message)
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         */
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they stop receiving updates once
     * it is destroyed.
     */
    private fun registerObserve() {
        mViewModel.loginLiveData.observe(this, object : IStateObserver<LoginData>(null) {
            // On success the JWT is saved under KEY_JWT through SpUtils before the screen
            // finishes, so later requests can read it.
            override fun onDataChange(data: LoginData?) {
                showToast("登录成功")
                SpUtils.put("KEY_JWT", data!!.jwt)
                finish()
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })
        //获取短信验证码
        mViewModel.phoneCodeLiveData.observe(this,
            object : IStateObserver<PhoneCodeData>(null) {
                // Overriding onChanged directly handles every response the same way and simply
                // shows the server's msg text.
                override fun onChanged(t: BaseResp<PhoneCodeData>) {
                    showToast(t.msg!!)
                }

                override fun onReload(v: View?) {
                    TODO("Not yet implemented")
                }
            })


    }


    /**
     * The scope is cancelled first, which ends any countdown, and then the share SDK's hold on
     * this activity is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
        UMShareAPI.get(this).release()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        // The share SDK is given the saved state so it can keep its authorization state if the
        // activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Authorization results return through onActivityResult, and passing them to UMShareAPI is
        // what lets authListener be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
