/*
 * Drives the app to the connections screen through the ConnectionsAppTest helpers and opens the
 * Bluetooth search dialog. Instead of scanning, it writes beacons straight into the beacon
 * library's region view model, which is what the library's ranging callback would update. A known
 * minor turns into a connection row and closes the dialog. An unknown minor shows the no-beacon
 * error and adds no row. A second search that gets no new beacons times out with the same error.
 * With the adapter off, the dialog never opens and a message is shown instead.
 */
package com.cyvonix.inventrip.ui.connections

import android.Manifest
import android.bluetooth.BluetoothAdapter
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.bluetooth.SearchBeaconFragment
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Bluetooth search dialog ranges the app's beacon region; the minor found becomes a connection. */
class BeaconScanTest : ConnectionsAppTest() {

    @Before
    fun bluetoothOnAndAllowed() {
        // Runs before each test, so the button's permission and adapter checks pass unless a test
        // switches the adapter off again.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    private fun MainActivity.startSearch(): SearchBeaconFragment {
        // Clicking before the connections destination is current would hit a screen that is not
        // yet in place.
        waitFor("connections on top") { navHost().navController.currentDestination?.id == R.id.connectionsFragment }
        connections().binding.btnBluetooth.performClick()
        idle()
        // The cast fails the test if the click did not open the search dialog.
        return shown() as SearchBeaconFragment
    }

    /** What the beacon library's ranging callback hands the region's view model. */
    private fun ranged(vararg minors: Int) {
        // The library keeps one view model per region, so this Region must equal the one the app
        // ranges for the app's observer to see the list.
        val region = Region("i_beacons-region", Identifier.parse("ace0e769-c977-4b90-8683-c59839b7a188"), null, null)
        val beacons = minors.map {
            // Id2 is fixed at "1" and the minor (id3) comes from the argument.
            Beacon.Builder().setId1("ace0e769-c977-4b90-8683-c59839b7a188").setId2("1").setId3(it.toString()).build()
        }
        // Setting the value notifies the observers, and idle() lets the main looper run them.
        BeaconManager.getInstanceForApplication(app).getRegionViewModel(region).rangedBeacons.value = beacons
        idle()
    }

    @Test
    fun rangedBeaconBecomesAConnection() {
        val main = openConnections()
        val search = main.startSearch()
        ranged(1002)
        // Finding a beacon the app knows dismisses the dialog.
        assertTrue(search.isRemoving || !search.isAdded)
        waitFor("snackbar") { "Beacon found" in main.screenTexts() }
        // The new row is the connection for minor 1002.
        waitFor("beacon connection") { rows() == listOf("1002") }
    }

    @Test
    fun unknownBeaconAndTimeoutReportNoBeacon() {
        val main = openConnections()
        main.startSearch()
        ranged(4242)
        waitFor("error for an unknown minor") { "No beacons found." in main.screenTexts() }
        assertEquals(emptyList<String>(), rows())

        // The library's list still holds beacon 4242: a second search starts from no beacons and waits.
        val search = main.startSearch()
        // Right after it opens, the dialog is still showing, since no new beacons arrived.
        assertTrue(search.isAdded && !search.isRemoving)
        // Advances 5.6 seconds, which is enough for the dialog's countdown to finish and dismiss
        // it.
        idle(5600)
        assertTrue(!search.isAdded)
        waitFor("error after the countdown") { "No beacons found." in main.screenTexts() }
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun bluetoothOffShowsTheMessageInsteadOfSearching() {
        // Overrides the @Before setup, so this test runs with the adapter switched off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val main = openConnections()
        main.connections().binding.btnBluetooth.performClick()
        idle()
        // No search dialog is on top, only the Bluetooth message.
        assertTrue(main.shown() !is SearchBeaconFragment)
        assertTrue("Bluetooth is not turned on." in main.screenTexts())
    }
}
