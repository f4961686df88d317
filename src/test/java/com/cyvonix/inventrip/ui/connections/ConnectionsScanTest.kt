/*
 * Robolectric tests of how Connections turns scanned or linked text into connections. The QR and
 * NFC flows are driven across activities: the scanner is started, its result is collected through
 * the shadow and fed back to MainActivity as an activity result. Link routing is checked by
 * opening MainActivity with the link as intent data and watching the repository. The remaining
 * cases call the view model's handleConnection directly, and each test ends on the repository's
 * identifiers or on snackbar text.
 */
package com.cyvonix.inventrip.ui.connections

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.budiyev.android.codescanner.CodeScannerView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.DialogApproachNfcBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.ConnectionsFragment
import com.cyvonix.inventrip.ui.main.connections.ScanSource
import com.cyvonix.inventrip.ui.main.connections.nfc.ApproachNfcDialog
import com.cyvonix.inventrip.ui.main.connections.nfc.NfcScanActivity
import com.cyvonix.inventrip.ui.main.connections.qr.QrScanActivity
import com.cyvonix.inventrip.ui.main.places.PlacesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** QR, NFC and the routing of the scanned or linked URL. */
class ConnectionsScanTest : ConnectionsAppTest() {

    @Test
    fun qrScanAddsTheScannedPoi() {
        val main = openConnections()
        main.connections().binding.btnQrScan.performClick()
        // The shadow records the launch for a result instead of running QrScanActivity.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(QrScanActivity::class.java.name, request.intent.component?.className)

        // Granted before setup, so the scanner activity starts with the camera permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val qr = Robolectric.buildActivity(QrScanActivity::class.java, request.intent).setup().get()
        // After this text the activity must finish with RESULT_OK, and its result intent is handed
        // back to MainActivity unchanged.
        qr.findViewById<CodeScannerView>(R.id.scanner_view).decode("https://travel.example/valdemira/object/0003")
        idle()
        assertTrue(qr.isFinishing)
        val result = shadowOf(qr).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(qr).resultCode)

        // Delivering the result by hand completes the round trip the framework would make between
        // the two activities.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result)
        waitFor("snackbar") { "QR code scanned" in main.screenTexts() }
        waitFor("poi/3 added") { rows() == listOf("poi/3") }
    }

    @Test
    fun nfcTagUrlIsReturnedToConnectionsOrHandedToMainActivity() {
        val main = openConnections()
        main.connections().binding.btnNfc.performClick()
        idle()
        // single requires exactly one ApproachNfcDialog attached to the fragment.
        val dialog = main.connections().childFragmentManager.fragments.filterIsInstance<ApproachNfcDialog>().single()
        DialogApproachNfcBinding.bind(dialog.requireView()).btnOkay.performClick()
        idle()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(NfcScanActivity::class.java.name, request.intent.component?.className)

        val controller = Robolectric.buildActivity(NfcScanActivity::class.java, request.intent)
        // The calling activity is set before setup, so NfcScanActivity treats this as a request
        // for a result. It must return the link rather than forward it as it does in the second
        // half of this test.
        shadowOf(controller.get()).setCallingActivity(ComponentName(app, MainActivity::class.java))
        // The tag arrives as a new intent to the already set-up activity.
        val nfc = controller.setup().newIntent(tag("https://travel.example/valdemira/trip/202")).get()
        assertTrue(nfc.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(nfc).resultCode, shadowOf(nfc).resultIntent)
        waitFor("snackbar") { "NFC tag scanned" in main.screenTexts() }
        waitFor("trip added") { rows() == listOf("trip/202") }

        // Started by the system from a tag: the link goes to MainActivity's connections.
        val system = Robolectric.buildActivity(NfcScanActivity::class.java, tag("https://travel.example/valdemira/object/0002")).setup().get()
        // With no caller, the link is passed on as MainActivity's intent data with the redirect
        // extra, the same shape openConnections builds.
        val forwarded = shadowOf(system).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals("https://travel.example/valdemira/object/0002", forwarded.dataString)
        assertTrue(forwarded.getBooleanExtra("redirect_to_connections", false))
    }

    @Test
    fun linksAreRoutedByHostAndPath() {
        // qr host: beacon by its minor (DEFAULT beacon -> its POI as a beacon connection).
        openConnections("https://qr.travel.example/b/1002")
        // Beacon connections are listed under the number itself, with no prefix like trip/.
        waitFor("beacon connection") { "1002" in rows() }
        // A trip link with digits anywhere after "trip".
        openConnections("https://travel.example/trip/204?lang=en")
        waitFor("trip 204") { "trip/204" in rows() }
        // Any other host is a web page: title and description read from the page.
        val page = WebPage("<html><head><title>Lighthouse tours</title><meta property=\"og:description\" content=\"Boats at noon\"></head></html>")
        try {
            openConnections(page.url)
            waitFor("web connection") { page.url in rows() }
        } finally {
            page.stop()
        }
        // "display" links go to the browser, not to a connection.
        val main = openConnections("https://travel.example/display/map")
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://travel.example/display/map", browser.dataString)
        // Three rows come from the beacon, trip and web links opened earlier in this test; the
        // display link added none.
        assertEquals(3, rows().size)
        main.finish()
    }

    @Test
    fun aPlaceLinkSwitchesToThePlacesTabAndConnectionsShowsItsListAgain() {
        prefs.edit().putBoolean("onboarding_completed_key", true).commit()
        // Built without the redirect extra, so the test reaches Connections through the bottom
        // navigation itself.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.binding.mainBottomNavView
        tabs.selectedItemId = R.id.connections_nav_graph
        waitFor("the connections tab") { main.shown() is ConnectionsFragment }
        // The link goes straight to handleConnection as a QR scan; the test expects a tab switch,
        // not a new row.
        main.connections().viewModel.handleConnection("https://travel.example/es/puerto-linaza", ScanSource.QR)
        waitFor("the places tab") { main.shown() is PlacesFragment && tabs.selectedItemId == R.id.places_nav_graph }
        // Returning to Connections must show the list fragment again.
        tabs.selectedItemId = R.id.connections_nav_graph
        waitFor("the connections list") { main.shown() is ConnectionsFragment }
    }

    @Test
    fun scannedTextThatIsNoLinkShowsTheScanError() {
        val main = openConnections()
        // Text with no scheme or host must end in the QR error and leave the repository empty.
        main.connections().viewModel.handleConnection("hello", ScanSource.QR)
        waitFor("error snackbar") { "The QR code could not be read." in main.screenTexts() }
        assertEquals(emptyList<String>(), rows())
    }

    /**
     * An NDEF_DISCOVERED intent carrying one message with a single URI record, the shape in which
     * a tag holding a link is delivered.
     */
    private fun tag(url: String) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(
        NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createUri(url)))
    )
}
