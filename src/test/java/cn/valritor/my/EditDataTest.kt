/*
 * Edits every field of a phone user's profile on EditDataActivity, saves it, and checks both the
 * reopened screen and the server's copy. The text fields share one dialog, whose editNikeName
 * input and tv_define button serve both the nickname and the real name. The choice fields use
 * wheel pickers reached through pick(), and the avatar goes through the gallery result path. The
 * save at the end sends everything edited before it.
 */
package cn.valritor.my

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.EditText
import cn.valritor.my.ui.activity.EditDataActivity
import cn.valritor.rilibao.R
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

class EditDataTest : MyTestCase() {

    /** Taps the item at this index of the n-th wheel in the window. */
    private fun Activity.pick(wheel: Int, index: Int) {
        val wheels = ArrayList<WheelView>()
        fun collect(v: android.view.View) {
            // Walks the view tree depth-first, so the wheels are numbered in layout order, and it
            // does not look inside a WheelView.
            if (v is WheelView) wheels.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(window.decorView)
        (wheels[wheel].getChildAt(0) as ViewGroup).getChildAt(index).performClick()
    }

    private fun Activity.name(row: Int, name: String) {
        tap(row)
        type(R.id.editNikeName, name)
        tap(R.id.tv_define)
    }

    @Test
    fun editAndSaveTheProfile() {
        signIn("13600000005")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val run = route("/my/EditDataActivity")
        val edit = run.get() as EditDataActivity
        assertTrue(waitUntil { edit.text(R.id.tvNikeName) == "用户0005" })

        // avatar: picked from the gallery, uploaded; the nickname typed before stays
        edit.name(R.id.LLNikeName, "小明")
        edit.tap(R.id.LLHead)
        // The gallery is opened for a result, so the request code recorded here is the one the
        // result must carry.
        val gallery = shadowOf(edit).nextStartedActivityForResult
        assertEquals(188, gallery.requestCode)
        val pic = File(app.cacheDir, "head.png")
        // An 8 by 8 PNG is enough, because the upload only needs a file that exists.
        pic.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Both paths point at the same file, so the screen finds it whichever one it reads.
        val media = LocalMedia().apply { compressPath = pic.path; realPath = pic.path }
        // The result is delivered between restart and resume, which is where Android delivers it
        // when the gallery closes.
        run.pause().stop().restart()
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        run.resume()
        assertTrue(waitUntil { edit.headUrl != null })
        assertFalse(waitUntil(Duration.ofSeconds(1)) { edit.text(R.id.tvNikeName) != "小明" })

        // a real name keeps 4 letters
        edit.tap(R.id.LLrealName)
        edit.type(R.id.editNikeName, "欧阳小明明")
        // setText still runs the field's input filters, so the fifth letter is dropped here.
        assertEquals("欧阳小明", edit.findViewById<EditText>(R.id.editNikeName).text.toString())
        edit.tap(R.id.tv_define)
        edit.tap(R.id.LLSex)
        edit.pick(0, 1)
        edit.tap(R.id.tv_define)
        assertEquals("女", edit.text(R.id.tvSex))

        // birthday, solar then lunar
        edit.tap(R.id.LLbirthday)
        edit.findViewById<ViewGroup>(R.id.changeLunar).apply { turn(0, 1990); turn(1, 3); turn(2, 7) }
        edit.tap(R.id.tvDefine)
        assertEquals("1990-3-7", edit.text(R.id.tvbirthday))
        edit.tap(R.id.LLbirthday)
        edit.tap(R.id.tvLunar)
        edit.findViewById<ViewGroup>(R.id.changeLunar).apply { turn(0, 1990); turnMonth("正月"); turn(2, 1) }
        edit.tap(R.id.tvDefine)
        assertEquals("1990年正月初一", edit.text(R.id.tvbirthday))

        // region: province, then one of its cities
        edit.tap(R.id.LLaddress)
        edit.pick(0, 2)
        edit.pick(1, 1)
        // The region picker's confirm button has no id, so it is found by its text.
        edit.tapText("确定")
        assertEquals("广东省深圳市", edit.text(R.id.tvaddress))

        edit.tap(R.id.tvRightTitle)
        assertTrue(waitUntil { edit.isFinishing })
        assertEquals("保存成功", toast)

        // shown again
        val again = open("/my/EditDataActivity")
        assertTrue(waitUntil { again.text(R.id.tvNikeName) == "小明" })
        assertEquals(listOf("欧阳小明", "女", "1990年正月初一", "广东省深圳市"),
            listOf(R.id.tvRealName, R.id.tvSex, R.id.tvbirthday, R.id.tvaddress).map { again.text(it) })
        val saved = runBlocking { api.getUserInfo(jwt).data!!.userInfo }
        // The avatar address the screen kept after the upload must be the one the server stored.
        assertEquals(edit.headUrl, saved.userHeadPortrait)
        // the lunar birthday keeps its Gregorian day
        assertEquals(listOf("lunar", "1990-1-27"), listOf(saved.userBirthdayType, saved.userBirthdaySolar))
    }
}
