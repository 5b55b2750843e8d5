/*
 * Shows the signed-in account's phone number and its WeChat and QQ bindings, and offers rebinding
 * the phone, binding or unbinding WeChat or QQ, account cancellation and logout. Each onStart asks
 * MyViewModel for account info, and the userInfoLiveData observer writes it into three TextViews.
 * Those texts then decide what a row tap does: a non-blank name leads to an unbind confirmation,
 * and a blank one starts platform authorization through UMShareAPI. A successful authorization
 * reaches authListener, which calls bindingWechat or bindingQQ. Any success on
 * commonSuccessLiveData fetches the info again, so the rows update.
 */
package cn.valritor.my.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.event.FinishActivityEvent
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.ui.dialog.DialogCommon
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityAcountManageLayoutBinding
import cn.valritor.my.resp.UserInfoData
import cn.valritor.my.viewmodel.MyViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/my/AcountManageActivity")
class AcountManageActivity : BaseActivity<ActivityAcountManageLayoutBinding>() {

    private val mViewModel: MyViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_acount_manage_layout

    /**
     * The fetch runs on every onStart, not only at creation, so returning from the phone-binding
     * or other screens shows the current bindings again.
     */
    override fun onStart() {
        super.onStart()
        mViewModel.getAcconutInfo()

    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle(resources.getString(R.string.text_user_manage))
        setToolbarBackFinish()
        findViewById<LinearLayout>(R.id.LL1).setOnClickListener {
            // The displayed phone number, trimmed, is passed under the "phone" extra; before the
            // first info response arrives it may be blank.
            ARouter.getInstance().build("/my/BindingPhoneActivity").withString("phone", findViewById<TextView>(R.id.tvPhone).text.toString().trim()).navigation()
        }

        findViewById<LinearLayout>(R.id.LL2).setOnClickListener {
            // The label's text is the only record of binding state here: non-blank means WeChat is
            // bound. Until userInfoLiveData has filled it, a tap is treated as unbound and starts
            // authorization.
            val content = findViewById<TextView>(R.id.tvWechat).text.toString()
            if (!TextUtils.isEmpty(content.trim())) {
                // The dialog cannot be closed by a back press or an outside touch, so only its own
                // buttons end it; define() runs on confirmation.
                XPopup.Builder(this@AcountManageActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(DialogCommon(this@AcountManageActivity, "解除绑定", "解除绑定后将无法 使用此微信账号登录" , object : DialogCommon.DialogCommonListener {
                            override fun define() {
                                // The platform is chosen by this literal string, "weChat" here and
                                // "QQ" in the row below; the result arrives through
                                // commonSuccessLiveData.
                                mViewModel.unBindingWeChatOrQQ("weChat")
                            }
                        }))
                        .show()

            } else {
                // Authorization is asynchronous; its result arrives in authListener, which
                // receives it through onActivityResult below.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
            }
        }

        findViewById<LinearLayout>(R.id.LL3).setOnClickListener {
            val content = findViewById<TextView>(R.id.tvQQ).text.toString()
            if (!TextUtils.isEmpty(content.trim())) {
                XPopup.Builder(this@AcountManageActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(DialogCommon(this@AcountManageActivity, "解除绑定", "解除绑定后将无法 使用此QQ账号登录" , object : DialogCommon.DialogCommonListener {
                            override fun define() {
                                mViewModel.unBindingWeChatOrQQ("QQ")
                            }
                        }))
                        .show()

            } else {
                // The same authListener is shared with the WeChat row and tells the two apart by
                // its platform argument.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
            }
        }

        findViewById<TextView>(R.id.tvCancleUser).setOnClickListener {
            ARouter.getInstance().build("/my/CancleUserActivity").navigation()
        }
        findViewById<TextView>(R.id.tvLoginOut).setOnClickListener {
            XPopup.Builder(this@AcountManageActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(DialogCommon(this@AcountManageActivity, "退出登录", "退出登录会清空本地数据", object : DialogCommon.DialogCommonListener {
                    override fun define() {
                        // onLoginOut is called before finish, so it runs while this activity is
                        // still live.
                        onLoginOut()
                        finish()
                    }
                }))
                .show()
        }


        // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
        registerObserve()
    }

    var authListener: UMAuthListener = object : UMAuthListener {
        /**
         * @desc 授权开始的回调
         * @param platform
         */
        override fun onStart(platform: SHARE_MEDIA) {}

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param map 用户资料返回
         */
        override fun onComplete(platform: SHARE_MEDIA, action: Int, map: Map<String, String>) {
            val sb = StringBuilder()
            val iterator = map.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                sb.append(key).append(" : ").append(map[key]).append("\n")
            }
            // The map must hold "uid" and "name"; JSONObject.getString throws JSONException when a
            // key is missing, and then no binding call is made. For example, a WEIXIN result goes
            // to bindingWechat(uid, name), and any other platform goes to bindingQQ.
            val data = JSONObject(map)
            val openId = data.getString("uid")
            val nickName = data.getString("name")
            data.getString("gender")
            data.getString("iconurl")
            if (platform == SHARE_MEDIA.WEIXIN) {
                mViewModel.bindingWechat(openId, nickName)
            } else {
                mViewModel.bindingQQ(openId, nickName)
            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            showToast("失败：" + t.message)
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        }
    }

    private fun registerObserve() {

        mViewModel.userInfoLiveData.observe(this, object : IStateObserver<UserInfoData>(null) {
            override fun onDataChange(data: UserInfoData?) {
                // A null payload leaves the labels as they were, so the row taps keep behaving as
                // before.
                if (data != null) {
                    findViewById<TextView>(R.id.tvPhone).text = data.mobile
                    findViewById<TextView>(R.id.tvWechat).text = data.weChatNickName
                    findViewById<TextView>(R.id.tvQQ).text = data.qqNickName
                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })


        // Bind and unbind successes both land here. Fetching again refreshes the labels, and with
        // them whether the next tap unbinds or authorizes.
        mViewModel.commonSuccessLiveData.observe(this, object : IStateObserver<CommonSuccessData>(null) {
            override fun onChanged(t: BaseResp<CommonSuccessData>) {
                mViewModel.getAcconutInfo()
                showToast(t.msg!!)
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })


        // Any event posted on this bus key closes this screen, whatever its content.
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_FINISH_ACTIVITY", FinishActivityEvent("finish").javaClass).observe(this,
                Observer<FinishActivityEvent> {
                    finish()
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK's authorization returns through the activity result, so it is forwarded here;
        // without this, authListener's callbacks would not be delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
