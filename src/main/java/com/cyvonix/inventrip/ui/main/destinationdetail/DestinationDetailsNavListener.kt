/*
 * Keeps the destination details screen's toolbars in step with the nested navigation graph. On
 * each destination change it switches between the custom toolbar container and the navigation
 * toolbar, toggles the divider and sets the action bar title. It reads the activity's binding and
 * viewModel directly, so it must be registered only once both are initialized. Every branch
 * re-sends the current connectivity value to updateNetworkStatus, and setupBackIcon runs last for
 * every destination.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.setVisibleAnimated

class DestinationDetailsNavListener(
    private val activity: DestinationDetailsActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The divider shows only on the detail fragment; every other destination gets GONE, so it
        // takes no layout space.
        activity.binding.toolbarDivider.visibility = if (destination.id == R.id.destinationDetailFragment) View.VISIBLE else View.GONE

        when (destination.id) {
                // The detail fragment uses the custom toolbar container and hides the navigation
                // toolbar.
                R.id.destinationDetailFragment -> {
                    setVisibleAnimated(activity.binding.destinationDetailsToolbarNavigation, false, false)
                    setVisibleAnimated(activity.binding.destinationDetailsToolbar.toolbarRootContainer, true, true)
                    activity.updateNetworkStatus(activity.viewModel.internetAvailable.value)
                }
                // Event details flips that pair: the navigation toolbar appears and takes the
                // destination label as its title.
                R.id.eventDetailsFragment -> {
                    setVisibleAnimated(activity.binding.destinationDetailsToolbarNavigation, true, true)
                    setVisibleAnimated(activity.binding.destinationDetailsToolbar.toolbarRootContainer, false, false)
                    activity.updateNetworkStatus(activity.viewModel.internetAvailable.value)
                    // label is a nullable CharSequence from the graph, so a null label clears the
                    // title. Nothing happens if the activity has no support action bar.
                    activity.supportActionBar?.title = destination.label
                }
                // The inner map hides both toolbars.
                R.id.destinationDetailsInnerMapFragment -> {
                    setVisibleAnimated(activity.binding.destinationDetailsToolbarNavigation, false, false)
                    setVisibleAnimated(activity.binding.destinationDetailsToolbar.toolbarRootContainer, false, false)
                    activity.updateNetworkStatus(activity.viewModel.internetAvailable.value)
                }
                else -> {
                    // Any other destination is handled like event details, though the two show and
                    // hide calls run in the opposite order.
                    setVisibleAnimated(activity.binding.destinationDetailsToolbar.toolbarRootContainer, false, false)
                    setVisibleAnimated(activity.binding.destinationDetailsToolbarNavigation, true, true)
                    activity.updateNetworkStatus(activity.viewModel.internetAvailable.value)
                    activity.supportActionBar?.title = destination.label
                }
            }

        // Runs after the toolbar switch in every branch, including the else branch.
        activity.setupBackIcon()
    }
}
