/*
 * Wraps one private SharedPreferences file and mirrors its string and boolean entries as
 * MutableStateFlows cached per key. Writes through putString and putBoolean go to the file and
 * then to that key's flow, so observers see the change at once. A flow is created lazily from the
 * stored value on the first request and reused afterward. No other method here updates a flow, so
 * the flows change only through those two writers.
 */
package com.cyvonix.inventrip.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class SharedPrefHelper(
    context: Context
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The two maps are keyed separately, so one key can have both a string flow and a boolean
     * flow.
     */
    private val flows = mutableMapOf<String?, MutableStateFlow<String?>>()
    private val boolFlows = mutableMapOf<String?, MutableStateFlow<Boolean>>()

    /**
     * The default only seeds the flow on its first creation; later calls return the cached flow
     * whatever default they pass.
     */
    fun getBooleanFlow(key: String?, default: Boolean = false): MutableStateFlow<Boolean> {
        return boolFlows.getOrPut(key) {
            MutableStateFlow(
                prefs.getBoolean(key, default)
            )
        }
    }

    fun getStringFlow(key: String?, default: String? = null): MutableStateFlow<String?> {
        return flows.getOrPut(key) { MutableStateFlow(prefs.getString(key, default)) }
    }

    fun getString(key: String?): String? {
        return prefs.getString(key, null)
    }

    fun getBoolean(key: String?): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun putString(key: String?, value: String) {
        prefs.edit { putString(key, value) }
        // androidx edit applies asynchronously by default, so the flow holds the new value before
        // the disk write finishes.
        getStringFlow(key).value = value
    }

    fun putBoolean(key: String?, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
        getBooleanFlow(key).value = value
    }

    // Names the callers use for the flows and accessors above.
    fun observe(key: String?): StateFlow<String?> = getStringFlow(key)
    fun observeString(key: String?): StateFlow<String?> = getStringFlow(key)
    fun observePreference(key: String?): StateFlow<String?> = getStringFlow(key)
    fun retrieveString(key: String?): StateFlow<String?> = getStringFlow(key)
    fun observeBoolean(key: String?): StateFlow<Boolean> = getBooleanFlow(key)
    fun set(key: String?, value: String) = putString(key, value)
    fun getCurrentLanguage(): StateFlow<String?> = getStringFlow(LANGUAGE_KEY)
    /**
     * This reads the same LANGUAGE_KEY entry and flow as getCurrentLanguage.
     */
    fun getAudioLanguage(): StateFlow<String?> = getStringFlow(LANGUAGE_KEY)
    /**
     * Returns the stored LOAD_MEDIA_KEY boolean as is, with false when it is absent.
     */
    fun getDoNotLoadMedia(): StateFlow<Boolean> = getBooleanFlow(LOAD_MEDIA_KEY)
    fun getCurrentTheme(): String? = getString(THEME_KEY)

    companion object {
        private const val PREFS_NAME = "com.cyvonix.inventrip.PREFS"
        const val LOAD_MEDIA_KEY = "load_media"
        const val ONBOARDING_COMPLETED_KEY = "onboarding_completed_key"
        const val ONBOARDING_LANGUAGE_SELECTED_KEY =
            "onboarding_language_selected_key"
        const val GEOFENCES_TUTORIAL_COMPLETED_KEY =
            "geofences_tutorial_completed"
        const val LANGUAGE_KEY = "language"
        const val THEME_KEY = "theme"
        const val UNITS_KEY = "units"
        const val LAYER_KEY = "layer"
        const val TRANSPORT_MODE = "transport_mode"
        const val GEOFENCES_SHOW_SNACKBAR = "geofences_snack"
        const val GEOFENCES_ENABLED_KEY = "geofences_enabled"
        const val SPEAKER_MODE_KEY = "speaker_mode"
        const val USER_LATITUDE = "latitude"
        const val USER_LONGITUDE = "longitude"
        const val USER_ALTITUDE = "altitude"
        // These share the strings of USER_LONGITUDE and USER_LATITUDE, so they read and write the
        // same entries.
        const val USER_LONGITUDE_CONNECTIONS = "longitude"
        const val USER_LATITUDE_CONNECTIONS = "latitude"
        const val USER_FIRST_INSTALL = "user_first_install"
        const val USER_UUID = "user_uuid"
        const val TIME_STAMP_BEACON_UPDATE_DAY = "last_timestamp_beacon_update_day"
        const val TIME_STAMP_BEACON_UPDATE_MONTH = "last_timestamp_beacon_update_month"
    }
}
