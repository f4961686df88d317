/*
 * Counts down from five seconds and publishes each remaining second through a StateFlow. The flow
 * reads 5 before startCountDown runs, then after each one-second delay it reads 4, 3, 2, 1 and
 * finally 0.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchBeaconTimer @Inject constructor() {

    private val _secondsLeft = MutableStateFlow(COUNT_DOWN_SECONDS)
    val secondsLeft = _secondsLeft.asStateFlow()

    suspend fun startCountDown() {
        repeat(COUNT_DOWN_SECONDS) { second ->
            delay(1000)
            _secondsLeft.value = COUNT_DOWN_SECONDS - (second + 1)
        }
    }

    private companion object {
        const val COUNT_DOWN_SECONDS = 5
    }
}
