/*
 * Tests the Settings screen that Profile's graph leads to. Each test opens Profile through the
 * inherited openProfile, taps into Settings, then drives a sub-screen (units, language, theme,
 * about) or the onboarding switch. Each check reads both the stored preference and what the screen
 * shows, after tap or idle has let the looper run the click and the navigation. Calling
 * openSettings a second time builds a new activity and host, so the checks after it read stored
 * values rather than leftover view state.
 */
package com.cyvonix.inventrip.ui.profile

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvonix.inventrip.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings, reached from Profile: languages, measurement units, themes and the onboarding switch. */
class SettingsTest : ProfileHostTest() {

    /**
     * Asserting the destination here makes a failed tap show up as a navigation failure, not as a
     * missing view on a later screen.
     */
    private fun openSettings() {
        openProfile()
        tap(R.id.container_settings)
        assertEquals(R.id.settingsFragment, destination())
    }

    /**
     * Pops one entry and idles 100 ms, so the previous screen becomes the primary navigation
     * fragment that view and text read from.
     */
    private fun back() { host.navController.popBackStack(); idle(100) }

    @Test
    fun unitsAreChosenStoredAndShown() {
        openSettings()
        assertEquals("Metric system", text(R.id.tv_current_units))
        tap(R.id.container_measurement_units)
        assertEquals(R.id.measurementUnitsFragment, destination())
        tap(R.id.container_imperial_system)
        assertEquals("imperial", prefs.getString("units", null))
        // The chosen system's mark is VISIBLE and the other's INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, view<View>(R.id.img_imperial_system).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.img_metric_system).visibility)
        back()
        // Settings reads the units again on return, so its label changes from "Metric system" to
        // "Imperial system".
        assertEquals("Imperial system", text(R.id.tv_current_units))
        // Opened again, the screen marks the stored system.
        tap(R.id.container_measurement_units)
        assertEquals(View.VISIBLE, view<View>(R.id.img_imperial_system).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.img_metric_system).visibility)
    }

    @Test
    fun languageIsChosenStoredAndApplied() {
        prefs.edit().putString("language", "en").commit()
        openSettings()
        assertEquals("English", text(R.id.tv_current_language))
        tap(R.id.container_language)
        assertEquals(R.id.languagesFragment, destination())
        val list = view<RecyclerView>(R.id.rv_language)
        // Only the RecyclerView's attached children are searched, so the named row must be laid
        // out; first throws if no row shows that name.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_language).text == name }
        assertEquals(View.VISIBLE, row("English").findViewById<View>(R.id.img_language).visibility)
        row("Español").findViewById<View>(R.id.root_container).performClick()
        idle(100)
        assertEquals("es", prefs.getString("language", null))
        // Read from the activity's own configuration, this shows the language is applied, not only
        // stored.
        assertEquals("es", activity.resources.configuration.locale.language)
    }

    @Test
    fun themeIsChosenStoredAndApplied() {
        openSettings()
        tap(R.id.container_theme)
        assertEquals(R.id.themesFragment, destination())
        assertTrue(view<RadioButton>(R.id.radio_system_default).isChecked)
        tap(R.id.view_click_dark_mode)
        assertEquals("DARK_MODE", prefs.getString("theme", null))
        // Dark mode both stores "DARK_MODE" and sets the process-wide default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The screen opened again checks the stored theme alone.
        openSettings()
        tap(R.id.container_theme)
        assertTrue(view<RadioButton>(R.id.radio_dark_mode).isChecked)
        assertFalse(view<RadioButton>(R.id.radio_light_mode).isChecked)
        assertFalse(view<RadioButton>(R.id.radio_system_default).isChecked)
    }

    @Test
    fun aboutShowsTheAppNameAndVersionAndBackReturns() {
        openSettings()
        tap(R.id.container_about_inventrip)
        // The root is cast to ViewGroup and each child to TextView, so exactly two TextViews are
        // expected as its direct children, in this order.
        val about = screen.requireView() as ViewGroup
        assertEquals(listOf("Inventrip", "Version 0.63"),
            (0 until about.childCount).map { (about.getChildAt(it) as TextView).text.toString() })
        back()
        assertEquals(R.id.settingsFragment, destination())
    }

    @Test
    fun onboardingSwitchFollowsAndSetsTheCompletedFlag() {
        prefs.edit().putBoolean("onboarding_completed_key", true).commit()
        openSettings()
        val switch = view<SwitchCompat>(R.id.sw_show_onboarding)
        // Checked means the onboarding shows at the next start, so a completed onboarding leaves it off.
        assertFalse(switch.isChecked)
        switch.performClick(); idle()
        // Each default is the opposite of the expected value, so a key left unwritten fails the
        // assertion.
        assertFalse(prefs.getBoolean("onboarding_completed_key", true))
        switch.performClick(); idle()
        assertTrue(prefs.getBoolean("onboarding_completed_key", false))
    }
}
