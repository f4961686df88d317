/*
 * Navigates from the profile or settings screen through the tapped view's NavController, picking
 * the destination action by the index fixed at construction.
 */
package com.cyvonix.inventrip.ui.main.profile

import android.view.View
import androidx.navigation.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction

// Indices 0-1 are used by the profile screen, 2 and above by the settings screen.
class ProfileMenuClickListener(private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The controller is looked up from the clicked view each time, and each action id names
        // the fragment it starts from.
        val navController = view.findNavController()
        when (index) {
            0 -> navController.navigateToAction(R.id.action_profileFragment_to_settingsFragment)

            1 -> navController.navigateToAction(R.id.action_profileFragment_to_smallOnboardingActivity)

            2 -> navController.navigateToAction(R.id.action_settingsFragment_to_measurementUnitsFragment)

            3 -> navController.navigateToAction(R.id.action_settingsFragment_to_languagesFragment)

            else -> navController.navigateToAction(R.id.action_settingsFragment_to_themesFragment)
        }
    }
}
