/*
 * Builds welcome notifications for geofences through the shared Notification helper. Constructing
 * it creates the "geofences" channel first, so the notifications built here have a channel to be
 * posted to.
 */
package com.cyvonix.inventrip.ui.main.connections.geofences.notification

import android.content.Context
import androidx.core.os.bundleOf
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.connections.geofences.notification.Notification.Companion.createChannel

class GeofencesNotification(
    private val context: Context,
    private val notification: Notification
) {

    init {
        val name = context.getString(R.string.geofences_channel_name)
        val description = context.getString(R.string.geofences_channel_description)
        notification.createChannel(name, description)
    }

    fun buildWelcomeNotification(geofenceId: String): android.app.Notification? {
        val touristDestination = context.getString(R.string.header_destination)
        // Only an id equal to SPAIN_TOURIST_DESTINATION takes the welcome title; any other id uses
        // the welcome-to title, and both receive the id as format argument.
        return (if (geofenceId == SPAIN_TOURIST_DESTINATION) {
            context.getString(R.string.geofences_notification_title_welcome, geofenceId)
        } else {
            context.getString(R.string.geofences_notification_title_welcome_to, geofenceId)
        })
            .let {
                val args = bundleOf(EXTRA_REDIRECT_TO_CONNECTIONS to true)
                // Returns null when the helper declines to build, for example when notification
                // permission is missing.
                notification.buildNotification(it, args, touristDestination)
            }
    }

    companion object {
        private const val CHANNEL_ID = "geofences"

        const val EXTRA_GEOFENCES_ID = "geofences_id"
        const val SPAIN_TOURIST_DESTINATION = "spain"

        const val EXTRA_REDIRECT_TO_CONNECTIONS = "redirect_to_connections"
    }
}
