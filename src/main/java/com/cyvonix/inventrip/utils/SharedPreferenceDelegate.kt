/*
 * Backs a Kotlin delegated property with a single SharedPreferences entry, leaving the typed read
 * and write to the supplied getter and setter lambdas. The preferences are opened lazily on the
 * first get or set. They come from the context after DebugExtensions.toSafeContext and use the
 * private file named after the package name plus "_preferences".
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.content.SharedPreferences
import com.cyvonix.inventrip.ui.main.connections.geofences.utils.DebugExtensions
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceDelegate<T>(
    private val context: Context,
    private val getter: (SharedPreferences, String, T) -> T,
    private val setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor
) : ReadWriteProperty<Any?, T> {

    /**
     * Resolved once, on first use, which happens when sharedPreferences is first built.
     */
    private val safeContext by lazy { getSafeContext(this) }

    /**
     * Built on the first getValue or setValue, so the context is not touched at construction.
     */
    private val sharedPreferences by lazy { createPreferences(this) }

    @Suppress("UNCHECKED_CAST")
    private val defaultValue: T = "" as T

    /**
     * Every property using this delegate reads and writes this same key, whatever the property is
     * named.
     */
    private val key: String = "GeofenceRepository"

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getter(sharedPreferences, key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = sharedPreferences.edit()
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // returning no success result.
        setter(editor, key, value).apply()
    }

    companion object {
        private fun getSafeContext(delegate: SharedPreferenceDelegate<*>): Context {
            return DebugExtensions.toSafeContext(delegate.context)
        }

        @JvmStatic
        fun createPreferences(delegate: SharedPreferenceDelegate<*>): SharedPreferences {
            val context = delegate.safeContext
            val prefsName = "${context.packageName}_preferences"
            val mode = Context.MODE_PRIVATE
            return context.getSharedPreferences(prefsName, mode)
        }

        @JvmStatic
        fun createEditor(delegate: SharedPreferenceDelegate<*>): SharedPreferences.Editor =
            delegate.sharedPreferences.edit()

    }
}
