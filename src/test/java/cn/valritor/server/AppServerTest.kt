package cn.valritor.server

import cn.valritor.AppTestCase
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.DataState
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.common.utils.SpUtils
import cn.valritor.home.viewModel.HomeViewModel
import cn.valritor.my.viewmodel.MyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The app's view models and repositories against the server stand-in. */
class AppServerTest : AppTestCase() {

    /** Runs the call and waits for its answer on the live data. */
    private fun <T> StateLiveData<T>.answer(call: () -> Unit): BaseResp<T> {
        value = null
        call()
        assertTrue(waitUntil { value.let { it != null && it.dataState != DataState.STATE_LOADING } })
        return value!!
    }

    @Test
    fun captchaLoginThenUserInfo() {
        val my = GlobalContext.get().get<MyViewModel>()
        val mobile = "13900000001"
        assertEquals(200, my.phoneCodeLiveData.answer { my.sendPhoneCode(mobile) }.code)
        val captcha = server.captcha(mobile)!!
        // a wrong captcha is refused, the user info needs a login
        val wrong = my.loginLiveData.answer { my.login(mobile, if (captcha == "000000") "111111" else "000000") }
        assertEquals(DataState.STATE_FAILED to "验证码错误", wrong.dataState to wrong.msg)
        assertEquals(401, my.myUserInfoDataLiveData.answer { my.getUserInfo() }.code)

        // as LoginActivity keeps it
        SpUtils.put("KEY_JWT", my.loginLiveData.answer { my.login(mobile, captcha) }.data!!.jwt)
        val info = my.myUserInfoDataLiveData.answer { my.getUserInfo() }.data!!.userInfo
        assertEquals(listOf(mobile, "用户0001"), listOf(info.userMobile, info.userNickName))
        // the captcha was used up
        assertEquals("验证码错误", my.loginLiveData.answer { my.login(mobile, captcha) }.msg)
    }

    @Test
    fun newsPagesOfACategoryAndRecommendations() {
        val home = GlobalContext.get().get<HomeViewModel>()
        val pages = listOf("1", "2", "3").map { page ->
            home.newsInfoListDataLiveData.answer { home.getNewsInfoListData("wenhua", page) }.data!!.list
        }
        assertEquals(listOf(4, 2, 0), pages.map { it.size })
        val all = pages.flatten()
        assertEquals(6, all.map { it.infoId }.toSet().size)
        assertEquals(all.map { it.infoReleaseDate }.sortedDescending(), all.map { it.infoReleaseDate })
        // recommendations for an article are the category's other articles
        val first = all[0].infoId
        val recommended = home.recommendListDataLiveData.answer { home.getRecommendList("wenhua", "$first", "1") }.data!!.list
        assertEquals(all.drop(1).take(4).map { it.infoId }, recommended.map { it.infoId })
    }
}
