/*
 * Forwards each account action from the UI to MyRepo, launching every call in viewModelScope and
 * handing the repository a StateLiveData to post its result into, which the screen observes.
 * Account calls read the JWT from AppHelper at launch time. The three login calls and
 * sendPhoneCode send no JWT. Several actions share one LiveData, so an observer sees whichever of
 * them posted last.
 */
package cn.valritor.my.viewmodel

import androidx.lifecycle.viewModelScope
import cn.valritor.common.base.BaseViewModel
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.common.utils.AppHelper
import cn.valritor.my.repo.MyRepo
import cn.valritor.my.resp.LoginData
import cn.valritor.my.resp.MySamllToolsData
import cn.valritor.my.resp.MyUserInfoData
import cn.valritor.my.resp.PhoneCodeData
import cn.valritor.my.resp.UserInfoData
import kotlinx.coroutines.launch

/**
 * 类的功能描述:账户业务
 */
class MyViewModel(private val repo: MyRepo) : BaseViewModel() {
    /**
     * Shared by login, QQLogin and weChatLogin, so a single observer handles all three sign-in
     * paths.
     */
    val loginLiveData = StateLiveData<LoginData>()
    val phoneCodeLiveData = StateLiveData<PhoneCodeData>()
    val userInfoLiveData = StateLiveData<UserInfoData>()
    /**
     * Shared by editUser, cancleAccount, unBindingWeChatOrQQ, bindingQQ, bindingWechat,
     * updataPhone and bindingPhone; a result carries no mark of which action produced it.
     */
    val commonSuccessLiveData = StateLiveData<CommonSuccessData>()
    val myUserInfoDataLiveData = StateLiveData<MyUserInfoData>()
    val myToolsDataLiveData = StateLiveData<MySamllToolsData>()

    fun smallTools() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a result may
        // never be posted if the screen closes first.
        viewModelScope.launch {
            repo.smallTools(myToolsDataLiveData)
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // The token is fetched when the coroutine starts, not when the ViewModel is built, so
            // a JWT stored after login is picked up.
            repo.getUserInfo(AppHelper.getJwt(), myUserInfoDataLiveData)
        }
    }


    fun editUser(userInfo:String) {
        viewModelScope.launch {
            repo.editUser(AppHelper.getJwt(), userInfo, commonSuccessLiveData)
        }
    }

    fun cancleAccount() {
        viewModelScope.launch {
            repo.cancleAccount(AppHelper.getJwt(), commonSuccessLiveData)
        }
    }

    fun unBindingWeChatOrQQ(accountType: String) {
        viewModelScope.launch {
            repo.unBindingWeChatOrQQ(AppHelper.getJwt(), accountType, commonSuccessLiveData)
        }
    }

    fun bindingQQ(userQqUnionId: String, userNickName: String) {
        viewModelScope.launch {
            repo.bindingQQ(AppHelper.getJwt(), userQqUnionId, userNickName, commonSuccessLiveData)
        }
    }

    fun bindingWechat(userWxUnionId: String, userNickName: String) {
        viewModelScope.launch {
            repo.bindingWechat(AppHelper.getJwt(), userWxUnionId, userNickName, commonSuccessLiveData)
        }
    }

    fun updataPhone(newMobile: String, captcha: String) {
        viewModelScope.launch {
            repo.updataPhone(AppHelper.getJwt(), newMobile, captcha, commonSuccessLiveData)
        }
    }

    fun bindingPhone(mobile: String, captcha: String) {
        viewModelScope.launch {
            repo.bindingPhone(AppHelper.getJwt(), mobile, captcha, commonSuccessLiveData)
        }
    }

    fun getAcconutInfo() {
        viewModelScope.launch {
            // Posts into userInfoLiveData, kept apart from myUserInfoDataLiveData, which
            // getUserInfo fills.
            repo.getAcconutInfo(AppHelper.getJwt(), userInfoLiveData)
        }
    }

    fun QQLogin(userQqUnionId: String, userNickName: String, userHeadPortrait: String, userGender: String) {
        viewModelScope.launch {
            repo.QQLogin(userQqUnionId,userNickName,userHeadPortrait,userGender,loginLiveData)
        }
    }  fun weChatLogin(userWxUnionId: String, userNickName: String, userHeadPortrait: String, userGender: String) {
        // Same shape as QQLogin but passes the WeChat union id; both post into loginLiveData.
        viewModelScope.launch {
            repo.weChatLogin( userWxUnionId,userNickName,userHeadPortrait,userGender,loginLiveData)
        }
    }

    fun sendPhoneCode(mobile: String) {
        viewModelScope.launch {
            // Sent with no JWT, like the login calls.
            repo.sendPhoneCode(mobile, phoneCodeLiveData)
        }
    }

    fun login(mobile: String, captcha: String) {
        viewModelScope.launch {
            repo.login(mobile, captcha, loginLiveData)
        }
    }
}
