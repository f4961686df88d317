/*
 * Posts a notification for a geofence event as the GeoFenceUpdateModule override of
 * showGeofenceNotification. It checks notification permission and creates its own app-named
 * channel on first use. It then builds a back-stack PendingIntent to MainActivity that carries the
 * geofence id and a redirect flag, and posts the geofence's title and message. Without permission
 * it returns silently and posts nothing.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Geofence
import com.cyvonix.inventrip.ui.main.MainActivity
import com.cyvonix.inventrip.ui.main.connections.geofences.core.GeoFenceUpdateModule
import timber.log.Timber

/**
 * NotificationWorker is a worker that handles the notifications.
 *
 */
class NotificationWorker(private val context: Context): GeoFenceUpdateModule() {

    override fun showGeofenceNotification(geofence: Geofence) {
        Timber.d("onGeofence $geofence")
        val title = geofence.title
        val message = geofence.message
        val id = geofence.id
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Below API 33 notifications are treated as allowed without any runtime check.
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        if (areNotificationsEnabled) {
            // The channel is created only once; later calls find it and skip creation, so its name
            // and importance stay as first set.
            if (notificationManager.getNotificationChannel("com.cyvonix.inventrip.channel") == null) { // Channel does not exist
                val channel = NotificationChannel(
                    "com.cyvonix.inventrip.channel", // Channel ID
                    context.getString(R.string.app_name), // Channel human readable title
                    NotificationManager.IMPORTANCE_DEFAULT
                ) // Importance
                notificationManager.createNotificationChannel(channel) // Register channel
            }

            // Intent to open app
            val intent = Intent(context.applicationContext, MainActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.putExtras(
                    bundleOf(
                        GeofencesNotification.EXTRA_REDIRECT_TO_CONNECTIONS to true,
                        GeofencesNotification.EXTRA_GEOFENCES_ID to id
                    )
                )
            }
            val pendingIntent = TaskStackBuilder.create(context).run {
                // Places any parent activities declared for MainActivity beneath it, so Back from
                // the opened screen goes through them.
                addNextIntentWithParentStack(intent)
                // The request code is the current millisecond count modulo 10000, range 0 to 9999
                // (1700000012345 gives 2345); different codes keep separate PendingIntents, so
                // each notification carries its own geofence id.
                getPendingIntent(
                    (System.currentTimeMillis() % 10000).toInt(),
                    // PendingIntent flags (a Notification flag stood here); Android 12+ requires the
                    // mutability flag.
                    android.app.PendingIntent.FLAG_IMMUTABLE
                )
            }

            // Create and show notification
            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
                context,
                "com.cyvonix.inventrip.channel"
            ).apply {
                setSmallIcon(R.drawable.ic_logo)
                setContentTitle(title)
                setContentText(message)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }
            // The notification id uses the same modulo but reads the clock again, so it can differ
            // from the request code; a post whose id matches a still-shown notification replaces
            // it.
            notificationManager.notify(
                (System.currentTimeMillis() % 10000).toInt(), // Request code
                notificationBuilder.build()
            ) // Post notification
        }
    }
}
