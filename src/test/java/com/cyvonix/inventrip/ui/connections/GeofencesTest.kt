/*
 * Robolectric tests of the geofence features reached from Connections. They cover the three-step
 * tutorial and its permission request, the toolbar switch, the location-settings prompt and the
 * foreground service's stop action. They also cover the work done when a geofence is entered or a
 * location fix arrives. UI steps are checked through shared preferences and on-screen text. The
 * worker tests write the geofence list as JSON into the default preferences and build
 * WorkerParameters by hand with synchronous executors, so doWork runs to completion inside the
 * call.
 */
package com.cyvonix.inventrip.ui.connections

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import com.cyvonix.inventrip.PlayServicesHost
import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.databinding.DialogGeofencesFirstBinding
import com.cyvonix.inventrip.databinding.DialogGeofencesSecondBinding
import com.cyvonix.inventrip.databinding.DialogGeofencesThirdBinding
import com.cyvonix.inventrip.ui.main.connections.ConnectionsFragment
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesForegroundService
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialFirstDialog
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialSecondDialog
import com.cyvonix.inventrip.ui.main.connections.geofences.GeofencesTutorialThirdDialog
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationPermissions
import com.cyvonix.inventrip.ui.main.connections.geofences.core.LocationReceiver
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.NotificationWorker
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeofenceBroadcastReceiverEntryPoint
import com.cyvonix.inventrip.ui.main.connections.geofences.service.GeoFenceUpdateWorker
import com.google.android.gms.location.LocationResult
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The geofence tutorial and toggle, and a geofence entry turned into a notification. */
class GeofencesTest : ConnectionsAppTest() {

    @Test
    fun tutorialAsksThePermissionsThenTheToolbarIconTogglesGeofences() {
        val main = openConnections()
        val button = main.connections().binding.btnActivateGeofences
        // The activate button may appear after the fragment is shown, hence the wait.
        waitFor("activate button") { button.visibility == View.VISIBLE }
        button.performClick()
        idle()
        // Each tutorial step is a dialog that becomes the nav host's top fragment; its Next button
        // brings up the following step.
        DialogGeofencesFirstBinding.bind((main.shown() as GeofencesTutorialFirstDialog).requireView()).btnNext.performClick()
        idle()
        DialogGeofencesSecondBinding.bind((main.shown() as GeofencesTutorialSecondDialog).requireView()).btnNext.performClick()
        idle()
        // Granted before the third step's button, so its permission request resolves as granted
        // without a system prompt.
        shadowOf(app).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        DialogGeofencesThirdBinding.bind((main.shown() as GeofencesTutorialThirdDialog).requireView()).btnPermission.performClick()
        waitFor("activated") { "Geofences activated" in main.screenTexts() }
        waitFor("back on connections") { main.shown() is ConnectionsFragment }
        assertTrue(prefs.getBoolean("geofences_tutorial_completed", false))
        assertTrue(prefs.getBoolean("geofences_enabled", false))
        assertFalse(prefs.getBoolean("geofences_snack", true)) // shown once
        // With the tutorial done, the activate button is hidden and the toolbar icon takes over.
        assertEquals(View.GONE, button.visibility)

        // With the tutorial done, the toolbar icon switches geofences off and on.
        val icon = main.getConnectionsToolbar().btnGeofences
        // Each click flips geofences_enabled; switching off also shows the deactivated snackbar.
        icon.performClick()
        idle()
        assertFalse(prefs.getBoolean("geofences_enabled", true))
        assertTrue("Geofences deactivated" in main.screenTexts())
        icon.performClick()
        idle()
        assertTrue(prefs.getBoolean("geofences_enabled", false))
    }

    @Test
    @Config(shadows = [PlayServicesHost.SettingsOff::class])
    fun locationSettingsThatAreOffAskTheUserToTurnThemOn() {
        val main = openConnections()
        LocationPermissions(main).requestLocationSettings()
        idle()
        assertEquals(111, shadowOf(main).lastIntentSenderRequest?.requestCode)
    }

    @Test
    fun enteringAStoredGeofenceShowsANotificationThatOpensConnections() {
        // A geofence as Geofencer stores it: dispatched to NotificationWorker on entry.
        val geofence = Geofence("12_abc", 42.0012, 2.8495, 150.0, "Welcome to Valdemira", "Destination")
            .apply { intentClassName = NotificationWorker::class.java.name }
        // Committed as JSON of a one-element list into the default preferences file, under the key
        // the test expects the worker to read the stored geofences from.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("GeofenceRepository", Gson().toJson(listOf(geofence))).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // The worker GeofenceBroadcastReceiver enqueues for the entered geofence, run as WorkManager would.
        val input = Data.Builder().putString("geofencesId", "12_abc").build()
        // Run attempt 1 and generation 0. Both executors run tasks on the calling thread, and the
        // progress and foreground updaters throw, so any unexpected use of them fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run,
            WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        // doWork runs on this thread; success means the stored geofence was found by id and its
        // handler posted a notification.
        assertEquals(ListenableWorker.Result.success(), GeoFenceUpdateWorker(app, params).doWork())
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Welcome to Valdemira", shadowOf(notification).contentTitle.toString())
        // The last saved intent of the content PendingIntent is the one a tap delivers; it must
        // carry the redirect extra and the geofence id.
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        assertTrue(tap.getBooleanExtra("redirect_to_connections", false))
        assertEquals("12_abc", tap.getStringExtra("geofences_id"))
    }

    @Test
    fun aStoredGeofenceWithNoHandlerClassFailsTheWork() {
        // Stored without an intentClassName: no handler can be loaded, so nothing is shown.
        val geofence = Geofence("13_abc", 42.0012, 2.8495, 150.0, "Welcome to Valdemira", "Destination")
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("GeofenceRepository", Gson().toJson(listOf(geofence))).commit()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString("geofencesId", "13_abc").build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run,
            WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        // The missing handler shows up as a failure result, not as a thrown exception.
        assertEquals(ListenableWorker.Result.failure(), GeoFenceUpdateWorker(app, params).doWork())
    }

    @Test
    fun stopActionStopsTheForegroundService() {
        // Built as the system builds it: its Hilt base injects it in onCreate.
        val service = Robolectric.buildService(GeofencesForegroundService::class.java).create().get()
        // ACTION_STOP is delivered straight to onStartCommand with start id 1; the service must
        // stop itself in response.
        service.onStartCommand(android.content.Intent(GeofencesForegroundService.ACTION_STOP), 0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aLocationFixReachesTheReceiversRepositories() {
        // Same entry point as repository; saveBeaconsIfNotSaved fills it so geofence beacons exist
        // for distances to be measured against.
        val beacons = EntryPointAccessors.fromApplication(app, GeofenceBroadcastReceiverEntryPoint::class.java).beaconsRepository
        runBlocking { beacons.saveBeaconsIfNotSaved() }
        // The fused provider's update, as LocationClient's PendingIntent delivers it.
        val fix = Location("fused").apply { latitude = 42.0; longitude = 2.85 }
        // The extra key is the one LocationResult reads a result from, so the receiver sees the
        // fix as if Play services had sent it.
        app.sendBroadcast(Intent(app, LocationReceiver::class.java)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        // The fix's latitude is stored as text in the default preferences, hence the comparison
        // with the string form.
        waitFor("the stored fix") { prefs.getString("latitude", null) == "42.0" }
        // Each geofence beacon now carries its distance from the fix: device/5012 lies about 140 m away.
        waitFor("the distances") { runBlocking { beacons.getGeofences() }.all { it.userDistance > 0 } }
        // The nearest beacon must lie between 100 and 200 metres away, a band around the expected
        // distance that tolerates the formula used.
        assertTrue(runBlocking { beacons.getGeofences() }.minOf { it.userDistance } in 100.0..200.0)
    }
}
