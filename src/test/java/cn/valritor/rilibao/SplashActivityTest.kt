package cn.valritor.rilibao

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.valritor.AppTestCase
import cn.valritor.common.support.Constants
import cn.valritor.common.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashActivityTest : AppTestCase() {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun adsOn() {
        server.settings().addProperty("adSwitch", "ON")
    }

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { waitUntil(Duration.ofMillis(300)) { false } }

    private fun agree(splash: SplashActivity) = splash.findViewById<TextView>(R.id.tvOk).performClick()

    @Test
    fun firstStartAgreeWithAdsOffOpensMain() {
        server.settings().addProperty("adSwitch", "OFF")
        val splash = start()
        assertNotNull(splash.findViewById<TextView>(R.id.tvContent))
        agree(splash)
        assertTrue(SpUtils.getBoolean("SP_KEY_IS_FIRST"))
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("OFF", SpUtils.getString("KEY_ADSWITCH", ""))
    }

    @Test
    fun adsOnShowsTheSplashAdWithCountdownAndSkipOpensMainOnce() {
        val splash = start()
        agree(splash)
        assertTrue(waitUntil { splash.findViewById<View>(R.id.LL_Jump).visibility == View.VISIBLE })
        assertEquals(1, splash.findViewById<android.view.ViewGroup>(R.id.fl_content).childCount)
        waitUntil(Duration.ofMillis(1500)) { false }
        assertEquals("4", splash.findViewById<TextView>(R.id.tvTime).text.toString())
        splash.findViewById<View>(R.id.LL_Jump).performClick()
        waitUntil(Duration.ofSeconds(6)) { false }
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun splashAdFailingWithoutNetworkStillOpensMain() {
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        agree(start())
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeExits() {
        val splash = start()
        splash.findViewById<TextView>(R.id.tvCancle).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(SpUtils.getBoolean("SP_KEY_IS_FIRST"))
    }

    @Test
    fun linksOpenTheWebScreen() {
        val splash = start()
        val text = splash.findViewById<TextView>(R.id.tvContent).text as android.text.Spanned
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        links.sortBy { text.getSpanStart(it) }
        links[0].onClick(splash.findViewById(R.id.tvContent))
        val agreement = shadowOf(app).nextStartedActivity
        links[1].onClick(splash.findViewById(R.id.tvContent))
        val policy = shadowOf(app).nextStartedActivity
        assertEquals("cn.valritor.common.ui.WebviewActivity", agreement.component!!.className)
        assertEquals("https://app.example/agreement", agreement.getStringExtra(Constants.KEY_WEBVIEW_PATH))
        assertEquals("隐私政策", policy.getStringExtra(Constants.KEY_WEBVIEW_TITLE))
        assertEquals("https://app.example/policy", policy.getStringExtra(Constants.KEY_WEBVIEW_PATH))
    }

    @Test
    fun laterStartSkipsTheDialog() {
        SpUtils.put("SP_KEY_IS_FIRST", true)
        server.settings().addProperty("adSwitch", "OFF")
        val splash = start()
        assertNull(splash.findViewById<TextView>(R.id.tvContent))
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
    }
}
