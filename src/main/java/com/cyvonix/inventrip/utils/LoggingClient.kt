/*
 * Sends analytics events to Mixpanel. Each logging method builds a JSONObject of properties and
 * passes it, with the event name, to mixpanel.track. The properties include the caller's class
 * name, the local day, the local hour, the timezone name, and fields specific to the event. The
 * constructor identifies the Mixpanel instance with a stored user UUID, so every event sent
 * afterwards carries that identity. If a property cannot be added, the error is logged and the
 * event is still tracked with the properties added up to that point.
 */
package com.cyvonix.inventrip.utils

import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@Singleton
class LoggingClient(
    private val mixpanel: MixpanelAPI,
    private val sharedPrefHelper: SharedPrefHelper
) {

    /**
     * Constants that are not private can be used by callers, for example as the eventName
     * argument. Private keys are written only by the two logging methods in this class.
     */
    companion object {
        private const val PROP_CLASS = "class"

        const val PROP_NOTIFICATION_TAG = "notification_tag"
        const val PROP_NOTIFICATION_TITLE = "notification_title"
        private const val PROP_NOTIFICATION_TEXT = "notification_text"
        private const val PROP_DEVICE_ID = "device_id"
        private const val PROP_INSTANCE_ID = "instance_id"
        private const val PROP_LANGUAGE = "language"
        private const val PROP_PLACE = "place"
        private const val PROP_ID_OBJECT = "id_object"
        private const val PROP_NAME_OBJECT = "name_object"
        const val PROP_SOURCE = "source"
        private const val PROP_SEARCH_STRING = "search_string"
        private const val PROP_NAME_PAGE_TO = "page_name_to"
        private const val PROP_LATITUDE = "latitude"
        private const val PROP_LONGITUDE = "longitude"
        /**
         * The escaped dollar sign makes these keys the literal strings $latitude and $longitude.
         * They are sent together with the plain latitude and longitude keys.
         */
        private const val PROP_LATITUDE_INTERNAL_MP = "\$latitude"
        private const val PROP_LONGITUDE_INTERNAL_MP = "\$longitude"
        private const val PROP_TIME_LOCAL_TIMESTAMP = "local_timestamp"
        private const val PROP_TIME_LOCAL_DAY = "local_time_day"
        private const val PROP_TIME_LOCAL_HOUR = "local_time_hour"
        private const val PROP_TIME_LOCAL_TIMEZONE = "local_time_timezone"
        const val EVENT_CLICK_INVENTRIP = "event_click_inventrip"
        const val EVENT_CLICK_PLACE = "event_click_place"
        const val EVENT_CLICK_OBJECT = "event_click_object"
        const val EVENT_SEARCH = "event_search"
        const val EVENT_INSTALL_APP = "event_install_app"
        const val EVENT_CLICK_NOTIFICATION = "event_click_notification"
        const val EVENT_CLICK_ONBOARD_NEXT = "event_click_onboard_next"
        const val EVENT_CLICK_ONBOARD_SKIP = "event_click_onboard_skip"
        const val EVENT_CLICK_ONBOARD_FINISH = "event_click_onboard_finish"
        const val EVENT_CLICK_AROUND_ME = "event_click_around_me"
        const val EVENT_NOTIFY_GEOFENCE = "event_notify_geofence"
        const val EVENT_NOTIFY_BEACON = "event_notify_beacon"
        const val EVENT_ENTER = "event_enter"
        const val EVENT_ROUTE_CONSULTATION = "event_route_consultation"
        const val EVENT_TRIP_CONSULTATION = "event_trip_consultation"
        const val EVENT_POI_CONSULTATION = "event_POI_consultation"
        const val EVENT_EVENT_CONSULTATION = "event_event_consultation"
        const val EVENT_TOURIST_DESTINATION = "event_tourist_destination"
        const val EVENT_SWIPE_TAB = "event_swipe_tab"
        const val EVENT_ACTION_TAKE_ME_THERE = "event_action_take_me_there"
        const val EVENT_ACTION_REPORT_ISSUE = "event_action_report_issue"
        const val EVENT_ACTION_OPEN_WEBSITE = "event_action_open_website"
        const val EVENT_ACTION_CALL = "event_action_call"
        const val EVENT_ACTION_WRITE_EMAIL = "event_action_write_email"
        const val EVENT_ACTION_BOOK = "event_action_book"

        // Beacon Scan
        const val EVENT_ACTION_CLICK_BEACONSCAN_FAB = "event_action_click_beaconscan_fab"
        const val EVENT_BEACONSCAN_BEACON_FOUND = "event_beaconscan_found"
        const val EVENT_BEACONSCAN_START_SCAN = "event_beaconscan_startscan"
        const val EVENT_BEACONSCAN_STOP_SCAN = "event_beaconscan_stop"
        const val EVENT_BEACONSCAN_TIMEOUT = "event_beaconscan_timeout"
    }

    /**
     * The default zone is read once, when the instance is built. A later change to the device zone
     * does not update sdfTimezone.
     */
    private val timeZone = TimeZone.getDefault()

    private val logTag = LoggingClient::class.java.simpleName

    // locale-specific date/timestamp formatting options
    private val sdfDay = SimpleDateFormat("dd/MM/yyyy", Locale("es"))
    private val sdfHour = SimpleDateFormat("HH:mm:ss.SSS", Locale("es"))
    /**
     * This is a String, not a formatter. The false argument selects the standard-time name, so the
     * same long name is sent in summer and winter.
     */
    private val sdfTimezone =
        TimeZone.getTimeZone(timeZone.id).getDisplayName(false, TimeZone.LONG)

    // Mixpanel specific date/timestamp formatting options; read anew for every event
    private val sdfTimeStamp: String
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS.xxx")
            .withZone(ZoneId.systemDefault()).format(Instant.now())

    /**
     * Runs at construction, before any logging method can call track.
     */
    init {
        // Attach the stored user UUID to the Mixpanel instance
        mixpanel.identify(
            sharedPrefHelper.getString("user_uuid")
        )
    }

    fun logEvent(
        className: String?,
        eventName: String?,
        place: String?,
        language: String?,
        idObject: Int?,
        nameObject: String?,
        latitude: Double?,
        longitude: Double?
    ) {
        // One Date feeds both the day and the hour, so the two always describe the same instant.
        val curr = Date()
        val props = JSONObject()
        try {
            // Android's JSONObject.put with a null value stores no key, so a null className is
            // simply absent.
            props.put(PROP_CLASS, className)
            props.put(PROP_TIME_LOCAL_DAY, sdfDay.format(curr))
            props.put(PROP_TIME_LOCAL_HOUR, sdfHour.format(curr))
            props.put(PROP_TIME_LOCAL_TIMEZONE, sdfTimezone)
            // The sdfTimeStamp getter reads the clock again on each access. It keeps two fraction
            // digits, then a dot and the offset, for example ".+01:00".
            props.put(PROP_TIME_LOCAL_TIMESTAMP, sdfTimeStamp)
            props.put(PROP_LANGUAGE, language)

            // putOpt skips null values, so any optional argument that is missing is left out
            // instead of being sent as null.
            props.putOpt(PROP_PLACE, place)
            props.putOpt(PROP_ID_OBJECT, idObject)
            props.putOpt(PROP_NAME_OBJECT, nameObject)
            props.putOpt(PROP_SOURCE, null)

            // Add custom and built-in properties for location
            props.putOpt(PROP_LATITUDE, latitude)
            props.putOpt(PROP_LONGITUDE, longitude)
            // The same coordinates go under both key pairs. A null latitude leaves out both
            // latitude keys.
            props.putOpt(PROP_LATITUDE_INTERNAL_MP, latitude)
            props.putOpt(PROP_LONGITUDE_INTERNAL_MP, longitude)

        } catch (e: JSONException) {
            Timber.tag(logTag).e(e, "logThis - Unable to add properties to JSONObject")
        }

        mixpanel.track(eventName, props)
    }

    fun logBeacon(
        className: String?,
        eventName: String?,
        instanceId: String?,
    ) {
        // Beacon events carry no ISO timestamp, language, or coordinates. The day and hour come
        // from this single Date.
        val curr = Date()
        val props = JSONObject()
        try {
            props.put(PROP_CLASS, className)
            // A null value stores nothing, so place is never present in beacon events. The same
            // holds for device_id, which putOpt skips below.
            props.put(PROP_PLACE, null)
            props.put(PROP_TIME_LOCAL_DAY, sdfDay.format(curr))
            props.put(PROP_TIME_LOCAL_HOUR, sdfHour.format(curr))
            props.put(PROP_TIME_LOCAL_TIMEZONE, String.format(sdfTimezone, curr))
            props.put(PROP_INSTANCE_ID, instanceId)
            props.putOpt(PROP_DEVICE_ID, null)
        } catch (e: JSONException) {
            // Errors in this method go to android.util.Log instead of Timber. Tracking still goes
            // ahead.
            Log.e(logTag, "logThisBeacon - Unable to add properties to JSONObject", e)
        }

        mixpanel.track(eventName, props)
    }
}
