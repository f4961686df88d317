/*
 * Opens a beacon connection's detail screen and checks what it shows and does. Each test first
 * sets up permissions and Bluetooth, opens the search, ranges beacon 1002 through the library's
 * region view model, and taps the resulting row. The tests then read views from the detail
 * fragment's binding, together with its view model, which is reached by reflection. They check the
 * name, the translated description toggle, the camera position, the nearby POI row and the
 * activity it starts, and the audio-guide count. The feedback test checks the issue posted to the
 * stub, the thank-you message, the return to the list and tab switching. The last test pushes a
 * new location into the view model and checks that the marker count stays at one.
 */
package com.cyvonix.inventrip.ui.connections

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.ItemViewCloseToYouBinding
import com.cyvonix.inventrip.databinding.ItemViewConnectionsBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.ConnectionsFragment
import com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionFragment
import com.cyvonix.inventrip.ui.main.connections.bluetooth.ConnectionViewModel
import com.cyvonix.inventrip.ui.main.places.PlacesFragment
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableStateFlow
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A beacon connection opens its detail: name, description toggle, nearby POIs, audio guides, feedback. */
class ConnectionDetailTest : ConnectionsAppTest() {

    private fun openBeacon(): Pair<MainActivity, ConnectionFragment> {
        // Same permission and adapter setup as the Bluetooth search test, so the search dialog
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val main = openConnections()
        waitFor("connections on top") { main.navHost().navController.currentDestination?.id == R.id.connectionsFragment }
        // The Bluetooth search ranges beacon 1002, which the list then holds as a connection.
        main.connections().binding.btnBluetooth.performClick()
        idle()
        // Must equal the app's ranging region, or the beacons would go to a different view model.
        val region = Region("i_beacons-region", Identifier.parse("ace0e769-c977-4b90-8683-c59839b7a188"), null, null)
        BeaconManager.getInstanceForApplication(app).getRegionViewModel(region).rangedBeacons.value =
            listOf(Beacon.Builder().setId1("ace0e769-c977-4b90-8683-c59839b7a188").setId2("1").setId3("1002").build())
        // Waits until the adapter holds the one beacon row before laying out the list.
        waitFor("beacon row") { main.connections().listAdapter.currentList.size == 1 }
        val list = main.connections().binding.rvConnectionList
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these calls findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Tapping the row's root container opens the detail fragment.
        ItemViewConnectionsBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView).rootContainer.performClick()
        waitFor("detail shown") { main.shown() is ConnectionFragment }
        return main to (main.shown() as ConnectionFragment)
    }

    /**
     * Reads the backing field Kotlin generates for a delegated property, named viewModel$delegate,
     * and takes the Lazy's value. This is the view model instance the fragment itself uses.
     */
    private val ConnectionFragment.vm: ConnectionViewModel
        get() = ConnectionFragment::class.java.getDeclaredField("viewModel\$delegate").let {
            it.isAccessible = true
            (it.get(this) as Lazy<*>).value as ConnectionViewModel
        }

    @Test
    fun beaconConnectionShowsItsPlaceDescriptionPoisAndAudioGuides() {
        val (_, detail) = openBeacon()
        val b = detail.binding
        waitFor("name") { b.tvName.text.toString() == "Main Square" }
        waitFor("nearby POI") { b.rvPoiList.adapter?.itemCount == 1 }
        // Audio guides are only in view model state, so they are read from there rather than from
        // a view.
        waitFor("audio guides") { detail.vm.state.value.audioGuides?.size == 1 }
        // English is not the source language: the translation shows and the link offers the original.
        waitFor("translated description") { b.tvDescription.text.toString() == "Welcome area of the old town." }
        // While the translation shows, the link offers the original.
        assertEquals("See original", b.tvTranslate.text.toString())
        b.tvTranslate.performClick()
        idle()
        // One tap swaps to the original text and flips the link label.
        assertEquals("See translation", b.tvTranslate.text.toString())
        // The map flies to the beacon's device.
        val camera = b.mapView.mapboxMap.cameraState
        // The camera centres on the device latitude 42.0012 at zoom 15.
        assertEquals(42.0012, camera.center.latitude(), 1e-6)
        assertEquals(15.0, camera.zoom, 0.0)
        // A nearby POI row shows a distance and opens the POI screen with its numeric id.
        val list = b.rvPoiList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = ItemViewCloseToYouBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(row.tvDistance.text.isNotEmpty())
        row.rootContainer.performClick()
        idle()
        // The shadow application records activities started during the test, so the intent can be
        // inspected without launching the activity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity", started.component?.className)
        // The POI id travels as the string "1".
        assertEquals("1", started.getStringExtra("poiId"))
    }

    @Test
    fun feedbackPostsTheIssueAndThanksTheUser() {
        val (main, detail) = openBeacon()
        waitFor("name") { detail.binding.tvName.text.isNotEmpty() }
        detail.binding.tvFeedback.performClick()
        idle()
        // Tapping feedback makes the translation-issue prompt visible through view model state.
        assertEquals(true, detail.vm.translationState.value.visible)
        // The severity is sent through the view model directly rather than through a prompt
        // button.
        detail.vm.sendIssueTranslation("MAJOR")
        // The stub records each posted issue, and the body is read back as JSON.
        waitFor("issue posted") { stub.postedIssues().size == 1 }
        val body = stub.postedIssues().single().getAsJsonObject("body")
        assertEquals("MAJOR", body.get("severity").asString)
        assertEquals("en", body.get("language").asString)
        assertEquals(42.0012, body.get("latitude").asDouble, 1e-6)
        // The destination's nameImplan is carried inside extras.
        assertEquals("valdemira", body.getAsJsonObject("extras").get("nameImplan").asString)
        waitFor("thanks") { "Thank you for your feedback!" in main.screenTexts() }
        // back on the list, and the tabs still switch
        assertTrue(main.shown() is ConnectionsFragment)
        // Selecting the places tab must navigate away from the connections screen.
        main.binding.mainBottomNavView.selectedItemId = R.id.places_nav_graph
        waitFor("the places tab") { main.shown() is PlacesFragment }
    }

    @Test
    fun aNewLocationRedrawsTheNearbyPoiMarkersOnce() {
        val (_, detail) = openBeacon()
        val map = detail.binding.mapView
        // Counts map children that contain a marker title view, which is one per POI marker drawn
        // on the map.
        fun markers() = (0 until map.childCount).count { map.getChildAt(it).findViewById<View>(R.id.tv_marker_title) != null }
        waitFor("the POI marker") { markers() == 1 }
        // a new tourist location emits the nearby POIs again
        @Suppress("UNCHECKED_CAST")
        val location = ConnectionViewModel::class.java.getDeclaredField("_currentLocation")
            .apply { isAccessible = true }.get(detail.vm) as MutableStateFlow<Point?>
        // A point next to the beacon's device, so the same POI stays nearby.
        location.value = Point.fromLngLat(2.8501, 42.0015)
        idle(100)
        // After the redraw there is still one marker, so the old marker was removed rather than a
        // second one added.
        assertEquals(1, markers())
    }
}
