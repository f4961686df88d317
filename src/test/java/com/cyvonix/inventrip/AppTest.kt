package com.cyvonix.inventrip

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.cyvonix.inventrip.stub.ApiStubServer
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app as it runs: InventripApp from the manifest builds the Hilt graph, and its Retrofit talks to
 * the API stand-in started in-process. Preferences are the app's own file.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    protected val prefs: SharedPreferences
        get() = app.getSharedPreferences("com.cyvonix.inventrip.PREFS", Context.MODE_PRIVATE)

    /** Runs the main looper, with its clock moved on by [ms]. */
    protected fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Class name of the next activity the app started, or null. */
    protected fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @After
    fun resetProcessState() {
        // Splash sets both for the whole process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Locale.setDefault(Locale.US)
    }

    companion object {
        private lateinit var stub: ApiStubServer

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = ApiStubServer.start(0)
            System.setProperty("inventrip.api.base_url", stub.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStub() = stub.stop()
    }
}
