/*
 * Binds a phone number to an account that has none, then replaces it with a second number through
 * the same row. The token comes from a direct API login and is put straight into SpUtils, so the
 * account screen loads that user without the login UI.
 */
package cn.valritor.my

import android.app.Activity
import cn.valritor.common.utils.SpUtils
import cn.valritor.rilibao.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController

class BindingPhoneTest : MyTestCase() {

    /** The phone row opens the phone screen; a code sent to the number binds it; back on the account screen. */
    private fun bindFromRow(account: ActivityController<Activity>, mobile: String) {
        account.get().tap(R.id.LL1)
        val phone = started().get()
        phone.type(R.id.etPhone, mobile)
        phone.tap(R.id.tvCode)
        // The code is sent in the background, so the test waits until the server holds one for
        // this number before reading it.
        assertTrue(waitUntil { server.captcha(mobile) != null })
        phone.type(R.id.etPwd, server.captcha(mobile)!!)
        phone.tap(R.id.tvLogin)
        assertTrue(waitUntil { phone.isFinishing })
        // Stopping and resuming the account screen brings it back the way it returns when the
        // phone screen closes, so it reloads and shows the new number.
        account.pause().stop().restart().resume()
        assertTrue(waitUntil { account.get().text(R.id.tvPhone) == mobile })
    }

    @Test
    fun bindThenChangePhone() {
        // a WeChat user has no phone yet
        runBlocking { SpUtils.put("KEY_JWT", api.weChatLogin("phone-test", "小王", "", "0").data!!.jwt) }
        val account = route("/my/AcountManageActivity")
        assertTrue(waitUntil { account.get().text(R.id.tvWechat) == "小王" })
        assertEquals("", account.get().text(R.id.tvPhone))
        bindFromRow(account, "13700000003")
        bindFromRow(account, "13700000004")
    }
}
