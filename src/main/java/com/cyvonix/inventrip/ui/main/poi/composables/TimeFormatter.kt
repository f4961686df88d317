/*
 * Turns a duration in milliseconds into clock text. Two trivial callbacks sit beside it: one
 * discards a progress value and one returns an Int unchanged.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

class TimeFormatter : Function1<Long, String> {
    override operator fun invoke(ms: Long): String {
        // Integer division drops the leftover milliseconds, so 1999 ms counts as 1 second.
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        
        // Hours appear only when at least one full hour is present. For example, 3725000 ms gives
        // 1:02:05, while 125000 ms gives 02:05.
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
}

// Progress callback that ignores the new value.
class IgnoreProgressChange : Function1<Float, Unit> {
    override operator fun invoke(progress: Float) {
    }
}

// Returns the given value unchanged.
class IdentityOffset : Function1<Int, Int> {
    override operator fun invoke(value: Int): Int = value
}
