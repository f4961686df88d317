package com.cyvonix.inventrip.ui.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.local.database.InventripDatabase
import com.cyvonix.inventrip.ui.wizard.SmallOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The Profile tab's graph (profile_nav_graph) in a NavHostFragment of a Hilt activity of the app, as
 * MainActivity hosts it: ProfileFragment first, Settings and its screens through the graph's actions.
 */
abstract class ProfileHostTest : AppTest() {
    protected lateinit var activity: FragmentActivity
    protected lateinit var host: NavHostFragment

    protected fun openProfile() {
        // Activities left by earlier tests in this JVM would be recreated by a night-mode change.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
        activity = Robolectric.buildActivity(SmallOnboardingActivity::class.java).setup().get()
        host = NavHostFragment.create(R.navigation.profile_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
    }

    protected val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    protected fun <V : View> view(id: Int): V = screen.requireView().findViewById(id)
    protected fun text(id: Int) = view<TextView>(id).text.toString()
    protected fun tap(id: Int) { view<View>(id).performClick(); idle(100) }
    protected fun destination() = host.navController.currentDestination?.id
    protected fun nextIntent(): Intent? = shadowOf(activity).nextStartedActivity
}

/** Profile and "how to use", from the Profile screen. */
class ProfileTest : ProfileHostTest() {

    @Test
    fun linksFeedbackVersionAndHowToUse() {
        prefs.edit().putString("language", "es").commit()
        openProfile()
        assertEquals("0.63", text(R.id.tv_current_app_version))

        tap(R.id.container_terms_of_service)
        assertEquals("https://travelguide.example/content/condicionesuso", nextIntent()!!.dataString)
        // The privacy page follows the chosen language: Spanish, else English.
        tap(R.id.container_privacy_policy)
        assertEquals("https://travelguide.example/privacy-policy-app/es", nextIntent()!!.dataString)
        tap(R.id.container_user_feedback)
        val mail = nextIntent()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:feedback@support.example", mail.dataString)

        tap(R.id.container_how_to_use_app)
        assertEquals(SmallOnboardingActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun privacyPageIsEnglishForOtherLanguages() {
        prefs.edit().putString("language", "de").commit()
        openProfile()
        tap(R.id.container_privacy_policy)
        assertEquals("https://travelguide.example/privacy-policy-app/en", nextIntent()!!.dataString)
    }

    @Test
    fun doNotLoadMediaIsStoredAndShownAgain() {
        openProfile()
        val switch = view<SwitchCompat>(R.id.sw_do_not_load_media)
        assertFalse(switch.isChecked)
        switch.performClick()
        idle()
        assertTrue(prefs.getBoolean("load_media", false))

        // A new Profile screen shows the stored value, without writing it back.
        openProfile()
        assertTrue(view<SwitchCompat>(R.id.sw_do_not_load_media).isChecked)
        assertTrue(prefs.getBoolean("load_media", false))
    }

    @Test
    fun clearDataEmptiesTheTablesAndFetchesTheBeaconsAgain() {
        openProfile()
        val db = graph<InventripDatabase>("provideAppDbProvider")
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO audio_type (audio_type, name) VALUES ('guide', '[]')")
        fun count(table: String) = sql.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

        tap(R.id.cl_clear_data)
        val until = System.currentTimeMillis() + 10_000
        while (count("beacons") == 0 && System.currentTimeMillis() < until) { Thread.sleep(50); idle() }
        assertEquals(0, count("audio_type"))
        assertTrue(count("beacons") > 0)

        // Clearing the image caches of both loaders runs off the main thread and leaves the screen up.
        tap(R.id.cl_clear_images)
        Thread.sleep(200); idle()
        assertEquals(R.id.profileFragment, destination())
    }
}
