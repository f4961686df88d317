/*
 * Declares one private channel-id constant; JvmName sets the Java facade class name.
 */
@file:JvmName("NotificationKt")

package com.cyvonix.inventrip.ui.main.connections.geofences.notification

private const val NOTIFICATION_CHANNEL_ID = "com.cyvonix.inventrip.channel"
