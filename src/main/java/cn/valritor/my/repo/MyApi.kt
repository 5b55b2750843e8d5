package cn.valritor.my.repo

import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.network.BaseResp
import cn.valritor.my.resp.LoginData
import cn.valritor.my.resp.MySamllToolsData
import cn.valritor.my.resp.MyUserInfoData
import cn.valritor.my.resp.PhoneCodeData
import cn.valritor.my.resp.UserInfoData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every endpoint is a form-encoded POST, reads included. The leading slash in each path makes
 * Retrofit resolve it from the host root, which drops any path segment in the base URL.
 */
interface MyApi {
    /**
     * 发送手机验证码
     * @param mobile 手机号
     */
    @FormUrlEncoded
    @POST("/calendar/account/mobile/captcha")
    suspend fun sendPhoneCode(@Field("mobile") mobile: String): BaseResp<PhoneCodeData>

    /**
     * 手机号登录
     * @param mobile 手机号
     * @param captcha 验证码
     */
    @FormUrlEncoded
    @POST("/calendar/account/login/mobile")
    suspend fun login(@Field("mobile") mobile: String, @Field("captcha") captcha: String): BaseResp<LoginData>

    /**
     * 微信登录
     * @param userWxUnionId 微信唯一标示
     * @param userNickName 微信昵称
     * @param userHeadPortrait 微信头像，网络地址
     * @param userGender 性别
     */
    @FormUrlEncoded
    @POST("/calendar/account/login/weChat")
    suspend fun weChatLogin(
        @Field("userWxUnionId") userWxUnionId: String,
        @Field("userNickName") userNickName: String,
        @Field("userHeadPortrait") userHeadPortrait: String,
        @Field("userGender") userGender: String
    ): BaseResp<LoginData>

    /**
     * qq登录
     * @param userQqUnionId QQ唯一标示
     * @param userNickName QQ昵称
     * @param userHeadPortrait QQ头像，网络地址
     * @param userGender 性别
     */
    @FormUrlEncoded
    @POST("/calendar/account/login/QQ")
    suspend fun QQLogin(
        @Field("userQqUnionId") userQqUnionId: String,
        @Field("userNickName") userNickName: String,
        @Field("userHeadPortrait") userHeadPortrait: String,
        @Field("userGender") userGender: String
    ): BaseResp<LoginData>

    /**
     * 更新手机号
     * @param jwt 登录之后拿到的jwt
     * @param newMobile 新手机号
     * @param captcha 新手机验证码
     */
    @FormUrlEncoded
    @POST("/calendar/account/change/mobile")
    suspend fun updataPhone(
        @Field("jwt") jwt: String,
        @Field("newMobile") newMobile: String,
        @Field("captcha") captcha: String
    ): BaseResp<CommonSuccessData>

    /**
     * 绑定手机号
     * @param jwt 登录之后拿到的jwt
     * @param mobile 手机号
     * @param captcha 验证码
     */
    @FormUrlEncoded
    @POST("/calendar/account/binding/mobile")
    suspend fun bindingPhone(
        @Field("jwt") jwt: String,
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String
    ): BaseResp<CommonSuccessData>

    /**
     * 绑定微信
     * @param jwt 登录之后拿到的jwt
     * @param userWxUnionId 微信唯一标示
     * @param userNickName 微信昵称
     */
    @FormUrlEncoded
    @POST("/calendar/account/binding/weChat")
    suspend fun bindingWechat(
        @Field("jwt") jwt: String,
        @Field("userWxUnionId") userWxUnionId: String,
        @Field("userNickName") userNickName: String,
    ): BaseResp<CommonSuccessData>

    /**
     * 绑定QQ
     * @param jwt 登录之后拿到的jwt
     * @param userQqUnionId QQ唯一标示
     * @param userNickName QQ昵称
     */
    @FormUrlEncoded
    @POST("/calendar/account/binding/QQ")
    suspend fun bindingQQ(
        @Field("jwt") jwt: String,
        @Field("userQqUnionId") userQqUnionId: String,
        @Field("userNickName") userNickName: String
    ): BaseResp<CommonSuccessData>

    /**
     * 获取用户绑定信息
     * @param jwt 登录之后拿到的jwt
     */
    @FormUrlEncoded
    @POST("/calendar/account/binding/info")
    suspend fun getAcconutInfo(
        @Field("jwt") jwt: String
    ): BaseResp<UserInfoData>

    /**
     *  解绑账号
     * @param jwt 登录之后拿到的jwt
     * @param accountType 要解绑的账号类型
     */
    @FormUrlEncoded
    @POST("/calendar/account/unbound")
    suspend fun unBindingWeChatOrQQ(
        @Field("jwt") jwt: String,
        @Field("accountType") accountType: String
    ): BaseResp<CommonSuccessData>

    /**
     * 注销账户
     * @param jwt 登录之后拿到的jwt
     */
    @FormUrlEncoded
    @POST("/calendar/account/cancel")
    suspend fun cancleAccount(
        @Field("jwt") jwt: String
    ): BaseResp<CommonSuccessData>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/calendar/user/info")
    suspend fun getUserInfo(@Field("jwt") jwt: String): BaseResp<MyUserInfoData>

    /**
     * 编辑用户信息
     */
    @FormUrlEncoded
    @POST("/calendar/user/info/edit")
    suspend fun editUser(
        @Field("jwt") jwt: String,
        @Field("userInfo") userInfo: String
    ): BaseResp<CommonSuccessData>


    /**
     * 获取小工具列表
     * @param gadgetModule 小工具模块
     */
    @FormUrlEncoded
    @POST("/calendar/gadget/list")
    suspend fun smallTools(@Field("gadgetModule") gadgetModule: String): BaseResp<MySamllToolsData>

}
