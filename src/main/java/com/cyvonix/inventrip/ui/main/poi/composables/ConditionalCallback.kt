/*
 * Holds two no-argument callbacks built from values fixed at construction. One runs its action
 * only when its stored flag is true, and the other passes its stored flag to a play/pause handler.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

class ConditionalCallback(
    private val `$isPlaying`: Boolean,
    private val `$onClick`: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        // When isPlaying was false at construction, a call does nothing.
        if (`$isPlaying`) {
            `$onClick`()
        }
    }
}

class PlayPauseCallback(
    private val `$onPlayPause`: (Boolean) -> Unit,
    private val `$isPlaying`: Boolean
) : Function0<Unit> {
    override operator fun invoke() {
        `$onPlayPause`(`$isPlaying`)
    }
}
