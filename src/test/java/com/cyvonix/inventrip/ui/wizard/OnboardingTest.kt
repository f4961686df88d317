/*
 * Drives the onboarding wizard and the shorter how-to-use screen through real activities launched
 * with ActivityScenario. It checks the nav destination, the stored preferences, any dialog shown
 * and the next activity started. readyForSteps seeds the language, language-chosen and
 * first-install preferences, so the wizard opens on its steps instead of the language list. The
 * tests click views of the page the pager shows, through page and next. The last step either
 * finishes into MainActivity leaving onboarding unmarked, or marks onboarding_completed_key
 * through "do not show me again".
 */
package com.cyvonix.inventrip.ui.wizard

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.utils.CurrentLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The onboarding wizard, its language step and its three steps, through the real screens. */
class OnboardingTest : AppTest() {

    /**
     * Idles once after launching, so each test starts reading after that idle.
     */
    private fun <A : Activity> launch(cls: Class<A>) = ActivityScenario.launch(cls).also { idle() }

    /**
     * onActivity runs the block on the main thread and returns only when it is done, so the
     * captured result is set by the time it is read.
     */
    private fun <T> ActivityScenario<*>.on(block: (FragmentActivity) -> T): T {
        var result: T? = null
        onActivity { result = block(it as FragmentActivity) }
        // T is erased, so the cast cannot be checked; a block returning null passes through as
        // null.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Throws NoSuchElementException when the activity holds no NavHostFragment.
     */
    private fun navHost(a: FragmentActivity) =
        a.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun ActivityScenario<*>.destination() = on { navHost(it).navController.currentDestination?.id }

    /** The view of the step page the pager shows. */
    private fun page(a: FragmentActivity): View {
        // Takes the nav host's first child as the fragment holding the pager, which holds only
        // while onBoardingFragment is the destination.
        val onBoarding = navHost(a).childFragmentManager.fragments.first()
        val position = onBoarding.requireView().findViewById<ViewPager2>(R.id.pager_on_boarding).currentItem
        // FragmentStateAdapter tags its fragments "f" plus the item id, and the default item id is
        // the position; !! fails the test if that page has not been created.
        return onBoarding.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
    }

    private fun ActivityScenario<*>.next() {
        on { page(it).findViewById<View>(R.id.btn_next).performClick() }
        // A longer idle than elsewhere, before the next page or a dialog is read.
        idle(1000)
    }

    private fun languageRow(a: FragmentActivity, name: String): View {
        val list = a.findViewById<RecyclerView>(R.id.rv_language_selection)
        // Only laid-out rows are searched; first throws when no row shows that name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_language).text == name }
    }

    /**
     * commit returns only once the values are written, so they are in place before the activity
     * launches.
     */
    private fun readyForSteps() = prefs.edit().putString("language", "en")
        .putBoolean("onboarding_language_selected_key", true).putBoolean("user_first_install", true).commit()

    @Test
    fun aPickedLanguageIsKeptAndDoneGoesOnToTheSteps() = launch(OnBoardingActivity::class.java).use { wizard ->
        assertEquals(R.id.languageSelectionFragment, wizard.destination())
        wizard.on { languageRow(it, "Deutsch").findViewById<View>(R.id.root_container).performClick() }
        idle()
        assertEquals("de", prefs.getString("language", null))
        // The choice is both stored and applied to the activity's resources locale.
        assertEquals("de", wizard.on { it.resources.configuration.locales[0].language })
        wizard.on { it.findViewById<View>(R.id.btn_done).performClick() }
        idle()
        assertTrue(prefs.getBoolean("onboarding_language_selected_key", false))
        assertEquals(R.id.onBoardingFragment, wizard.destination())
    }

    @Test
    fun finishReachesMainButLeavesOnboardingForTheNextRun() {
        readyForSteps()
        launch(OnBoardingActivity::class.java).use { wizard ->
            assertEquals(R.id.onBoardingFragment, wizard.destination())
            wizard.next()
            // The first step's next opens the location rationale; "not now" closes it without
            // asking for a permission.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_not_now).performClick()
            wizard.next()
            // Reaching the last step logs the install event once.
            assertFalse(prefs.getBoolean("user_first_install", true))
            // isFinishing is read in the same block, right after the click on the last page.
            assertTrue(wizard.on { page(it).findViewById<View>(R.id.btn_next).performClick(); it.isFinishing })
        }
        assertEquals(MainActivity::class.java.name, nextStarted())
        // Finishing through next leaves onboarding unmarked, so it shows again on the next run.
        assertFalse(prefs.getBoolean("onboarding_completed_key", false))
    }

    @Test
    fun doNotShowAgainReachesMainAndMarksOnboardingDone() {
        readyForSteps()
        launch(OnBoardingActivity::class.java).use { wizard ->
            wizard.next()
            wizard.next()
            wizard.on { page(it).findViewById<View>(R.id.tv_do_not_show_me_again).performClick() }
        }
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(prefs.getBoolean("onboarding_completed_key", false))
    }

    @Test
    fun howToUseShowsTheStepsWithoutRationaleAndCloses() {
        launch(SmallOnboardingActivity::class.java).use { howTo ->
            howTo.next()
            // No rationale is shown on this screen; getLatestDialog gives null because no dialog
            // was shown at all.
            assertNull(ShadowDialog.getLatestDialog())
            howTo.next()
            assertEquals(View.GONE, howTo.on { page(it).findViewById<View>(R.id.tv_do_not_show_me_again).visibility })
            assertTrue(howTo.on { page(it).findViewById<View>(R.id.btn_next).performClick(); it.isFinishing })
        }
        // Finishing this screen starts no other activity.
        assertNull(nextStarted())
        assertFalse(prefs.getBoolean("onboarding_completed_key", false))
    }

    @Test
    fun allowOnTheLocationRationaleAsksForWhatTheLocationServiceNeeds() {
        readyForSteps()
        launch(OnBoardingActivity::class.java).use { wizard ->
            wizard.next()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_allow).performClick()
            idle()
            // The permissions the rationale's "allow" actually requested, read from the activity's
            // shadow.
            val asked = wizard.on { shadowOf(it).lastRequestedPermission.requestedPermissions }
            // the user allows what was asked: the app's location service can then give fixes
            shadowOf(app).grantPermissions(*asked)
            // Passes only if the permissions asked for include every one the location service
            // checks.
            assertTrue(CurrentLocationService(app).isLocationAvailable())
        }
    }

    @Test
    fun noRationaleOnceLocationIsGranted() {
        readyForSteps()
        // Granted before launch, so the first step has no reason to show the rationale.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch(OnBoardingActivity::class.java).use { wizard ->
            wizard.next()
            assertNull(ShadowDialog.getLatestDialog())
        }
    }

    @Test
    @Config(qualifiers = "sw")
    fun aDeviceLanguageOutsideTheListFallsBackToEnglish() = launch(OnBoardingActivity::class.java).use {
        assertEquals("en", prefs.getString("language", null))
    }

    @Test
    @Config(qualifiers = "fr")
    fun aStoredLanguageWinsOverTheDeviceOneAndIsTicked() {
        prefs.edit().putString("language", "ca").commit()
        launch(OnBoardingActivity::class.java).use { wizard ->
            assertEquals("ca", prefs.getString("language", null))
            // The stored "ca" wins over the device's French and its row's radio button is checked.
            assertTrue(wizard.on { languageRow(it, "Català").findViewById<RadioButton>(R.id.radio_language).isChecked })
        }
    }
}
