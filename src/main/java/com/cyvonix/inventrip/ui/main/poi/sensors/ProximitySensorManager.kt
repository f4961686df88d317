/*
 * Watches the device proximity sensor and turns its readings into debounced near/far callbacks on
 * the main thread. startListening registers this object with the SensorManager at UI rate.
 * onSensorChanged classifies each reading against a threshold derived from the sensor's range,
 * drops closely spaced repeats, and schedules a job that commits the new state after 100 ms and
 * calls onNear or onFar. A matching reading that arrives before the job runs cancels it, so brief
 * flickers do not reach the callbacks. stopListening unregisters and cancels any pending job.
 */
package com.cyvonix.inventrip.ui.main.poi.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class ProximitySensorManager(
    private val context: Context,
    private val onNear: () -> Unit,
    private val onFar: () -> Unit
) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    private var isListening = false
    private var isNear = false
    private var debouncedJob: Job? = null
    private val debounceScope = CoroutineScope(Dispatchers.Main)
    private var lastEventTime: Long = 0
    private val MIN_EVENT_SPACING_MS = 250

    /**
     * Evaluated once, on first access; any exception while querying counts as no sensor, so
     * startListening then returns without registering.
     */
    private val hasProximitySensor: Boolean by lazy {
        try {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            val hasSensor = sensor != null
            Timber.d("Device has proximity sensor: $hasSensor")
            hasSensor
        } catch (e: Exception) {
            Timber.e("Error checking for proximity sensor: ${e.message}")
            false
        }
    }

    fun isListening(): Boolean = isListening

    fun isNearObject(): Boolean = isNear

    fun startListening() {
        // Prevents double registration; when no sensor is present every call is a no-op.
        if (isListening || !hasProximitySensor) return

        try {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

            proximitySensor?.let {
                sensorManager?.registerListener(
                    this,
                    it,
                    SensorManager.SENSOR_DELAY_UI
                )
                isListening = true
                Timber.d("Proximity sensor listening started")
            } ?: Timber.w("Proximity sensor not available on this device")
        } catch (e: Exception) {
            Timber.e("Error starting proximity sensor: ${e.message}")
        }
    }

    fun stopListening() {
        if (!isListening) return

        try {
            sensorManager?.unregisterListener(this)
            isListening = false
            // Dropping a pending change means no callback fires after stopping.
            debouncedJob?.cancel()
            debouncedJob = null
            Timber.d("Proximity sensor listening stopped")
        } catch (e: Exception) {
            Timber.e("Error stopping proximity sensor: ${e.message}")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        if (sensor?.type == Sensor.TYPE_PROXIMITY && accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            Timber.w("Proximity sensor accuracy is unreliable")
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Ignores null events and readings from other sensor types.
        if (event == null || event.sensor.type != Sensor.TYPE_PROXIMITY) return

        val now = System.currentTimeMillis()

        val distance = event.values[0]
        // Falls back to 5 when no sensor was fetched. For example, a maximumRange of 8 gives a
        // threshold of min(5, 1.6) = 1.6, so a reading of 1.0 is near, while a range of 100 gives
        // a threshold of 5.
        val max = proximitySensor?.maximumRange ?: 5f
        // Near when the reading is below 20% of the sensor range, capped at 5
        val near = distance < min(5f, max * 0.2f)

        // Readings within 250 ms of the last accepted one are dropped without resetting the timer,
        // unless they differ from the current state or a change is pending.
        if (now - lastEventTime < MIN_EVENT_SPACING_MS && near == isNear && debouncedJob?.isActive != true) return
        // Every accepted reading restarts the spacing window, even one that only confirms the
        // current state.
        lastEventTime = now

        if (near != isNear) {
            debouncedJob?.cancel()
            // Runs on the main dispatcher, so isNear and the callbacks are touched there; it
            // commits the value captured when it was launched.
            debouncedJob = debounceScope.launch {
                delay(100)
                isNear = near
                Timber.d("Proximity changed: ${if (isNear) "NEAR" else "FAR"}")
                if (isNear) onNear() else onFar()
            }
        } else {
            // A reading matching the current state cancels a pending change.
            debouncedJob?.cancel()
        }
    }
}
