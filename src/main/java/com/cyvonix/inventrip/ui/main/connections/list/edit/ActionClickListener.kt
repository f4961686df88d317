/*
 * Routes a click to one of several screen-specific handlers, chosen by an integer action code
 * fixed at construction. The binding and fragment arrive untyped and are cast inside each branch,
 * so the caller must pair each code with the matching types, or the click throws
 * ClassCastException. Most branches reset a search field and hide the keyboard. Code 0 submits the
 * connection edit dialog, and code 8 toggles a map type picker. Codes 2, 3, 7 and 11 treat binding
 * as a callback and fragment as the item handed to it.
 */
package com.cyvonix.inventrip.ui.main.connections.list.edit

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.cyvonix.inventrip.data.model.Event
import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.data.model.Trips
import com.cyvonix.inventrip.databinding.FragmentConnectionWebEditBinding
import com.cyvonix.inventrip.databinding.FragmentDestinationsBinding
import com.cyvonix.inventrip.databinding.FragmentDestinationsFilterTouristBinding
import com.cyvonix.inventrip.databinding.FragmentEventListBinding
import com.cyvonix.inventrip.databinding.FragmentRouteDetailsBinding
import com.cyvonix.inventrip.databinding.FragmentRouteListBinding
import com.cyvonix.inventrip.databinding.FragmentTripDetailsMapBinding
import com.cyvonix.inventrip.databinding.FragmentTripsListBinding
import com.cyvonix.inventrip.ui.main.destinationdetail.events.list.EventListFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.RouteDetailsFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter.RouteFilterFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.RouteListFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map.TripDetailsMapFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter.TripFilterDialogFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.list.TripListFragment
import com.cyvonix.inventrip.ui.main.destinations.DestinationsFragment
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.DestinationsFilterTourist

/**
 * Shared click listener; [action] selects which screen's handler runs on [binding] and [fragment].
 */
class ActionClickListener(
    private val action: Int,
    private val binding: Any,
    private val fragment: Any,
) : View.OnClickListener {
    
    /**
     * The suppression covers the function-type casts in codes 2, 3, 7 and 11, whose parameter
     * types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Each code appears once, so branch order does not change the result.
        when (action) {
            // This calls the same companion function that the dialog's own submit button uses, so
            // both paths read the fields and dismiss the dialog the same way.
            0 -> ConnectionWebEdit.submitConnection(binding as FragmentConnectionWebEditBinding, fragment as ConnectionWebEdit)
            4 -> {
                val routeBinding = binding as FragmentRouteDetailsBinding
                val routeFragment = fragment as RouteDetailsFragment
                // Branches 1, 4, 5, 6, 9, 10, 12 and else repeat the same search reset. Focus is
                // dropped and the text emptied, then the keyboard is hidden through the field's
                // window token with flags 0, which adds no extra conditions on hiding.
                routeBinding.searchViewRoutes.clearFocus()
                routeBinding.searchViewRoutes.text.clear()
                val inputManager = routeFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(routeBinding.searchViewRoutes.windowToken, 0)
            }
            12 -> {
                val destinationsBinding = binding as FragmentDestinationsBinding
                val destinationsFragment = fragment as DestinationsFragment
                destinationsBinding.searchViewDestinations.clearFocus()
                destinationsBinding.searchViewDestinations.text.clear()
                val inputManager = destinationsFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(destinationsBinding.searchViewDestinations.windowToken, 0)
            }
            1 -> {
                val eventBinding = binding as FragmentEventListBinding
                val eventFragment = fragment as EventListFragment
                eventBinding.searchViewEvents.clearFocus()
                eventBinding.searchViewEvents.text.clear()
                val inputManager = eventFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(eventBinding.searchViewEvents.windowToken, 0)
            }
            9 -> {
                val filterBinding = binding as FragmentDestinationsFilterTouristBinding
                // Codes 5 and 9 share the tourist filter binding layout but expect different
                // fragment types: RouteFilterFragment for 5 and TripFilterDialogFragment for 9.
                val filterFragment = fragment as TripFilterDialogFragment
                filterBinding.searchViewRoutesFilter.clearFocus()
                filterBinding.searchViewRoutesFilter.text.clear()
                val inputManager = filterFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(filterBinding.searchViewRoutesFilter.windowToken, 0)
            }
            10 -> {
                val tripsBinding = binding as FragmentTripsListBinding
                val tripsFragment = fragment as TripListFragment
                tripsBinding.searchViewTrips.clearFocus()
                tripsBinding.searchViewTrips.text.clear()
                val inputManager = tripsFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(tripsBinding.searchViewTrips.windowToken, 0)
            }
            5 -> {
                val filterBinding = binding as FragmentDestinationsFilterTouristBinding
                val filterFragment = fragment as RouteFilterFragment
                filterBinding.searchViewRoutesFilter.clearFocus()
                filterBinding.searchViewRoutesFilter.text.clear()
                val inputManager = filterFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(filterBinding.searchViewRoutesFilter.windowToken, 0)
            }
            6 -> {
                val routesBinding = binding as FragmentRouteListBinding
                val routesFragment = fragment as RouteListFragment
                routesBinding.searchViewRoutes.clearFocus()
                routesBinding.searchViewRoutes.text.clear()
                val inputManager = routesFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(routesBinding.searchViewRoutes.windowToken, 0)
            }
            8 -> {
                val mapBinding = binding as FragmentTripDetailsMapBinding
                val mapFragment = fragment as TripDetailsMapFragment
                // Toggles the map type picker and reports its new state
                if (mapBinding.composableMapTypePicker.visibility == View.GONE) {
                    // The picker visibility and the view model flag are set together so they stay
                    // in step. Any state other than GONE, including INVISIBLE, counts as shown and
                    // is hidden.
                    mapBinding.composableMapTypePicker.visibility = View.VISIBLE
                    mapFragment.viewModel.setShowMapPickerDialog(true)
                } else {
                    mapBinding.composableMapTypePicker.visibility = View.GONE
                    mapFragment.viewModel.setShowMapPickerDialog(false)
                }
            }
            // For these codes, binding holds a one-argument callback and fragment holds the item,
            // so code 2 calls the Event callback with an Event. The cast of fragment is checked at
            // once, but a callback declared for another parameter type only fails when it uses its
            // argument.
            11 -> (binding as (Trips) -> Unit).invoke(fragment as Trips)
            2 -> (binding as (Event) -> Unit).invoke(fragment as Event)
            3 -> (binding as (TouristType) -> Unit).invoke(fragment as TouristType)
            7 -> (binding as (Routes) -> Unit).invoke(fragment as Routes)
            else -> {
                val filterBinding = binding as FragmentDestinationsFilterTouristBinding
                val filterFragment = fragment as DestinationsFilterTourist
                filterBinding.searchViewRoutesFilter.clearFocus()
                filterBinding.searchViewRoutesFilter.text.clear()
                val inputManager = filterFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(filterBinding.searchViewRoutesFilter.windowToken, 0)
            }
        }
    }
}
