package com.cyvonix.inventrip.ui.destdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity
import com.cyvonix.inventrip.ui.main.destinationdetail.main.DestinationDetailFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.DestinationDetailsInnerMapFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.main.map.updateDistance
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.mapbox.geojson.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The destination's inner map, opened from the detail of destination 101 (Valdemira) on the
 * Mapbox and API stand-ins. The tourist types the tiles show are those the Destinations tab stored.
 */
class InnerMapTest : DestinationDetailsActivityTest() {

    private fun map() = shown() as DestinationDetailsInnerMapFragment

    /** The app's start stores the tourist types; then the detail of Valdemira opens. */
    /** "View all" of the detail: the inner map with no type filter. */
    private fun viewAll() {
        on { it.findViewById<View>(R.id.tv_view_all).performClick() }
        waitFor("the inner map") { shown() is DestinationDetailsInnerMapFragment }
    }

    private fun openDetail() {
        prefs.edit().putString("language", "en").putBoolean("onboarding_completed_key", true).commit()
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            repeat(60) { idle(50); Thread.sleep(10) }
            main.moveToState(androidx.lifecycle.Lifecycle.State.DESTROYED)
        }
        scenario = ActivityScenario.launch(Intent(app, DestinationDetailsActivity::class.java)
            .putExtra("destinationId", 101).putExtra("destinationName", "Valdemira"))
        waitFor("the tourist type tiles") {
            (shown() as DestinationDetailFragment).viewModel.state.value.touristTypes?.isNotEmpty() == true
        }
    }

    private fun openMapFromTile(name: String) {
        idle()
        on {
            val tiles = it.findViewById<RecyclerView>(R.id.rv_destination_details_inner_map)
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            tiles.layout(0, 0, 1080, 600)
            (0 until tiles.childCount).map { i -> tiles.getChildAt(i) }
                .first { v -> v.findViewById<TextView>(R.id.tv_destination_details_map_name).text == name }
                .findViewById<View>(R.id.root_container).performClick()
        }
        waitFor("the inner map") { shown() is DestinationDetailsInnerMapFragment }
    }

    private fun mapIds(): Set<String> = map().viewModel.filteredMapPois.value.mapNotNull { it.id() }.toSet()

    @Test
    fun aTouristTypeTileOpensTheMapFilteredToItsPoisAndViewAllShowsEveryPoi() {
        openDetail()
        // the Nature tile: only Valdemira's nature POIs, drawn on the map
        openMapFromTile("Nature")
        waitFor("the nature POIs") { mapIds().isNotEmpty() }
        assertEquals(setOf("3"), mapIds())
        assertEquals(listOf("Nature"), map().viewModel.state.value.selectedTouristTypes.map { it.touristType })
        waitFor("the POI layer") {
            map().mapView!!.mapboxMap.getStyle()?.let { s ->
                s.styleSourceExists("poi-source") || s.styleSourceExists("cluster-source")
            } == true
        }

        // a tap on the POI shows its preview card; "View all" opens it
        val park = map().viewModel.filteredMapPois.value.first()
        on { map().mapView!!.mapboxMap.performClick(park.geometry() as Point) }
        waitFor("the preview card") { map().binding.clPreview.visibility == View.VISIBLE }
        assertEquals("poi/3", map().viewModel.state.value.poiId)
        assertTrue(map().binding.tvPoiDescription.text.isNotEmpty())
        on { map().binding.tvViewAll.performClick() }
        waitFor("the POI screen") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PointOfInterestActivity::class.java.name, next.component?.className)
        assertEquals("3", next.getStringExtra("poiId"))

        // back returns to the detail; "View all" opens the map with every POI of the destination
        on { map().binding.btnBack.performClick() }
        waitFor("the detail") { shown() is DestinationDetailFragment }
        viewAll()
        waitFor("all POIs") { mapIds().size > 1 }
        val all = mapIds()
        assertTrue(map().viewModel.state.value.selectedTouristTypes.isEmpty())

        // a tourist type filter narrows them, and the filter dot shows
        val vm = map().viewModel
        waitFor("the tourist types") { vm.state.value.touristTypes.isNotEmpty() }
        on { vm.toggleTouristTypeFilter(vm.state.value.touristTypes.first { it.touristType == "Culture" }) }
        waitFor("the culture POIs") { mapIds().isNotEmpty() && mapIds() != all }
        assertEquals(setOf("1", "2", "7"), mapIds())
        assertEquals(View.VISIBLE, map().binding.dotIndicator.visibility)
    }

    @Test
    fun theDistanceFilterCountsOnlyPoisWithinItsRadiusOfTheDestination() {
        openDetail()
        viewAll()
        val vm = map().viewModel
        waitFor("the count and the destination") { vm.state.value.poisCount > 0 && vm.state.value.destination != null }
        val all = vm.state.value.poisCount
        // 1 km around the centre leaves fewer POIs; the slider's value is kilometres
        on { vm.setFilterFlag(true); vm.updateDistance(1f) }
        waitFor("the narrowed count") { !vm.state.value.isLoading && vm.state.value.poisCount < all }
        assertTrue(vm.state.value.poisCount >= 0)
        on { vm.updateDistance(400f) }
        waitFor("the wide count") { !vm.state.value.isLoading && vm.state.value.poisCount == all }
    }

    @Test
    fun aRouteToThePoiArrivesWithItsStepsAndAFailedOneShowsTheError() {
        openDetail()
        viewAll()
        val vm = map().viewModel
        // (longitude, latitude) of origin and destination, and the transport mode
        on { vm.fetchRouteInfo(2.8495, 42.0012, 2.8402, 42.0081, "CYCLING") }
        waitFor("the route") { vm.state.value.routeInfo != null && !vm.state.value.isLoading }
        assertTrue(vm.state.value.routeInfo!!.steps.orEmpty().isNotEmpty())
        assertEquals("CYCLING", prefs.getString("transport_mode", null))
        assertFalse(vm.state.value.showRouteError)
        waitFor("the route on the map") { map().mapView!!.mapboxMap.getStyle()?.styleSourceExists("route-source") == true }

        // a mode the route service refuses: the error flag is raised, shown once and cleared
        on { vm.fetchRouteInfo(2.8495, 42.0012, 2.8402, 42.0081, "FLYING") }
        waitFor("the route error") { !vm.state.value.isLoading && vm.state.value.errorMessage != null }
        waitFor("the error shown and cleared") { !vm.state.value.showRouteError }
    }
}
