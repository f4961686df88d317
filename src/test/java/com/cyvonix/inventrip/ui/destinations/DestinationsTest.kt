/*
 * Builds MainActivity with Robolectric and drives the main shell and its Destinations tab. It
 * covers bottom navigation, the offline banner, incoming links and extras, and the card list with
 * search, voice input and filters. It also covers the map tab and the place argument that leads
 * either to details or to the Places tab. Most tests follow one pattern: build the activity, wait
 * for the three destination cards, then act on views or directly on DestinationsCardsViewModel and
 * poll its state. The view model comes from the activity's ViewModelProvider, so repeated lookups
 * return the same activity-scoped instance.
 */
package com.cyvonix.inventrip.ui.destinations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.cyvonix.inventrip.AppTest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsFilterTouristType
import com.cyvonix.inventrip.data.model.PlacesFilter
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.destinations.DestinationsFragment
import com.cyvonix.inventrip.ui.main.destinations.cards.DestinationsCardsFragment
import com.cyvonix.inventrip.ui.main.destinations.cards.viewmodel.DestinationsCardsViewModel
import com.cyvonix.inventrip.ui.main.destinations.filter.DestinationsFilter
import com.cyvonix.inventrip.ui.main.destinations.filter.tourist.DestinationsFilterTourist
import com.cyvonix.inventrip.ui.main.destinations.maps.DestinationsMapFragment
import com.cyvonix.inventrip.ui.main.destinations.maps.MapLayerSelectedListener
import androidx.core.os.bundleOf
import com.mapbox.maps.plugin.locationcomponent.location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The main shell and the Destinations tab, from MainActivity as the app opens it. */
@Config(qualifiers = "w400dp-h1400dp")
class DestinationsTest : AppTest() {

    /**
     * setup() drives the activity through create, start, resume and visible, so the returned
     * activity already has its fragments attached.
     */
    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Runs the main looper until [cond] holds; the server and Room answer on other threads (up to a minute). */
    private fun waitFor(what: String, cond: () -> Boolean) {
        // Uses a wall-clock deadline of one minute. Each pass idles the looper, checks cond on the
        // test thread, then sleeps so background threads can post their results.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle(20)
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private val MainActivity.nav get() = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController
    /**
     * With the activity as owner, the provider returns the activity-scoped instance, creating it
     * on first access.
     */
    private val MainActivity.vm get() = ViewModelProvider(this)[DestinationsCardsViewModel::class.java]
    /**
     * Recurses through child fragment managers, parent before children, so fragments nested inside
     * nav hosts and pagers are found too.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    private inline fun <reified T : Fragment> MainActivity.fragment(): T? =
        all(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()
    private val MainActivity.host get() = fragment<DestinationsFragment>()!!
    /**
     * Maps each filtered destination to its English name and sorts the result, so checks do not
     * depend on display order. The result is null until data arrives, and first throws if a
     * destination has no "en" name.
     */
    private fun MainActivity.names() = vm.state.value.filteredData?.map { it.destinationName.first { n -> n.idLanguage == "en" }.valueText }?.sorted()

    private fun waitForCards(a: MainActivity) {
        // Waits for both the three expected names and the cards fragment's view, so a test can use
        // that fragment's binding right away.
        waitFor("the cards") { a.names() == listOf("Hoshimura", "Puerto Linaza", "Valdemira") && a.fragment<DestinationsCardsFragment>()?.view != null }
    }

    @Test
    fun shellOpensOnDestinationsWithItsToolbarAndSwitchesTabs() {
        val a = open()
        waitForCards(a)
        assertEquals(R.id.destinationsFragment, a.nav.currentDestination?.id)
        assertEquals(View.VISIBLE, a.binding.destinationToolbar.toolbarRootContainer.visibility)
        // Setting selectedItemId triggers the same navigation as a tap on the item.
        a.binding.mainBottomNavView.selectedItemId = R.id.profile_nav_graph
        waitFor("the profile tab") { a.nav.currentDestination?.id == R.id.profileFragment }
        waitFor("the main toolbar") { a.binding.mainToolbarNavigation.visibility == View.VISIBLE }
        a.binding.mainBottomNavView.selectedItemId = R.id.destinations_graph
        waitFor("the destinations tab") { a.nav.currentDestination?.id == R.id.destinationsFragment }
    }

    @Test
    fun offlineBannerFollowsTheNetworkMonitor() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val a = open()
        val banner = a.binding.destinationToolbar.tvNetworkStatus
        // Robolectric's network is not validated: the monitor reports offline
        waitFor("the offline banner") { banner.visibility == View.VISIBLE }
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Gives the active network the internet and validated capabilities, then calls onAvailable
        // on every registered callback so the monitor re-reads them.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        waitFor("the banner to go") { banner.visibility != View.VISIBLE }
    }

    @Test
    fun aDisplayLinkGoesToTheBrowserAndTheShellStillOpens() {
        val url = "https://travel.example/display"
        // as another app opens it: in a new task
        val a = open(Intent(app, MainActivity::class.java).setData(Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // nextStartedActivity consumes the entry, so the next call returns the following start or
        // null.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
        assertEquals(null, nextStarted()) // handed off once: no new task that hands it off again
        assertEquals(R.id.destinationsFragment, a.nav.currentDestination?.id)
        // other links stay in the app
        open(Intent(app, MainActivity::class.java).setData(Uri.parse("https://media.example/page/7")))
        assertEquals(null, nextStarted())
    }

    @Test
    fun redirectToConnectionsOpensTheConnectionsTab() {
        // The redirect extra alone, with no link, must land on the connections tab and show its
        // toolbar.
        val a = open(Intent(app, MainActivity::class.java).putExtra("redirect_to_connections", true))
        waitFor("the connections tab") { a.nav.currentDestination?.id == R.id.connectionsFragment }
        assertEquals(View.VISIBLE, a.binding.connectionsToolbar.toolbarRootContainer.visibility)
    }

    @Test
    fun cardsComeFromTheServerInTheChosenLanguageAndRefresh() {
        // Spanish is stored before the build, so selectedLanguage starts as es.
        prefs.edit().putString("language", "es").commit()
        val a = open()
        waitForCards(a)
        // the server keeps inactive destinations out (Tazrit)
        assertEquals("es", a.vm.state.value.selectedLanguage)
        assertEquals(3, a.vm.state.value.data?.size)
        // pull to refresh: the flag goes up and back down, the cards stay
        a.vm.fetchDestinations(true)
        // Checked right after the call, so fetchDestinations(true) raises isRefreshing
        // synchronously; the wait then covers its return to false.
        assertTrue(a.vm.state.value.isRefreshing)
        waitFor("the refresh") { !a.vm.state.value.isRefreshing }
        assertEquals(3, a.vm.state.value.filteredData?.size)
    }

    @Test
    fun noResultsShowsTheEmptyStateAndRemoveFilterBringsTheListBack() {
        val a = open()
        waitForCards(a)
        val cards = a.fragment<DestinationsCardsFragment>()!!
        // "zzz" matches no destination name, so the empty-state container appears.
        a.host.binding.searchViewDestinations.setText("zzz")
        waitFor("the empty state") { cards.binding.containerNoDestinationsFound.visibility == View.VISIBLE }
        cards.binding.btnRemoveFilter.performClick()
        waitFor("the list") { a.names()?.size == 3 }
        // Remove filter also empties the search text, not only the list's filter.
        assertEquals("", a.host.binding.searchViewDestinations.text.toString())
        assertFalse(a.isFinishing)
        waitFor("the cards again") { cards.binding.containerNoDestinationsFound.visibility != View.VISIBLE }
        // "Open filters" opens the filter screen
        cards.binding.btnOpenFilter.performClick()
        waitFor("the filter screen") { a.nav.currentDestination?.id == R.id.destinationsFilter }
    }

    @Test
    fun searchByTextIgnoresCaseAndAccentsAndVoiceFillsTheField() {
        val a = open()
        waitForCards(a)
        val host = a.host
        // Uppercase with an accent still matches Puerto Linaza, so the search ignores case and
        // accents.
        host.binding.searchViewDestinations.setText("PUÉRTO")
        waitFor("the search") { a.names() == listOf("Puerto Linaza") }
        // ✕ clears the field, the microphone then asks for speech
        host.binding.btnVoiceInputDestinations.performClick()
        waitFor("all again") { a.names()?.size == 3 }
        host.binding.btnVoiceInputDestinations.performClick()
        // The speech request is started for a result. Sending RESULT_OK back with hoshimura in
        // EXTRA_RESULTS makes the activity fill the field with it, and the search follows.
        val speech = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.action)
        shadowOf(a).receiveResult(speech, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hoshimura")))
        assertEquals("hoshimura", host.binding.searchViewDestinations.text.toString())
        waitFor("the voice search") { a.names() == listOf("Hoshimura") }
    }

    @Test
    fun filterScreenPlacesRadiosAndTouristListWithSearchCountAndClear() {
        prefs.edit().putString("language", "es").commit()
        val a = open()
        waitForCards(a)
        a.host.binding.btnFilterDestinations.performClick()
        waitFor("the filter screen") { a.fragment<DestinationsFilter>()?.view != null }
        val filter = a.fragment<DestinationsFilter>()!!
        filter.binding.tvFeaturedPlaces.performClick()
        // Featured, Basic and All act as exclusive choices: Basic's single result is not among
        // Featured's two, and All restores three.
        waitFor("featured") { a.names() == listOf("Puerto Linaza", "Valdemira") }
        // The dot on the filter button shows once Featured is chosen.
        assertEquals(View.VISIBLE, a.host.binding.dotIndicator.visibility)
        filter.binding.tvBasicInfo.performClick()
        waitFor("basic") { a.names() == listOf("Hoshimura") }
        filter.binding.tvFilterAll.performClick()
        waitFor("all") { a.names()?.size == 3 }

        // countries, grouped under their continent's name
        filter.binding.btnFiltersCountries.performClick()
        waitFor("the country list") { a.fragment<DestinationsFilterTourist>()?.view != null }
        val tourist = a.fragment<DestinationsFilterTourist>()!!
        // Country names are read in Spanish, the language stored before the build.
        fun shown() = a.vm.state.value.countriesFiltered?.map { c -> c.name.first { it.language == "es" }.value }
        waitFor("the countries") { shown()?.containsAll(listOf("España", "Chile", "Japón")) == true }
        assertEquals(DestinationsFilterTouristType.COUNTRY, a.vm.state.value.destinationsFilterTouristType)
        // the search ignores accents on both sides
        tourist.binding.searchViewRoutesFilter.setText("japon")
        waitFor("the narrowed list") { shown() == listOf("Japón") }
        // Selects Japan by its code directly on the view model. The results button, the
        // selected-count label and the country counter must all then show 1.
        a.vm.updateFilter("JP", DestinationsFilterTouristType.COUNTRY.toString(), true)
        waitFor("the country filter") { a.names() == listOf("Hoshimura") }
        assertEquals(a.getString(R.string.android_show_results_template, 1), tourist.binding.materialButton.text.toString())
        assertEquals(a.getString(R.string.android_filters_selected_template, 1), tourist.binding.tvFiltersSelected.text.toString())
        assertEquals("1", filter.binding.tvCountryFiltersCounter.text.toString())
        // clear this type
        tourist.binding.btnClearAll.performClick()
        waitFor("cleared") { a.names()?.size == 3 && a.vm.state.value.activeFilters.isEmpty() }
        // INVISIBLE rather than GONE: the counter keeps its space in the layout.
        assertEquals(View.INVISIBLE, filter.binding.tvCountryFiltersCounter.visibility)
    }

    @Test
    fun tourismTypesAndNetworksCombineAndClearAllResets() {
        val a = open()
        waitForCards(a)
        val vm = a.vm
        val tourism = DestinationsFilterTouristType.TOURISM.toString()
        val network = DestinationsFilterTouristType.TOURIST_DESTINATION_NETWORK.toString()
        // updateFilter takes the identifier, the filter type as the enum's toString, and whether
        // to add or remove it.
        vm.updateFilter("Nature", tourism, true)
        waitFor("nature") { a.names() == listOf("Puerto Linaza", "Valdemira") }
        // a type and a network: only destinations with both
        vm.updateFilter("coastal-villages", network, true)
        waitFor("nature and coast") { a.names() == listOf("Puerto Linaza") }
        // a network no nature destination has: nothing, not everything
        vm.updateFilter("coastal-villages", network, false)
        // After the network is swapped, a combination with no match yields an empty list, not the
        // unfiltered one.
        vm.updateFilter("mountain-retreats", network, true)
        waitFor("no match") { a.names() == emptyList<String>() }
        // continent and region levels combine with AND
        vm.clearAllFilters()
        vm.updateFilter("europe", DestinationsFilterTouristType.CONTINENT.toString(), true)
        vm.updateFilter("CL", DestinationsFilterTouristType.COUNTRY.toString(), true)
        waitFor("europe and chile") { a.names() == emptyList<String>() }
        // BASIC is chosen just before clearAllFilters, so the check below shows the reset also
        // returns placesFilterType to ALL.
        vm.selectPlacesFilter(PlacesFilter.BASIC)
        vm.clearAllFilters()
        waitFor("reset") { a.names()?.size == 3 }
        assertEquals(PlacesFilter.ALL, vm.state.value.placesFilterType)
        // the marks of the picker lists follow the active filters
        vm.requestTouristFilter(DestinationsFilterTouristType.CONTINENT)
        vm.updateFilter("asia", DestinationsFilterTouristType.CONTINENT.toString(), true)
        waitFor("the mark") { vm.state.value.continentsFiltered?.single { it.isApplied }?.identifier == "asia" }
    }

    @Test
    fun mapTabShowsMarkersLayersCompassCentreAndOpensAMarker() {
        val a = open()
        waitForCards(a)
        // Page 1 of the destination pager holds the map fragment.
        a.host.binding.pagerDestination.currentItem = 1
        waitFor("the map") { a.fragment<DestinationsMapFragment>()?.view != null }
        val map = a.fragment<DestinationsMapFragment>()!!
        val mapView = map.binding.mapView
        // Markers are child views of the map view that hold a tv_marker_title; mapNotNull skips
        // the map's other children.
        fun markers() = (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.tv_marker_title)?.text?.toString() }.sorted()
        waitFor("the markers") { markers() == listOf("Hoshimura", "Puerto Linaza", "Valdemira") }
        // the search narrows the markers too
        a.host.binding.searchViewDestinations.setText("valde")
        waitFor("one marker") { markers() == listOf("Valdemira") }
        a.host.binding.searchViewDestinations.setText("")
        waitFor("all markers") { markers().size == 3 }

        // layer picker: the choice is kept in pref "layer" and loads its style
        map.binding.btnLayers.performClick()
        assertEquals(View.VISIBLE, map.binding.composableMapTypePicker.visibility)
        // Invokes the picker's listener directly with satellite. The test then checks both the
        // saved preference and the loaded style URI.
        MapLayerSelectedListener(map).invoke("satellite")
        waitFor("the layer") { prefs.getString("layer", null) == "satellite" }
        waitFor("the style") { mapView.mapboxMap.getStyle()?.styleURI == "mapbox://styles/mapbox/satellite-v9" }

        // centre on the destinations moves the camera to them
        val before = mapView.mapboxMap.cameraState.center
        map.binding.btnMapCenter.performClick()
        // Waits only for the centre to change; the bounds below accept any centre within a wide
        // latitude and longitude box rather than an exact point.
        waitFor("the camera") { mapView.mapboxMap.cameraState.center != before }
        val c = mapView.mapboxMap.cameraState.center
        assertTrue("$c", c.latitude() in -41.0..43.0 && c.longitude() in -73.0..140.0)
        assertNotEquals(View.VISIBLE, map.binding.composableMapTypePicker.visibility)

        // compass dialog and my location
        map.binding.btnCompass.performClick()
        waitFor("the compass") { a.vm.state.value.showCompassDialog }
        map.binding.btnUserLocation.performClick()
        // Checked right after the click, so enabling the location component happens synchronously.
        assertTrue(mapView.location.enabled)

        // a marker with a medal opens the destination's details
        (0 until mapView.childCount).map { mapView.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_marker_title)?.text?.toString() == "Valdemira" }.performClick()
        // Either a navigation or a started activity ends the wait, but the lines below require a
        // started DestinationDetailsActivity with id 101.
        waitFor("the details") { a.nav.currentDestination?.id == R.id.destinationDetailsActivity || shadowOf(app).peekNextStartedActivity() != null }
        val details = shadowOf(app).nextStartedActivity
        assertEquals("com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity", details.component?.className)
        assertEquals(101, details.getIntExtra("destinationId", 0))
    }

    @Test
    fun aPlaceArgumentOpensAPremiumDestinationsDetailsOrABasicOnesPlaces() {
        val a = open()
        waitForCards(a)
        // The nameImplan of destination 101 is the value passed as the place argument.
        val implan = a.vm.state.value.data!!.first { it.id == 101 }.nameImplan
        a.nav.navigate(R.id.destinationsFragment, bundleOf("place" to implan, "language" to "en"))
        // After navigating with the place and language arguments, a fetch is triggered. The screen
        // must then start DestinationDetailsActivity with that destination's id and name.
        a.vm.fetchDestinations(false)
        waitFor("the details") { shadowOf(app).peekNextStartedActivity() != null }
        val details = shadowOf(app).nextStartedActivity
        assertEquals("com.cyvonix.inventrip.ui.main.destinationdetail.DestinationDetailsActivity", details.component?.className)
        assertEquals(101, details.getIntExtra("destinationId", 0))
        assertEquals("Valdemira", details.getStringExtra("destinationName"))
        // a basic one opens the Places tab focused on it
        a.nav.popBackStack(R.id.destinationsFragment, false)
        val basic = a.vm.state.value.data!!.first { it.id == 103 }.nameImplan
        a.nav.navigate(R.id.destinationsFragment, bundleOf("place" to basic, "language" to "en"))
        a.vm.fetchDestinations(false)
        waitFor("the places tab") { a.nav.currentDestination?.id == R.id.placesFragment }
        // The Places destination receives the basic destination's id as its destination_id
        // argument.
        assertEquals(103, a.nav.currentBackStackEntry?.arguments?.getInt("destination_id"))
    }
}
