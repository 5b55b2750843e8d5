/*
 * Logs in by phone from the My tab, then checks the tab afterwards. The flow covers the code
 * request, the agreement gate, a refused wrong code, and then a success that stores a token. The
 * server's default nickname ends in the number's last four digits, 0002 for 13900000002.
 */
package cn.valritor.my

import android.view.View
import android.widget.CheckBox
import cn.valritor.rilibao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LoginTest : MyTestCase() {

    @Test
    fun phoneLoginThenTheTabShowsTheProfile() {
        val tabRun = myTab()
        val tab = tabRun.get()
        tab.tap(R.id.tvLogin)
        val login = started().get()
        val mobile = "13900000002"
        login.type(R.id.etPhone, mobile)
        login.tap(R.id.tvCode)
        assertTrue(waitUntil { toast == "验证码已发送" })
        // The code button is disabled after a send.
        assertFalse(login.findViewById<View>(R.id.tvCode).isEnabled)
        val code = server.captcha(mobile)!!

        // the agreement first
        login.type(R.id.etPwd, code)
        login.tap(R.id.tvLogin)
        assertEquals("请先同意用户协议及相关文件", toast)
        login.findViewById<CheckBox>(R.id.cbUser).isChecked = true
        // a wrong code is refused
        login.type(R.id.etPwd, if (code == "000000") "111111" else "000000")
        login.tap(R.id.tvLogin)
        assertFalse(waitUntil(Duration.ofSeconds(2)) { login.isFinishing })
        assertEquals("", jwt)

        login.type(R.id.etPwd, code)
        login.tap(R.id.tvLogin)
        assertTrue(waitUntil { login.isFinishing })
        assertEquals("登录成功", toast)
        assertTrue(jwt.isNotEmpty())

        // back on the tab: the profile from the server
        tabRun.pause().resume()
        assertTrue(waitUntil { tab.text(R.id.tvLogin) == "用户0002" })
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.tvEdit).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.tvLook).visibility)
        tab.tap(R.id.tvEdit)
        assertEquals("cn.valritor.my.ui.activity.EditDataActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
