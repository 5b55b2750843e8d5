/*
 * Base for the my-module tests: it opens screens the way the app does and drives their views
 * directly. Navigation goes through ARouter or a tap, and Robolectric records each one as a
 * started intent. started() then builds that activity, so every tap that opens a screen must be
 * followed by exactly one started() call, or route() must be used. tap, tapText and the wheel
 * turns run the main looper afterwards, so posted work such as dialogs and toasts has happened
 * before the next assertion.
 */
package cn.valritor.my

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cn.valritor.AppTestCase
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.SpUtils
import cn.valritor.my.repo.MyApi
import cn.valritor.my.ui.MyFragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The my screens as the app opens them: routes, the My tab, popups over the window. */
abstract class MyTestCase : AppTestCase() {

    val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The MyApi comes from Koin's global container, and the tests call it directly to set up or
     * check server state.
     */
    val api: MyApi get() = GlobalContext.get().get()
    val jwt: String get() = AppHelper.getJwt()
    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /** Opens a route as the app does and starts the activity it asks for. */
    fun route(path: String, extras: Postcard.() -> Unit = {}): ActivityController<Activity> {
        // navigation() is given no context, so started() looks for the intent among the
        // application's started activities.
        ARouter.getInstance().build(path).apply(extras).navigation()
        return started()
    }

    fun open(path: String) = route(path).get()

    /** Starts the activity that the last tap asked for. */
    @Suppress("UNCHECKED_CAST")
    fun started(): ActivityController<Activity> {
        // nextStartedActivity takes the intent off the queue, so a second call sees the next one
        // or null.
        val intent = shadowOf(app).nextStartedActivity
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** The My tab, in a host as MainActivity's pager holds it. */
    fun myTab(): ActivityController<FragmentActivity> = Robolectric.buildActivity(FragmentActivity::class.java).setup().also {
        // commitNow adds the fragment at once, so its views exist when myTab returns.
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, MyFragment()).commitNow()
    }

    /** A user signed in by phone through the app's API, as the login screen does. */
    fun signIn(mobile: String) = runBlocking {
        api.sendPhoneCode(mobile)
        // The code is read back from the server for this number, and the !! fails if none was
        // sent.
        SpUtils.put("KEY_JWT", api.login(mobile, server.captcha(mobile)!!).data!!.jwt)
    }

    /**
     * Runs every task already due on the paused main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun Activity.tap(id: Int) = window.decorView.tap(id)

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int) = window.decorView.text(id)

    /** The popup shown last, over the window. */
    val Activity.popup: View get() = (window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /**
     * setText skips the keyboard but still runs text watchers and input filters.
     */
    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Taps the view showing this text (popups without ids). */
    fun Activity.tapText(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(window.decorView)!!.performClick()
        idle()
    }

    /** Turns a column of a date wheel the way a fling ends: value set, listener told. */
    fun ViewGroup.turn(column: Int, value: Int) {
        // setValueInternal is private. Its second argument makes NumberPicker call its
        // value-change listener, which the public setValue does not, so the dialog updates its
        // preview as after a fling.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(getChildAt(column), value, true)
    }

    /** Turns the lunar month column to the month of this name. */
    fun ViewGroup.turnMonth(name: String) = turn(1, (getChildAt(1) as NumberPicker).displayedValues.indexOf(name))
}
