package com.cyvonix.inventrip.ui.routestrips

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.map.TripDetailsMapFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.viewmodel.TripDetailsViewModel
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A trip opened from the trip list (destination details graph, hosted as in RouteTripListTest):
 * the main page shows the trip, its description and itinerary; feedback is sent to the API; the map
 * page loads the trip's POIs and its search narrows them.
 */
class TripDetailsTest : DestinationGraphTest() {

    @Test
    fun tripOpenedFromTheListShowsItsPagesAndSendsFeedback() {
        openFirstRow(R.id.tripListFragment, R.id.rv_trip_list, "tripsIds" to "202,204", "destinationId" to 1, "nameImplan" to "valdemira")
        assertEquals(R.id.tripDetailsFragment, on { navHost(it).navController.currentDestination?.id })

        // Main page: the trip's name, description and itinerary days.
        val vm = on { ViewModelProvider(it)[TripDetailsViewModel::class.java] }
        waitFor("the trip's main page") { "A Weekend in Valdemira" in texts() }
        assertEquals(202, vm.state.value.trip.single().id)
        assertEquals(listOf("Day 1", "Day 2"), vm.state.value.pointsOfInterst!!.map { day -> day.name.first { it.language == "en" }.value })
        assertTrue(texts().any { it.startsWith(vm.state.value.description!!.first { d -> d.language == "en" }.value.take(20)) })
        // the header pager has a page for the trip's image
        assertTrue(onNodes { nodes -> nodes.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } })

        // Feedback on the translation goes to the API and comes back as the "sent" event.
        on { vm.sendIssueTranslation("good") }
        waitFor("the feedback answer") { vm.getFeedbackSentEvent().value?.peekContent() == true }

        // Map page: the trip's POIs load, and the search narrows them by name.
        on { it.findViewById<ViewPager2>(R.id.pager_trip_details).currentItem = 1 }
        waitFor("the trip's POIs") { vm.filteredMapPois.value.isNotEmpty() }
        val all = vm.filteredMapPois.value.map { it.getStringProperty("name") }
        // the filter's "Show N results" counts them on opening
        waitFor("the count") { vm.state.value.poisCount == all.size }
        on { it.findViewById<TextView>(R.id.search_view_trips).text = all.first().take(5) }
        waitFor("the search") { vm.filteredMapPois.value.size in 1 until all.size + 1 }
        assertTrue(vm.filteredMapPois.value.all { it.getStringProperty("name").contains(all.first().take(5), true) })
    }

    /** Opens the first trip of Valdemira's list on its map tab and waits for its POIs. */
    private fun tripMap(): TripDetailsMapFragment {
        openFirstRow(R.id.tripListFragment, R.id.rv_trip_list, "tripsIds" to "202,204", "destinationId" to 1, "nameImplan" to "valdemira")
        val map = mapTab<TripDetailsMapFragment>(R.id.pager_trip_details)
        waitFor("the trip's POIs") { map.viewModel.filteredMapPois.value.isNotEmpty() }
        return map
    }

    @Test
    fun mapShowsTheTripsPoisTheSearchLeaves() {
        val map = tripMap()
        val all = map.viewModel.filteredMapPois.value.size
        waitFor("the trip's POIs on the map") { clustered(map.binding.mapView).size == all }
        on { it.findViewById<TextView>(R.id.search_view_trips).text = "castle" }
        waitFor("the castle alone") { clustered(map.binding.mapView) == listOf("Valdemira Castle") }
        on { it.findViewById<TextView>(R.id.search_view_trips).text = "zzz" }
        waitFor("an empty map") { clustered(map.binding.mapView).isEmpty() }
        on { it.findViewById<TextView>(R.id.search_view_trips).text = "" }
        waitFor("all of them again") { clustered(map.binding.mapView).size == all }
    }

    @Test
    fun aNewMapViewLoadsTheChosenStyle() {
        val map = tripMap()
        val satellite = "mapbox://styles/mapbox/satellite-v9"
        on { map.viewModel.selectLayer("satellite") }
        waitFor("the satellite style") { on { map.binding.mapView.mapboxMap.getStyle()?.styleURI } == satellite }
        // The page's view is made anew, while the fragment and its view model stay.
        on { map.parentFragmentManager.beginTransaction().detach(map).commitNow() }
        on { map.parentFragmentManager.beginTransaction().attach(map).commitNow() }
        waitFor("the satellite style on the new map") { on { map.binding.mapView.mapboxMap.getStyle()?.styleURI } == satellite }
    }

    @Test
    fun clearingTheFiltersUnticksTheServiceChips() {
        val map = tripMap()
        val vm = map.viewModel
        waitFor("the services") { vm.state.value.basicServices.isNotEmpty() }
        val service = vm.state.value.basicServices.first().name.first { it.language == "en" }.value
        on { vm.toggleFilterDialog() }
        waitFor("the filter") { on { composeNode(service) } != null }
        on { clickNode(composeNode(service)!!) }
        waitFor("the ticked chip") { vm.state.value.selectedBasicServices.size == 1 && on { composeNode("Checked") } != null }
        on { vm.resetFilters() }
        waitFor("the unticked chip") { on { composeNode("Checked") } == null }
    }

    @Test
    fun aTappedPoiIsTheOneThePreviewNamesAndOpens() {
        val map = tripMap()
        val riverside = map.viewModel.filteredMapPois.value.first { it.getStringProperty("name") == "Riverside Promenade" }
        waitFor("the trip's POIs on the map") { clustered(map.binding.mapView).isNotEmpty() }
        on { map.binding.mapView.mapboxMap.setCamera(CameraOptions.Builder().center(riverside.geometry() as Point).zoom(18.0).build()) }
        on { map.binding.mapView.mapboxMap.performClick(riverside.geometry() as Point) }
        waitFor("the preview") { map.viewModel.state.value.showPreview }
        assertEquals("Riverside Promenade", on { map.binding.tvPoiDescription.text.toString() })
        on { map.binding.tvViewAll.performClick() }
        waitFor("the POI screen") { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PointOfInterestActivity::class.java.name, started.component?.className)
        assertEquals(riverside.id(), started.getStringExtra("poiId"))
    }
}
