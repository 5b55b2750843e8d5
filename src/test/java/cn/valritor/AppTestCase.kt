package cn.valritor

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.valritor.server.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Base of the tests that run the app as it is joined: the manifest's MainApp starts for each test,
 * and the app's server stand-in answers on this machine (the rilibao.server setting points there).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
abstract class AppTestCase {

    companion object {
        val server = AppServer()

        init {
            System.setProperty("rilibao.server", "http://127.0.0.1:${server.start(0)}")
            // each test has a new Application: in debug mode MainApp.onTerminate lets ARouter go, so
            // the next test's MainApp initialises it again with its own context
            ARouter.openDebug()
        }
    }

    /** The permissions the app asks for, as granted by the user (no one answers the system dialog here). */
    @Before
    fun grantPermissions() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** MainApp starts Koin for every test's new Application. */
    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper until the condition holds (server answers come from other threads). */
    fun waitUntil(timeout: Duration = Duration.ofSeconds(10), condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeout.toMillis()
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return true
    }
}
