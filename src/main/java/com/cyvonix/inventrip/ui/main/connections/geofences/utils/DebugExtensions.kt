package com.cyvonix.inventrip.ui.main.connections.geofences.utils

import android.content.Context
import com.google.gson.Gson
import timber.log.Timber

/**
 * Helpers of the geofence code: the application context (which outlives any screen), one shared
 * Gson, and debug logging.
 */
object DebugExtensions {
    private val gson = Gson()

    fun toSafeContext(context: Context): Context = context.applicationContext ?: context

    fun gson(): Gson = gson
}

/**
 * Logs the message under the class name T as tag.
 */
inline fun <reified T> debug(message: () -> String) {
    Timber.tag(T::class.java.simpleName).d(message())
}

fun debug(message: String) {
    Timber.d(message)
}
