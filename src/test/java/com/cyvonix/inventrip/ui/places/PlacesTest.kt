/*
 * Drives the Places tab of MainActivity under Robolectric and checks the result in the fragment's
 * viewModel state, its bindings and its Compose nodes. Most tests open the tab through openPlaces,
 * which sets the onboarding flag, builds the activity and then either picks the bottom-nav item or
 * navigates with arguments. openPlaces returns the PlacesFragment that is the nav host's primary
 * child. Map loads, gestures and route fetches finish asynchronously, so every action is followed
 * by settle, which alternates looper idling with real sleeps. closeScreen tears the activity down
 * after each test, so no screen carries over between tests.
 */
package com.cyvonix.inventrip.ui.places

import android.Manifest
import android.location.LocationManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.PlayServicesHost
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.places.PlacesActionHandler
import com.cyvonix.inventrip.ui.main.places.PlacesFragment
import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity
import com.cyvonix.inventrip.utils.CurrentLocationService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Places tab of MainActivity, on the Mapbox stand-in and the API stand-in. */
class PlacesTest : AppTest() {

    /**
     * Set only by openPlaces, and read later to get the intents the tab starts; a test that never
     * opens the tab must not touch it.
     */
    private lateinit var activity: MainActivity
    /**
     * Nullable so closeScreen does nothing in tests that build no activity, such as the
     * coarse-location check.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun closeScreen() {
        // Moves the activity down through pause, stop and destroy in that order; the idle that
        // follows runs whatever destruction posts to the main looper.
        controller?.pause()?.stop()?.destroy()
        idle()
    }

    /**
     * Each round runs the main looper for 50 ms of scheduled time and then sleeps 15 ms of real
     * time, so results from background threads can post back. The default 40 rounds give about 600
     * ms of real sleep; callers pass more after gestures and route fetches.
     */
    private fun settle(rounds: Int = 40) = repeat(rounds) { idle(50); Thread.sleep(15) }

    private fun openPlaces(args: android.os.Bundle? = null): PlacesFragment {
        // commit writes synchronously, so the flag is stored before the activity is created on the
        // next line.
        prefs.edit().putBoolean("onboarding_completed_key", true).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        // Lets the main screen's start-up work run before the nav host is looked up.
        idle(500)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        // Without arguments the tab is opened the way a user opens it, through the bottom bar. A
        // Bundle such as destination_id needs the direct navigate call, because setting
        // selectedItemId takes only an id.
        if (args == null) {
            activity.findViewById<BottomNavigationView>(R.id.main_bottom_nav_view).selectedItemId = R.id.places_nav_graph
        } else {
            host.navController.navigate(R.id.places_nav_graph, args)
        }
        settle()
        // The cast fails if the primary navigation fragment is not PlacesFragment yet, which is
        // why settle runs first.
        return host.childFragmentManager.primaryNavigationFragment as PlacesFragment
    }

    /**
     * The !! makes a missing node fail here, before clickNode is reached.
     */
    private fun tapNode(node: androidx.compose.ui.semantics.SemanticsNode?) {
        clickNode(node!!)
        settle(20)
    }

    /** A pan that ends over Valdemira: the gesture end reloads the POIs of the visible area. */
    private fun PlacesFragment.panToValdemira() {
        Thread.sleep(350) // the reload after a gesture is throttled to one per 300 ms
        // The move goes through the gestures plugin, so it is handled as a gesture, and the
        // gesture's end is what reloads the POIs.
        mapView!!.gestures.performMove(CameraOptions.Builder().center(Point.fromLngLat(2.845, 42.004)).zoom(13.0).build())
        // 60 rounds leave time for the throttled reload and the POI request it starts.
        settle(60)
    }

    @Test
    fun panLoadsTheVisiblePoisAndATapShowsThePreviewCardThatOpensThePoi() {
        val places = openPlaces()
        val vm = places.viewModel
        // 18 is the count the tab reports before any pan or filter; the filter test expects the
        // same number back after a reset.
        assertEquals(18, vm.state.value.poisCount)
        places.panToValdemira()
        // The pan narrows the map list to exactly these five ids, out of the 18 counted before.
        assertEquals(setOf("1", "2", "4", "7", "8"), vm.filteredMapPois.value.map { it.id() }.toSet())
        // The POIs reach the map through the style's poi-source, so the source must exist once
        // they are loaded.
        assertTrue(places.mapView!!.mapboxMap.getStyle()!!.styleSourceExists("poi-source"))
        // "fit" frames the loaded POIs; the compass button turns the map north-up
        places.mapView!!.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(0.0, 0.0)).bearing(90.0).build())
        // The camera was first pushed to (0, 0) with bearing 90 so that both buttons have
        // something to undo; their effects are checked together after one settle.
        places.binding.btnMapCenter.performClick()
        places.binding.btnCompass.performClick()
        settle(10)
        val camera = places.mapView!!.mapboxMap.cameraState
        // The ranges bracket the area around the five loaded POIs near (2.845, 42.004), so "fit"
        // must have moved the centre away from (0, 0).
        assertTrue(camera.center.longitude() in 2.84..2.854 && camera.center.latitude() in 41.998..42.009)
        assertEquals(0.0, camera.bearing, 1e-6)

        val castle = vm.filteredMapPois.value.first { it.id() == "2" }
        // A click at the POI's own point selects it. The view model stores the id as poi/2, while
        // the started activity gets the bare 2.
        places.mapView!!.mapboxMap.performClick(castle.geometry() as Point)
        settle(10)
        assertEquals("poi/2", vm.state.value.poiId)
        assertEquals(View.VISIBLE, places.binding.clPreview.visibility)
        assertEquals("Valdemira Castle", places.binding.tvPoiDescription.text.toString())

        places.binding.tvViewAll.performClick()
        settle(10)
        // Robolectric records the started intent instead of launching the activity, so
        // nextStartedActivity reads it back.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PointOfInterestActivity::class.java.name, next.component?.className)
        assertEquals("2", next.getStringExtra("poiId"))
    }

    @Test
    fun aTapOnTheMapAwayFromThePoisClosesThePreviewCard() {
        val places = openPlaces()
        val vm = places.viewModel
        places.panToValdemira()
        places.mapView!!.mapboxMap.performClick(vm.filteredMapPois.value.first { it.id() == "2" }.geometry() as Point)
        settle(10)
        assertEquals(View.VISIBLE, places.binding.clPreview.visibility)
        // This point lies away from all five POIs, so the click selects nothing and the preview
        // card closes.
        places.mapView!!.mapboxMap.performClick(Point.fromLngLat(2.80, 41.98))
        settle(10)
        assertFalse(vm.state.value.showPreview)
        // The card only has to be not VISIBLE; either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, places.binding.clPreview.visibility)
    }

    @Test
    fun searchFiltersTheMapPoisByNameIgnoringAccentsAndCase() {
        val places = openPlaces()
        places.panToValdemira()
        // Surrounding spaces, upper case and an accented Á must still match "Valdemira Castle" and
        // nothing else.
        places.binding.searchViewPlaces.setText("  CÁSTLE ")
        settle(20)
        assertEquals(listOf("2"), places.viewModel.filteredMapPois.value.map { it.id() })
        // Clearing the query brings back all five POIs of the panned area.
        places.binding.searchViewPlaces.setText("")
        settle(20)
        assertEquals(5, places.viewModel.filteredMapPois.value.size)
    }

    @Test
    fun filtersChangeTheCountAndTheMapTypeIsSavedAndApplied() {
        val places = openPlaces()
        val vm = places.viewModel
        settle(20)
        // Picks the type by name, so the test does not depend on the order of the list.
        val nature = vm.state.value.touristTypes.first { it.touristType == "Nature" }
        vm.toggleTouristType(nature)
        settle(20)
        // Any count from 1 to 17 passes; the exact size of Nature is not fixed here.
        assertTrue(vm.state.value.poisCount in 1 until 18)
        vm.resetAllFilters()
        settle(20)
        assertEquals(18, vm.state.value.poisCount)

        // the map type picker's choice
        PlacesActionHandler(places, 2).invoke("satellite")
        settle(10)
        // The chosen key is saved under "layer" and is also mapped to the Mapbox satellite style
        // URL that the fragment now shows.
        assertEquals("satellite", prefs.getString("layer", null))
        assertEquals("mapbox://styles/mapbox/satellite-v9", places.currentStyle)
    }

    @Test
    fun aDestinationHandedToTheTabFocusesTheMapOnIt() {
        // The destination id is an Int in the Bundle, so openPlaces takes the navigate path.
        val places = openPlaces(bundleOf("destination_id" to 101))
        settle(40)
        // destination is null until the tab has loaded it, and the !! fails the test in that case.
        val destination = places.viewModel.state.value.destination!!.destination
        val center = places.mapView!!.mapboxMap.cameraState.center
        // The camera centre must equal the destination's coordinates within 1e-6 degrees.
        assertEquals(destination.longitude, center.longitude(), 1e-6)
        assertEquals(destination.latitude, center.latitude(), 1e-6)
        assertEquals(View.VISIBLE, places.binding.composablePlaceLabel.visibility)
        // its POIs loaded, loading has ended (the filter's results button no longer spins)
        assertFalse(places.viewModel.state.value.isLoading)
    }

    @Test
    fun theTouristTypeListShowsNamesASearchAndTheCountOfResults() {
        val places = openPlaces()
        val vm = places.viewModel
        // Opens the filter sheet; the tourism types section must then be expanded by tapping its
        // header before its rows exist.
        places.binding.btnFilterPlaces.performClick()
        settle(10)
        tapNode(composeNode("TOURISM TYPES")!!)
        assertNotNull(composeNode("Food and drink"))
        assertNotNull(composeNode("0 filters selected"))
        assertNotNull(composeNode("Show 18 results"))

        // the checkbox on Nature's row selects it; the label and the results follow
        val nature = composeNode("Nature")!!
        val row = nature.parent!!.children
        // The checkbox is a sibling placed before the "Nature" text in the same row. The code
        // takes the siblings before the label and picks the last toggleable one, which is the
        // control next to the name.
        tapNode(row.subList(0, row.indexOfFirst { it.id == nature.id }).last { SemanticsProperties.ToggleableState in it.config })
        assertEquals(listOf("Nature"), vm.state.value.selectedTouristTypes.map { it.touristType })
        assertNotNull(composeNode("1 filters selected"))
        assertTrue(vm.state.value.poisCount in 1 until 18)
        // The label repeats the exact count that the view model holds.
        assertNotNull(composeNode("Show ${vm.state.value.poisCount} results"))

        // the search keeps the names that hold the text
        composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("foo"))
        settle(10)
        assertNotNull(composeNode("Food and drink"))
        // "foo" is inside "Food and drink" once case is ignored, but not inside "Nature", so only
        // Nature's row goes away.
        assertNull(composeNode("Nature"))
    }

    @Test
    @Config(shadows = [PlayServicesHost.Services::class])
    fun coarseLocationAloneCountsAsAvailable() {
        // Fine location is denied and only coarse is granted, with location on and the network
        // provider enabled, so the check can pass only through coarse location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        assertTrue(CurrentLocationService(app).isLocationAvailable())
    }

    @Test
    fun aTransportModeOnTheRouteSheetRefetchesTheRouteAndCancellingRemovesItsLine() {
        // Both permissions are granted before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val places = openPlaces()
        val vm = places.viewModel
        places.panToValdemira()
        // Writes the current location straight into the view model's flow, close to the castle, so
        // the route has a fixed origin without any location provider.
        vm._currentLocation.update { it.copy(currentLocation = Point.fromLngLat(2.8495, 42.0012)) }
        places.mapView!!.mapboxMap.performClick(vm.filteredMapPois.value.first { it.id() == "2" }.geometry() as Point)
        settle(10)
        // With the castle's preview open, the route button fetches a route and shows the route
        // sheet.
        places.binding.icRoute.performClick()
        settle(40)
        val first = vm.state.value.routeInfo!!
        assertEquals(View.VISIBLE, places.binding.composableRouteBottomSheet.visibility)

        tapNode(composeNode("CYCLING")!!)
        settle(40)
        assertEquals("CYCLING", prefs.getString("transport_mode", null))
        val cycling = vm.state.value.routeInfo!!
        // A different duration shows that the route was fetched again in the new mode and not
        // reused.
        assertNotEquals(first.properties.duration, cycling.properties.duration)
        // The sheet shows the duration and the distance of the new route, joined by " | ".
        assertNotNull(composeNode("${cycling.properties.duration.formattedValue} | ${cycling.properties.distance.formattedValue}"))
        val style = places.mapView!!.mapboxMap.getStyle()!!
        assertTrue(style.styleLayerExists("route-layer"))

        // the route button again cancels the route: its line leaves the map
        places.binding.icRoute.performClick()
        settle(10)
        // Both the line's layer and its source must be gone.
        assertFalse(style.styleLayerExists("route-layer") || style.styleSourceExists("route-source"))
    }

    @Test
    fun aRouteToAPoiIsFetchedInTheChosenModeAndItsStepsArrive() {
        val places = openPlaces()
        val vm = places.viewModel
        // (longitude, latitude) pairs, as every caller passes them
        vm.fetchRouteInfo(2.8495, 42.0012, 2.8402, 42.0081, "CYCLING")
        settle(40)
        val route = vm.state.value.routeInfo
        // orEmpty treats missing steps like an empty list, so a null steps field also fails the
        // check.
        assertTrue(route != null && route.steps.orEmpty().isNotEmpty())
        // Fetching in a mode also saves that mode as the transport_mode preference.
        assertEquals("CYCLING", prefs.getString("transport_mode", null))
        // Neither the error flag nor the loading flag may still be set once the fetch has settled.
        assertTrue(!vm.state.value.showRouteError && !vm.state.value.isLoading)
    }
}
