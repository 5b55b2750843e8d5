/*
 * Drives one account through its whole life on the login and account screens: the agreement gate
 * on third-party login, binding and unbinding each provider, log-out, a second login through the
 * other provider, and cancellation. The steps must run in this order, because each one works on
 * the account and the stored token that the step before left behind. The QQ login only makes a new
 * user because QQ was unbound just before it. jwt is read after the key steps to see whether a
 * token is stored or cleared.
 */
package cn.valritor.my

import android.widget.CheckBox
import cn.valritor.rilibao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : MyTestCase() {

    @Test
    fun weChatAndQQLoginsBindingsLogOutAndCancel() {
        // WeChat login asks for the agreement
        val login = open("/my/LoginActivity")
        login.tap(R.id.tvWechat)
        assertEquals("请先同意用户协议及相关文件", toast)
        login.findViewById<CheckBox>(R.id.cbUser).isChecked = true
        login.tap(R.id.tvWechat)
        assertTrue(waitUntil { login.isFinishing })
        assertTrue(jwt.isNotEmpty())

        val account = open("/my/AcountManageActivity")
        assertTrue(waitUntil { account.text(R.id.tvWechat) == "微信用户" })
        assertEquals("", account.text(R.id.tvQQ))
        // bind QQ, unbind (after confirming) and bind WeChat again, unbind QQ
        account.tap(R.id.LL3)
        assertTrue(waitUntil { account.text(R.id.tvQQ) == "QQ用户" })
        assertEquals("绑定成功", toast)
        // Tapping a row that is already bound opens a confirm dialog instead of binding again, and
        // tv_define is its confirm button.
        account.tap(R.id.LL2)
        account.tap(R.id.tv_define)
        assertTrue(waitUntil { account.text(R.id.tvWechat) == "" })
        assertEquals("解绑成功", toast)
        account.tap(R.id.LL2)
        assertTrue(waitUntil { account.text(R.id.tvWechat) == "微信用户" })
        account.tap(R.id.LL3)
        account.tap(R.id.tv_define)
        assertTrue(waitUntil { account.text(R.id.tvQQ) == "" })

        // log out after confirming
        account.tap(R.id.tvLoginOut)
        account.tap(R.id.tv_define)
        // On confirm, log-out finishes the screen at once, so no wait is needed here, unlike the
        // bindings above.
        assertTrue(account.isFinishing)
        assertEquals("", jwt)

        // QQ login asks for the agreement too (a new user, as QQ is no longer bound)
        val qq = open("/my/LoginActivity")
        qq.tap(R.id.tvQQ)
        assertEquals("请先同意用户协议及相关文件", toast)
        qq.findViewById<CheckBox>(R.id.cbUser).isChecked = true
        qq.tap(R.id.tvQQ)
        assertTrue(waitUntil { qq.isFinishing })
        val qqAccount = open("/my/AcountManageActivity")
        assertTrue(waitUntil { qqAccount.text(R.id.tvQQ) == "QQ用户" })
        assertEquals("", qqAccount.text(R.id.tvWechat))

        // cancel the account: agreement, then the dialog's confirm; the account screen closes too
        qqAccount.tap(R.id.tvCancleUser)
        // The cancel screen is started by the tap, so it is built from the intent that tap
        // recorded.
        val cancel = started().get()
        cancel.tap(R.id.tvLoginOut)
        assertEquals("请同意注销协议", toast)
        cancel.findViewById<CheckBox>(R.id.cb).isChecked = true
        cancel.tap(R.id.tvLoginOut)
        cancel.tap(R.id.tv_cancel)
        // Dismissing with tv_cancel must leave the screen open, so the condition has to stay false
        // for the whole second.
        assertFalse(waitUntil(java.time.Duration.ofSeconds(1)) { cancel.isFinishing })
        cancel.tap(R.id.tvLoginOut)
        cancel.tap(R.id.tv_define)
        assertTrue(waitUntil { cancel.isFinishing && qqAccount.isFinishing })
        assertEquals("", jwt)
    }
}
