package com.cyvonix.inventrip.ui.routestrips

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.location.Location
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.cyvonix.inventrip.PlayServicesHost
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.KmlDownloadAction
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.PermissionResultHandler
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.RouteDetailsMainFragment
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map.RouteDetailsMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A route opened from the route list (destination details graph, hosted as in
 * RouteTripListTest): the description page with its data from the API stand-in, then the map page;
 * then the rules the page rests on (translation toggle, KML download request, feedback and its
 * error path).
 */
class RouteDetailsTest : DestinationGraphTest() {

    override val waitMs = 90_000L
    override val screenHeight = 6000

    /** Opens the route list of Valdemira (routes 201 and 203) and taps the first row. */
    private fun openRouteFromList() {
        openFirstRow(R.id.routeListFragment, R.id.rv_route_list, "routesIds" to "201,203", "destinationId" to 1, "nameImplan" to "valdemira")
        assertEquals(R.id.routeDetailsFragment, on { navHost(it).navController.currentDestination?.id })
    }

    /** Turns to the map tab of the route opened and waits for its POIs. */
    private fun routeMap(): RouteDetailsMapFragment {
        val map = mapTab<RouteDetailsMapFragment>(R.id.pager_route_details)
        waitFor("the route's POIs") { map.viewModel.filteredMapPois.value.isNotEmpty() }
        return map
    }

    @Test
    fun routeOpenedFromTheListShowsItsDescriptionAndMapPages() {
        openRouteFromList()
        val vm = page<RouteDetailsMainFragment>().viewModel
        waitFor("the route") { vm.state.value.pointsOfInterst?.isNotEmpty() == true }
        waitFor("the route's path") { vm.state.value.paths != null }
        waitFor("the route's description page") { "Castle and River Loop" in texts() }
        val shown = texts()
        val path = vm.state.value.paths!!
        assertTrue(shown.any { it.startsWith("Length") && it.endsWith(path.lengthPrettify) })
        // The itinerary: one card per stop of the route, named in the chosen language.
        val stops = vm.state.value.pointsOfInterst!!.map { s -> s.name.first { it.language == "en" }.value }
        assertEquals(4, stops.size)
        assertTrue(shown.containsAll(stops))
        // The chart's points are the path's altitudes (stand-in path 301, from 212 m down to 138 m).
        assertEquals(listOf(212f, 198f, 181f), path.altitudes!!.take(3).map { it.y })
        assertTrue(path.isCircular && "Circular route" in shown)

        // The map tab: the route's path is on the map and its POIs load.
        val map = routeMap()
        assertTrue(on { map.binding.mapView.mapboxMap.getStyle()?.styleSourceExists("route-source") == true })
        // The search field narrows the POIs by name. Typed in lower case: a POI load that lands after
        // the typing filters again, matching the query as typed against lower-cased names.
        val all = map.viewModel.filteredMapPois.value
        val castle = all.first { it.getStringProperty("name").contains("Castle") }
        on { it.findViewById<TextView>(R.id.search_view_routes).text = "castle" }
        waitFor("the search") { map.viewModel.filteredMapPois.value.size in 1 until all.size }
        // A tapped POI opens the POI screen.
        on { map.binding.mapView.mapboxMap.setCamera(CameraOptions.Builder().center(castle.geometry() as Point).zoom(18.0).build()) }
        on { map.binding.mapView.mapboxMap.performClick(castle.geometry() as Point) }
        waitFor("the POI screen") { nextStarted() == PointOfInterestActivity::class.java.name }
    }

    @Test
    fun theAudioCardPlaysThePausedAudioAgain() {
        openRouteFromList()
        val audio = page<RouteDetailsMainFragment>().viewModel.audioState
        // Whether the card shows [label]; with [tap], it is tapped there while the audio doesn't play.
        val card = { label: String, tap: Boolean -> onNodes { nodes ->
            nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }
                ?.also { if (tap) { assertFalse(audio.value.isPlaying); clickNode(it) } } } != null }
        waitFor("the card's Play") { card("Play", false) }
        card("Play", true)
        waitFor("the player ready") { audio.value.totalDuration > 0 }
        // the host pauses the player (as an audio focus loss does); the card shows Play again
        on { sharedPlayer().pause() }
        waitFor("the audio paused") { !audio.value.isPlaying }
        waitFor("the card's Play again") { card("Play", false) }
        // the tap plays it at once
        assertTrue(card("Play", true))
        assertTrue(audio.value.isPlaying)
    }

    @Test
    fun mapShowsTheRoutesPoisTheSearchLeaves() {
        openRouteFromList()
        val map = routeMap()
        waitFor("the route's POIs on the map") { clustered(map.binding.mapView).size == 4 }
        on { it.findViewById<TextView>(R.id.search_view_routes).text = "castle" }
        waitFor("the castle alone") { clustered(map.binding.mapView) == listOf("Valdemira Castle") }
        on { it.findViewById<TextView>(R.id.search_view_routes).text = "zzz" }
        waitFor("an empty map") { clustered(map.binding.mapView).isEmpty() }
        on { it.findViewById<TextView>(R.id.search_view_routes).text = "" }
        waitFor("all of them again") { clustered(map.binding.mapView).size == 4 }
    }

    @Test
    fun mapFilterCountsTheRoutesPoisUntilADistanceIsSet() {
        openRouteFromList()
        val map = routeMap()
        // No distance chosen: no radius, so the count is the route's four POIs ("No limit").
        waitFor("the count") { map.viewModel.stateFilter.value.poisCount == 4 }
        assertFalse(map.viewModel.stateFilter.value.distanceEnabled)
    }

    @Test
    fun aSearchTypedWithCapitalsStillMatchesWhenThePoisLoadAgain() {
        openRouteFromList()
        val map = routeMap()
        on { it.findViewById<TextView>(R.id.search_view_routes).text = "Castle" }
        waitFor("the search") { map.viewModel.state.value.searchQuery == "Castle" }
        // The filter's results button loads the POIs again; the query filters the new list.
        on { map.viewModel.resetPois() }
        waitFor("the castle after the load") {
            map.viewModel.filteredMapPois.value.map { it.getStringProperty("name") } == listOf("Valdemira Castle")
        }
    }

    @Test
    fun aOneKilometreDistanceKeepsThePoisWithinAKilometreOfTheDestination() {
        // The app's start stores the destinations the map centres the distance on.
        prefs.edit().putString("language", "en").putBoolean("onboarding_completed_key", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            repeat(60) { idle(50); Thread.sleep(10) }
            main.moveToState(Lifecycle.State.DESTROYED)
        }
        openRouteFromList()
        val map = routeMap()
        val vm = map.viewModel
        waitFor("the destination") { vm.state.value.destination?.destination != null }
        // Valdemira's centre: the Old Town Hall (140 m) and the Central Market (287 m) lie within
        // 1 km, the castle (1.2 km) and the promenade (1.1 km) beyond it.
        on { vm.enableDistance(true); vm.updateDistance(1f) }
        waitFor("the count within 1 km") { vm.stateFilter.value.poisCount == 2 }
        on { vm.resetPois() }
        waitFor("the POIs within 1 km") { vm.filteredMapPois.value.mapNotNull { it.id() }.toSet() == setOf("1", "4") }
    }

    @Test
    fun aPermissionRequestAnsweredWithNoResultsCountsAsDenied() {
        openRouteFromList()
        val main = page<RouteDetailsMainFragment>()
        // An interrupted request delivers an empty result map.
        on { PermissionResultHandler(main, it)(emptyMap()) }
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [PlayServicesHost.Services::class, PlayServicesHost.Availability::class])
    fun closestAndStartPointFollowAFixGivenAfterThePageOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        openRouteFromList()
        val vm = page<RouteDetailsMainFragment>().viewModel
        waitFor("the route and its path") { vm.state.value.paths != null && "Castle and River Loop" in texts() }
        assertTrue(PlayServicesHost.locate(app, Location("fused").apply { latitude = 42.0; longitude = 2.85 }) > 0)
        waitFor("the distances") { texts().containsAll(listOf("Closest point: 99.8 m", "Route start point: 1.2 km")) }
    }

    @Test
    fun translationToggleKmlDownloadAndFeedback() {
        openRouteFromList()
        val vm = page<RouteDetailsMainFragment>().viewModel
        waitFor("the route") { vm.state.value.route != null && "Castle and River Loop" in texts() }

        // The description shows the chosen language; the toggle shows the source text (Spanish) and back.
        assertTrue(texts().any { it.startsWith("Circular walk from the castle") })
        on { vm.updateDescription() }
        waitFor("the original text") { texts().any { it.startsWith("Ruta circular a pie") } }
        on { vm.updateDescription() }
        waitFor("the translation") { texts().any { it.startsWith("Circular walk from the castle") } }

        // KML: the button's action asks DownloadManager for the route's file at the API.
        on { KmlDownloadAction(it, mutableStateOf(vm.state.value))() }
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(System.getProperty("inventrip.api.base_url") + "v100/kml/201", request.uri.toString())

        // Feedback on the translation reaches the API and comes back as the "sent" event.
        on { vm.toggleNamedDialog("feedback_dialog", true) }
        on { vm.sendIssue("good") }
        waitFor("the feedback answer") { vm.feedbackSentEvent.value?.peekContent() == true }
        assertTrue(vm.state.value.isIssueTranslationSent)
        assertFalse(vm.state.value.showFeedbackDialog)
    }

    @Test
    fun feedbackThatCannotBeSentKeepsTheDialogOpen() {
        val api = System.getProperty("inventrip.api.base_url")
        // The app is built for this test against a port nothing listens on.
        System.setProperty("inventrip.api.base_url", "http://localhost:1/")
        try {
            open(R.id.routeDetailsFragment, "routeId" to 201, "destinationId" to 1, "nameImplan" to "valdemira")
            idle(500)
            val vm = page<RouteDetailsMainFragment>().viewModel
            on { vm.toggleNamedDialog("feedback_dialog", true) }
            on { vm.sendIssue("good") }
            idle(2000)
            Thread.sleep(500)
            idle(500)
            assertNull(vm.feedbackSentEvent.value)
            assertFalse(vm.state.value.isIssueTranslationSent)
            assertTrue(vm.state.value.showFeedbackDialog)
        } finally {
            System.setProperty("inventrip.api.base_url", api)
        }
    }
}
