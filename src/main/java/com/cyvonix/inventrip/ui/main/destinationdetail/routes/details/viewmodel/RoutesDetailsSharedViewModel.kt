/*
 * Holds route-detail data shared between screens: a trip id, a destination id, a plan name, a
 * route's path points and its points-of-interest state. Setters store these in plain vars and
 * getters read them back, so nothing is notified of a change, and a reader sees only what was set
 * before it reads. The search text is a read-only StateFlow written through setSearchQuery. Dialog
 * visibility is a Compose MutableState that showDialog and hideDialog toggle.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RoutesDetailsSharedViewModel @Inject constructor(

): ViewModel() {

    private var destinationId: Int = 0
    private var tripId: Int = 0

    private var nameImplan: String = ""

    private var pois = RouteDetailsViewState()

    private var pathCoordinates: List<Point> = listOf()

    fun getNameImplan() : String {
        return nameImplan
    }

    fun getPathCoordinates() : List<Point> {
        return pathCoordinates
    }

    fun getPois() : RouteDetailsViewState {
        return pois
    }

    /**
     * Starts empty. StateFlow skips values equal to the current one, so setting the same query
     * twice emits only once.
     */
    private val _searchQuery = MutableStateFlow("")

    /**
     * Collectors get a read-only view, so setSearchQuery is the only writer.
     */
    private val searchQuery : StateFlow<String> = _searchQuery.asStateFlow()

    fun getSearchQuery() : StateFlow<String> {
        return searchQuery
    }

    private val _showDialogEvent = mutableStateOf(false)

    /**
     * This returns the writable state itself, so callers can change visibility directly as well as
     * through showDialog and hideDialog. Compose code that reads its value recomposes when it
     * changes.
     */
    fun getShowDialogEvent() : MutableState<Boolean> {
        return _showDialogEvent
    }

    fun getTripId() : Int {
        return tripId
    }

    fun hideDialog() {
        _showDialogEvent.value = false
    }

    fun setDestinationId(destinationId: Int) {
        this.destinationId = destinationId
    }

    fun setNameImplan(data: String) {
        this.nameImplan = data
    }

    fun setPathCoordinates(pathCoordinates: List<Point>) {
        this.pathCoordinates = pathCoordinates
    }

    fun setPois(data: RouteDetailsViewState) {
        this.pois = data
    }

    fun setTripId(tripId: Int) {
        this.tripId = tripId
    }

    fun showDialog() {
        _showDialogEvent.value = true
    }

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

}
