/*
 * Serves as the create, update and event callback for an embedded route map, and the constructor
 * used decides which. The first two constructors take the same types in swapped order, so argument
 * order alone selects update (1) or create (0). Create inflates item_map_view, gives its view
 * annotation manager to the fragment, loads a style whose listener adds the route and POI layers,
 * fits the camera and disables gestures so that a tap only switches fragments. Update reuses the
 * loaded style to refresh source data. The fields pathsOrScope and stateOrSnackbar hold different
 * types for each action.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Paths
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action 0 creates the map view, action 1 updates it, action 2 handles a download event.
 */
class RouteMapCallback : Function1<Any?, Any?> {
    val action: Int
    val pathsOrScope: Any
    val fragment: RouteDetailsMainFragment
    val stateOrSnackbar: Any

    /**
     * Paths first, then fragment: this builds the update callback, action 1.
     */
    constructor(
        paths: Paths,
        fragment: RouteDetailsMainFragment,
        state: State<RouteDetailsViewState>
    ) {
        action = 1
        pathsOrScope = paths
        this.fragment = fragment
        stateOrSnackbar = state
    }

    /**
     * Fragment first, then paths: this builds the create callback, action 0.
     */
    constructor(
        fragment: RouteDetailsMainFragment,
        paths: Paths,
        state: State<RouteDetailsViewState>
    ) {
        action = 0
        this.fragment = fragment
        pathsOrScope = paths
        stateOrSnackbar = state
    }

    constructor(
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        fragment: RouteDetailsMainFragment
    ) {
        action = 2
        pathsOrScope = coroutineScope
        stateOrSnackbar = snackbarHostState
        this.fragment = fragment
    }

    /**
     * The cast to State<RouteDetailsViewState> cannot check its type argument at runtime, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            0 -> {
                val paths = pathsOrScope as Paths
                val state = stateOrSnackbar as State<RouteDetailsViewState>
                // For action 0, p1 must be a Context, and the inflated View is the return value.
                val context = p1 as Context
                // A null root with attachToRoot false returns the layout's root detached, for the
                // caller to place.
                val view = LayoutInflater.from(context).inflate(R.layout.item_map_view, null, false)
                val mapView = view.findViewById<MapView>(R.id.mapViewXml)

                val viewAnnotationManager = mapView.viewAnnotationManager
                // The fragment keeps the manager of the most recently created map view.
                fragment.viewAnnotationManager = viewAnnotationManager

                // A listener built with a Context runs in setup mode once the style has loaded and
                // adds the route and POI layers.
                mapView.mapboxMap.loadStyle(
                    "mapbox://styles/example-owner/STYLE_ID",
                    RouteStyleLoadedListener(fragment, context, state)
                )

                // The camera fit is skipped when paths has no coordinates.
                paths.coordinates?.let { coordinates ->
                    fragment.fitCameraToRoute(
                        mapView, coordinates
                    )
                }

                // Each of these gestures is turned off, so the map stays at the fitted camera and
                // a tap is the only input it handles.
                val gesturesPlugin = mapView.gestures
                gesturesPlugin.simultaneousRotateAndPinchToZoomEnabled = false
                gesturesPlugin.scrollEnabled = false
                gesturesPlugin.rotateEnabled = false
                gesturesPlugin.pitchEnabled = false
                gesturesPlugin.quickZoomEnabled = false
                gesturesPlugin.pinchToZoomEnabled = false
                gesturesPlugin.doubleTapToZoomInEnabled = false

                mapView.gestures.addOnMapClickListener(RouteMapClickListener(fragment))

                view
            }

            1 -> {
                val paths = pathsOrScope as Paths
                val state = stateOrSnackbar as State<RouteDetailsViewState>
                // For action 1, p1 is the view that action 0 returned, and the map is looked up
                // again by its id.
                val view = p1 as View
                val mapView = view.findViewById<MapView>(R.id.mapViewXml)
                // getStyle passes the current style to a listener built with Paths, which only
                // updates existing sources and adds none.
                mapView.mapboxMap.getStyle(RouteStyleLoadedListener(paths, fragment, state))
                paths.coordinates?.let { coordinates ->
                    fragment.fitCameraToRoute(
                        mapView, coordinates
                    )
                }
                Unit
            }

            else -> {
                val coroutineScope = pathsOrScope as CoroutineScope
                val snackbarHostState = stateOrSnackbar as SnackbarHostState
                // For action 2, p1 must be an Event.
                val event = p1 as Event<*>
                // Only content equal to true shows the snackbar, and null or false does nothing.
                if (event.contentIfNotHandled == true) {
                    coroutineScope.launch { fragment.showFeedbackSentSnackbar(snackbarHostState) }
                }
                Unit
            }
        }
    }
}
