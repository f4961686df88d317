package com.cyvonix.inventrip.ui.main.common.audioplayer

import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource

import java.util.concurrent.CancellationException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import timber.log.Timber

/**
 * Common periodic check to ensure proximity sensor stays active in ear mode.
 */
@Suppress("DEPRECATION")
internal suspend fun AudioPlayerManager.Base.checkProximityStatusPeriodically() {
    try {
        // The first check comes 2 s after start, because each pass waits before it checks.
        while (currentCoroutineContext().isActive) {
            // A null proximitySensorManager makes the comparison false, so no restart is
            // attempted.
            delay(2000) // Check every 2 seconds

            // Only check if we're in ear mode and playing
            if (mutableAudioState.value.audioOutputSource == AudioOutputSource.EAR &&
                mutableAudioState.value.isPlaying &&
                proximitySensorManager?.isListening() == false
            ) {
                // Sensor should be running but isn't, restart it
                startProximitySensor()
                Timber.d("Reactivated proximity sensor automatically")
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is swallowed here, so the function returns normally rather than rethrowing.
        Timber.d("Proximity checking cancelled")
    } catch (e: Exception) {
        // Any other error ends the loop for good and is only logged.
        Timber.e("Error in proximity checking loop: ${e.message}")
    }
}
