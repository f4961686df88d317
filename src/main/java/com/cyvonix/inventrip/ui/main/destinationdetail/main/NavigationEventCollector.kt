/*
 * Turns navigation events from the destination detail view model into navigation calls. Each event
 * subtype picks a generated action from DestinationDetailFragmentDirections and fills it with the
 * event's fields. The action then goes to navigateToDirections on the fragment's NavController.
 * The fragment creates one collector each time its view is created and collects navigationEvent
 * with it.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel.NavigationEvent
import com.cyvonix.inventrip.utils.navigateToDirections
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
    private val fragment: DestinationDetailFragment,
) : FlowCollector<NavigationEvent> {

    /**
     * Runs on the collecting coroutine, so navigation happens inside the fragment's view lifecycle
     * scope.
     */
    override suspend fun emit(value: NavigationEvent) {
        when (value) {
            is NavigationEvent.NavigateToTripList -> {
                // The trip and route branches pass the ids, the destination id and nameImplan in
                // the order the actions declare their arguments.
                fragment.findNavController().navigateToDirections(
                    DestinationDetailFragmentDirections
                        .ActionDestinationDetailFragmentToTripListFragment(
                            value.tripsIds,
                            value.destinationId,
                            value.nameImplan
                        )
                )
            }

            is NavigationEvent.NavigateToRouteList -> {
                fragment.findNavController().navigateToDirections(
                    DestinationDetailFragmentDirections
                        .ActionDestinationDetailFragmentToRouteListFragment(
                            value.routesIds,
                            value.destinationId,
                            value.nameImplan
                        )
                )
            }

            is NavigationEvent.NavigateToEventList -> {
                // The event list action takes only the touristDestination object, with no ids or
                // name.
                fragment.findNavController().navigateToDirections(
                    DestinationDetailFragmentDirections
                        .ActionDestinationDetailFragmentToEventListFragment(
                            value.touristDestination
                        )
                )
            }
        }
    }
}
