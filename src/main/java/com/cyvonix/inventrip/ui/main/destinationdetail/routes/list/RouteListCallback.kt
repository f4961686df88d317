/*
 * Supplies the route list's callbacks: when a filter-applied event yields true, the search box is
 * cleared, and a tapped card opens that route's details.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.list

import com.cyvonix.inventrip.data.model.Routes
import com.cyvonix.inventrip.utils.Event

class RouteListCallback(private val fragment: RouteListFragment) {
    fun onFilterAppliedObserver(): (Event<Boolean>) -> Unit = {
        if (it.contentIfNotHandled == true) {
            fragment.binding.searchViewRoutes.setText("")
        }
    }

    fun onItemCardClicked(): (Routes) -> Unit = { routeItem ->
        fragment.navigateToRouteDetails(routeItem)
    }
}
