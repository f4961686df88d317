package com.cyvonix.inventrip.ui.main.common.audioplayer

import kotlinx.coroutines.delay

/**
 * Cancelling the coroutine during the delay means the routing is never finished.
 */
@Suppress("DEPRECATION")
/**
 * Finishes earpiece routing after a short delay.
 */
internal suspend fun AudioPlayerManager.Base.applyEarpieceRouting() {
    // Short delay
    delay(100)
    finishEarpieceRouting()
}
