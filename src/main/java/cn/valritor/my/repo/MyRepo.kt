/*
 * Turns each account-related MyApi call into a suspend function that wraps the call in a lambda
 * and passes it, with a caller-supplied StateLiveData, to executeResp from BaseRepository. No
 * function returns the response. Results go only into the StateLiveData the caller passes. Calls
 * that take a jwt forward it unchanged, while the login and code-sending calls take none.
 */
package cn.valritor.my.repo

import cn.valritor.common.base.BaseRepository
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.my.resp.LoginData
import cn.valritor.my.resp.MySamllToolsData
import cn.valritor.my.resp.MyUserInfoData
import cn.valritor.my.resp.PhoneCodeData
import cn.valritor.my.resp.UserInfoData

/**
 * The injected service is the only state, and no results are kept between calls.
 */
class MyRepo(private val service: MyApi) :BaseRepository() {
    suspend fun smallTools(stateLiveData: StateLiveData<MySamllToolsData>) {
        // The argument "user" is fixed here, so callers cannot request any other value.
        executeResp({ service.smallTools("user") }, stateLiveData)
    }

    suspend fun getUserInfo(jwt: String, stateLiveData: StateLiveData<MyUserInfoData>) {
        // The call is wrapped in a lambda rather than made directly, so it runs only when
        // executeResp invokes it.
        executeResp({ service.getUserInfo(jwt) }, stateLiveData)
    }

    suspend fun editUser(
        jwt: String,
        userInfo: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        // userInfo is sent as a single string, and its content is built by the caller.
        executeResp({ service.editUser(jwt, userInfo) }, stateLiveData)
    }

    suspend fun cancleAccount(jwt: String, stateLiveData: StateLiveData<CommonSuccessData>) {
        executeResp({ service.cancleAccount(jwt) }, stateLiveData)
    }

    suspend fun unBindingWeChatOrQQ(
        jwt: String,
        accountType: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        // The same endpoint serves both unbinding cases, distinguished only by the accountType
        // value passed through.
        executeResp({ service.unBindingWeChatOrQQ(jwt, accountType) }, stateLiveData)
    }

    suspend fun bindingQQ(
        jwt: String,
        userQqUnionId: String,
        userNickName: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        executeResp({ service.bindingQQ(jwt, userQqUnionId, userNickName) }, stateLiveData)
    }

    suspend fun bindingWechat(
        jwt: String,
        userWxUnionId: String,
        userNickName: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        // The arguments match bindingQQ in order, so the two binding flows differ only in which
        // MyApi method runs.
        executeResp({ service.bindingWechat(jwt, userWxUnionId, userNickName) }, stateLiveData)
    }

    suspend fun updataPhone(
        jwt: String,
        newMobile: String,
        captcha: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        // This takes the same arguments as bindingPhone below but calls a different endpoint.
        executeResp({service.updataPhone(jwt,newMobile,captcha)},stateLiveData)
    }

    suspend fun bindingPhone(
        jwt: String,
        mobile: String,
        captcha: String,
        stateLiveData: StateLiveData<CommonSuccessData>
    ) {
        executeResp({service.bindingPhone(jwt,mobile,captcha)},stateLiveData)
    }

    suspend fun getAcconutInfo(jwt: String,  stateLiveData: StateLiveData<UserInfoData>){
        executeResp({service.getAcconutInfo(jwt)},stateLiveData)
    }

    suspend fun QQLogin(
        userQqUnionId: String,
        userNickName: String,
        userHeadPortrait: String,
        userGender: String,
        stateLiveData: StateLiveData<LoginData>
    ) {
        // No jwt is sent, and the four profile fields are forwarded in the order shown.
        executeResp({service.QQLogin(userQqUnionId,userNickName,userHeadPortrait,userGender)},stateLiveData)
    }

    suspend fun weChatLogin(
        userWxUnionId: String,
        userNickName: String,
        userHeadPortrait: String,
        userGender: String,
        stateLiveData: StateLiveData<LoginData>
    ) {
        executeResp({service.weChatLogin(userWxUnionId,userNickName,userHeadPortrait,userGender)},stateLiveData)
    }

    suspend fun sendPhoneCode(mobile: String, stateLiveData: StateLiveData<PhoneCodeData>) {
        executeResp({service.sendPhoneCode(mobile)},stateLiveData)
    }

    suspend fun login(mobile: String, captcha: String, stateLiveData: StateLiveData<LoginData>) {
        // The captcha is a plain argument here, and nothing in this class links it to the
        // sendPhoneCode call.
        executeResp({service.login(mobile,captcha)},stateLiveData)
    }
}
