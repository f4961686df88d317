/*
 * Wraps notification building for the geofences channel: createChannel registers the channel, and
 * buildNotification returns an unposted notification that opens MainActivity with the given
 * extras. Callers post the result themselves and get null when permission is missing.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.notification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.MainActivity

class Notification(
    private val context: Context
) {
    private val notificationManager = NotificationManagerCompat.from(context)

    fun buildNotification(
        title: String,
        args: Bundle,
        text: String
    ): android.app.Notification? {
        // On API 33 and above, a missing POST_NOTIFICATIONS grant makes this return null instead
        // of a notification, so callers must handle null.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED) {
            return null
        }

        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a non-activity context, and
            // CLEAR_TASK makes a tap open MainActivity as a fresh task.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.putExtras(args)
        }

        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // This channel id must match the one createChannel registers.
        val builder = NotificationCompat.Builder(context, "geofences")
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)

        return builder.build()
    }

    companion object {
        /**
         * Declared in the companion but as an extension on Notification, so it can read the
         * private notificationManager; registering an id that already exists keeps the channel and
         * updates its name and description.
         */
        fun Notification.createChannel(name: String, description: String) {
            notificationManager.createNotificationChannel(
                NotificationChannelCompat.Builder("geofences", NotificationManagerCompat.IMPORTANCE_DEFAULT).apply {
                    this.setName(name)
                    this.setDescription(description)
                }.build()
            )
        }
    }

}
