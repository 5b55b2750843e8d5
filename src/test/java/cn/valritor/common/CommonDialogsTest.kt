/*
 * Shows the app's shared dialogs through XPopup over a bare FragmentActivity, or through
 * MainActivity's own version check, and drives them by clicking their views by id. updateDialog
 * changes the server's version and ad settings so MainActivity offers an update, and restore puts
 * back versionNo, versionWay and adSwitch after every test so the next test sees the defaults.
 * Timed UI is run by advancing the main looper in fake time. Work done off the main thread, such
 * as the apk download, is polled for with waitUntil from AppTestCase, which returns false when it
 * times out.
 */
package cn.valritor.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.valritor.AppTestCase
import cn.valritor.common.ui.dialog.DialogCollectRedPack
import cn.valritor.common.ui.dialog.DialogCommon
import cn.valritor.common.ui.dialog.DialogDescCommon
import cn.valritor.common.ui.dialog.VersionUpdateDialog
import cn.valritor.common.utils.FileUtils
import cn.valritor.rilibao.MainActivity
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The shared dialogs, shown with XPopup over a screen as the app shows them. */
class CommonDialogsTest : AppTestCase() {

    /**
     * A fresh host per test, so a dialog left open by one test is never found by the next.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Both helpers search the activity's whole window, where XPopup attaches its dialogs, so they
     * reach views inside an open dialog.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    @After
    fun restore() {
        // Puts back what updateDialog overrides: version 1, optional update and ads on.
        server.settings().addProperty("versionNo", "1")
        server.settings().addProperty("versionWay", "optionalUpd")
        server.settings().addProperty("adSwitch", "ON")
    }

    @Test
    fun commonDialogCancelsOrConfirmsAndDescDialogShowsItsText() {
        val host = host()
        var defined = 0
        val listener = object : DialogCommon.DialogCommonListener {
            override fun define() {
                defined++
            }
        }
        // DialogCommon takes a title, a text and a listener whose define is the confirm action.
        XPopup.Builder(host).asCustom(DialogCommon(host, "退出登录", "退出登录会清空本地数据", listener)).show()
        assertEquals(listOf("退出登录", "退出登录会清空本地数据"), listOf(host.text(R.id.tv_title), host.text(R.id.tv_content)))
        // Cancel dismisses: the title view leaves the window and define is not called.
        host.tap(R.id.tv_cancel)
        assertNull(host.findViewById(R.id.tv_title))
        assertEquals(0, defined)
        XPopup.Builder(host).asCustom(DialogCommon(host, "解除绑定", "解除绑定后将无法登录", listener)).show()
        // Confirm dismisses and calls define once.
        host.tap(R.id.tv_define)
        assertNull(host.findViewById(R.id.tv_title))
        assertEquals(1, defined)

        // DialogDescCommon has no listener; it only shows its title and text.
        XPopup.Builder(host).asCustom(DialogDescCommon(host, "紫外线指数", "紫外线强度较弱")).show()
        assertEquals(listOf("紫外线指数", "紫外线强度较弱"), listOf(host.text(R.id.tv_title), host.text(R.id.tv_content)))
    }

    @Test
    fun redPackCloseShowsAfterTheCountdownAndBothButtonsCallTheListener() {
        val host = host()
        val calls = ArrayList<String>()
        val listener = object : DialogCollectRedPack.OnDialogCollectRedPackListener {
            override fun onRewardVideoAd() {
                calls += "reward"
            }

            override fun onInterstitialAd() {
                calls += "interstitial"
            }
        }
        // Back and outside taps are turned off, so the dialog closes through its own buttons in
        // this test.
        fun show() = XPopup.Builder(host).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(DialogCollectRedPack(host, listener)).show()
        show()
        val looper = shadowOf(Looper.getMainLooper())
        // At 2.9 s of fake time the close button is still hidden; after 0.2 s more (3.1 s in all)
        // it shows, so the countdown ends between those two times.
        looper.idleFor(Duration.ofMillis(2900))
        assertEquals(View.INVISIBLE, host.findViewById<View>(R.id.ivClose).visibility)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.ivClose).visibility)
        // Close calls onInterstitialAd and dismisses, which is why interstitial comes first in the
        // list asserted below.
        host.tap(R.id.ivClose)
        assertNull(host.findViewById(R.id.ivClose))
        show()
        // Collect calls onRewardVideoAd and dismisses.
        host.tap(R.id.ivCollect)
        assertNull(host.findViewById(R.id.ivCollect))
        assertEquals(listOf("interstitial", "reward"), calls)
    }

    /** MainActivity's version check with a newer version on the server. */
    private fun updateDialog(way: String): VersionUpdateDialog {
        // Ads go off, and versionNo 2 is above the default of 1 that restore puts back, so the
        // server reports a newer version; way picks a forced or an optional update.
        server.settings().addProperty("adSwitch", "OFF")
        server.settings().addProperty("versionNo", "2")
        server.settings().addProperty("versionWay", way)
        // Building MainActivity runs its version check against the server.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = main.window.decorView as ViewGroup
        // The dialog is added to the decor view only after the server answers, and it is the last
        // child once shown.
        assertTrue(waitUntil { decor.getChildAt(decor.childCount - 1) is VersionUpdateDialog })
        return decor.getChildAt(decor.childCount - 1) as VersionUpdateDialog
    }

    @Test
    fun forcedUpdateDownloadsWithProgressThenInstalls() {
        val dialog = updateDialog("forceUpd")
        // A forced update hides cancel.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_cancel).visibility)
        dialog.findViewById<View>(R.id.tvUpdate).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The download runs in the background; when it ends the dialog starts an ACTION_VIEW
        // intent, polled for here.
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val install = shadowOf(app).nextStartedActivity
        // The apk is written to FileUtils.PATH under DES_TFILE_NAME, and the install intent points
        // at that file with the package archive type.
        val apk = File(FileUtils.PATH, FileUtils.DES_TFILE_NAME)
        assertEquals(apk.path, install.data!!.path)
        assertEquals("application/vnd.android.package-archive", install.type)
        // the served apk is 22 bytes: the bar ends full and the sizes show
        assertEquals(22L, apk.length())
        // The size row shows once downloading starts; max and progress are both the byte count, so
        // 22 of 22 means the whole file arrived.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.LL).visibility)
        val bar = dialog.findViewById<ProgressBar>(R.id.proBar)
        assertEquals(listOf(22, 22), listOf(bar.max, bar.progress))
        assertEquals("22B", dialog.findViewById<TextView>(R.id.tvTotalSize).text.toString())
        // Update is enabled again once the download has finished.
        assertTrue(dialog.findViewById<View>(R.id.tvUpdate).isEnabled)
    }

    @Test
    fun failedDownloadInstallsNothing() {
        val host = host()
        // An older file already sits at the apk path, so a failed download must not hand it to the
        // installer.
        File(FileUtils.PATH).mkdirs()
        File(FileUtils.PATH, FileUtils.DES_TFILE_NAME).writeText("an older package")
        // A path the test server does not serve, so the download fails.
        val url = System.getProperty("rilibao.server") + "/version/missing"
        XPopup.Builder(host).asCustom(VersionUpdateDialog(host, true, "1.1", url)).show()
        host.tap(R.id.tvUpdate)
        val app = RuntimeEnvironment.getApplication()
        // Nothing is started within 2 s: waitUntil times out and returns false, which is the
        // expected result.
        assertFalse(waitUntil(Duration.ofSeconds(2)) { shadowOf(app).peekNextStartedActivity() != null })
        // After the failure the update button is enabled again, so the user can retry.
        assertTrue(host.findViewById<View>(R.id.tvUpdate).isEnabled)
    }

    @Test
    fun optionalUpdateCanBeCancelled() {
        // An optional update shows cancel, and cancel detaches the dialog from its parent.
        val dialog = updateDialog("optionalUpd")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_cancel).visibility)
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertNull(dialog.parent)
    }
}
