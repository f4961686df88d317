/*
 * Launches the splash activity under Robolectric and checks where it routes, what it writes to
 * preferences and which process-wide night mode and locale it leaves behind. The first run starts
 * onboarding and creates a new user id. A later run, with onboarding marked done, starts the main
 * screen and applies the saved theme and language. Routing happens only after a delay.
 */
package com.cyvonix.inventrip

import androidx.appcompat.app.AppCompatDelegate
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.splash.SplashActivity
import com.cyvonix.inventrip.ui.wizard.OnBoardingActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The launcher builds the graph, applies the saved theme and language and routes the run. */
class StartTest : AppTest() {

    /**
     * Builds and resumes the activity, then runs the main looper; the 600 ms default passes the
     * half-second routing delay.
     */
    private fun launchSplash(waitMs: Long = 600) =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { idle(waitMs) }

    @Test
    fun firstRunGoesToOnboardingWithANewUserId() {
        // Set before launch so the final assertion shows that splash reset night mode when no
        // theme was saved.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val splash = launchSplash()
        assertEquals(OnBoardingActivity::class.java.name, nextStarted())
        assertTrue(splash.isFinishing)
        // A 36-character string of hex digits and dashes has the shape of a standard UUID string.
        assertTrue(prefs.getString("user_uuid", null)!!.matches(Regex("[0-9a-f-]{36}")))
        assertTrue(prefs.getBoolean("user_first_install", false))
        // No saved theme: night mode follows the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun laterRunGoesToMainWithTheSavedThemeAndLanguage() {
        // commit writes synchronously, so splash reads these values when it starts.
        prefs.edit().putBoolean("onboarding_completed_key", true).putString("theme", "DARK_MODE")
            .putString("language", "es").putString("user_uuid", "kept").commit()
        launchSplash()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals("es", Locale.getDefault().language)
        assertEquals("kept", prefs.getString("user_uuid", null))
        assertFalse(prefs.getBoolean("user_first_install", false))
    }

    @Test
    fun splashWaitsHalfASecondBeforeRouting() {
        // At 300 ms nothing has started; another 300 ms brings the total to 600 ms, and the route
        // has been taken.
        launchSplash(waitMs = 300)
        assertNull(nextStarted())
        idle(300)
        assertEquals(OnBoardingActivity::class.java.name, nextStarted())
    }
}
