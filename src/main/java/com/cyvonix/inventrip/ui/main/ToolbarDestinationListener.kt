/*
 * On every navigation change, chooses which of three toolbars, the divider and the bottom
 * navigation are shown for the new destination, then refreshes the network status and posts a
 * toolbar update on the activity. At most one toolbar can be visible, because the destination and
 * connections id sets do not overlap and the main toolbar shows only when both are hidden.
 */
package com.cyvonix.inventrip.ui.main

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ActivityMainBinding
import com.cyvonix.inventrip.utils.setVisibleAnimated

class ToolbarDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val showDestinationToolbar = destination.id == R.id.destinationsFragment
        val showConnectionsToolbar = listOf(
            R.id.connectionsFragment,
            R.id.searchBeaconFragment,
            R.id.geofencesTutorialFirstDialog,
            R.id.geofencesTutorialSecondDialog,
            R.id.geofencesTutorialThirdDialog
        ).contains(destination.id)
        // The places screen is the one id with no toolbar at all: placesFragment leaves all three
        // flags false, while the divider and the bottom navigation stay visible.
        val showMainToolbar =
            !showDestinationToolbar && !showConnectionsToolbar
                    && destination.id != R.id.placesFragment

        with(activity.binding as ActivityMainBinding) {
            destinationToolbar.toolbarRootContainer.setVisibleAnimated(
                showDestinationToolbar, showDestinationToolbar
            )
            mainToolbarNavigation.setVisibleAnimated(showMainToolbar, showMainToolbar)
            // The divider hides only on the destinations screen, the same screen that shows the
            // destination toolbar.
            toolbarDivider.isVisible = destination.id != R.id.destinationsFragment
            connectionsToolbar.toolbarRootContainer.setVisibleAnimated(
                showConnectionsToolbar, showConnectionsToolbar
            )

            // Only these five screens hide the bottom navigation; every other id, including
            // unknown ones, shows it.
            val isBottomNavVisible = when (destination.id) {
                R.id.routeDetailsFragment,
                R.id.tripDetailsFragment,
                R.id.languagesFragment,
                R.id.measurementUnitsFragment,
                R.id.themesFragment -> false

                else -> true
            }
            mainBottomNavView.setVisibleAnimated(isBottomNavVisible, isInitialization = false)
        }

        // Both calls run on every destination change, even when no visibility flag has changed.
        activity.updateNetworkStatus(activity.viewModel.internetAvailable.value)
        activity.postToolbarUpdate()
    }
}
