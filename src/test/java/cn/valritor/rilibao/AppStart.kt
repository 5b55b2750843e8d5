/*
 * Runs the whole app once in Robolectric against a local AppServer and writes a PNG of each screen
 * it reaches. First it sets the server address and grants the runtime permissions, so no prompt
 * stops startup. It then passes the splash screen and its privacy dialog, waits for the splash to
 * start MainActivity, and taps each of the five bottom tabs. run() advances both real time and the
 * looper, because server replies come from other threads while the app's timers run on the main
 * looper.
 */
package cn.valritor.rilibao

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import cn.valritor.server.AppServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): does the host's part. Starts the app's server stand-in, then runs the
 * app in Robolectric as the launcher would (MainApp, SplashActivity, MainActivity and its tabs) and
 * saves a PNG of each screen it reaches in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    /**
     * The path is relative to the working directory, and mkdirs leaves an existing folder as it
     * is.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        // The port that start(0) returns goes into the rilibao.server property, which is set
        // before any activity is built.
        System.setProperty("rilibao.server", "http://127.0.0.1:${AppServer().start(0)}")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run(Duration.ofMillis(500))
        shot(splash, "1-splash")
        // first start: the privacy dialog; agree
        splash.findViewById<TextView>(R.id.tvOk)?.performClick()
        // the startup call, then the splash ad with its countdown
        run(Duration.ofSeconds(5)) { splash.findViewById<View>(R.id.LL_Jump).visibility == View.VISIBLE }
        shot(splash, "2-splash-ad")
        run(Duration.ofSeconds(6)) { shadowOf(splash).peekNextStartedActivity() != null }
        // MainActivity is built from the intent the splash started, so it gets the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        listOf(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5).forEachIndexed { i, tab ->
            main.findViewById<TextView>(tab).performClick()
            run(Duration.ofSeconds(2))
            // The names continue the numbering after the two splash shots, so tab1 is 3-tab1 and
            // tab5 is 7-tab5.
            shot(main, "${3 + i}-tab${i + 1}")
        }
    }

    /** Runs the main looper for the given time, letting the server's answers come in. */
    private fun run(time: Duration, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + time.toMillis()
        while (System.currentTimeMillis() < end && !until()) {
            Thread.sleep(50)
            // Sleeping lets background threads deliver, while idleFor moves the looper clock the
            // same 50 ms so timers such as the countdown fire. A 500 ms run gives at most about
            // ten rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // NATIVE graphics mode draws real pixels. The config gives a 360 by 720 dp screen at
        // xhdpi, which is two pixels per dp, so a laid-out window is 720 by 1440 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
