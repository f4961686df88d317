/*
 * Maps a mode number to one player command on the activity's view model: 0 toggles, 1 skips back,
 * 2 skips forward, any other closes.
 */
package com.cyvonix.inventrip.ui.main

class AudioActionHandler(
    private val activity: MainActivity,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        with(activity) {
            when (mode) {
                0 -> viewModel.togglePlayback()
                1 -> viewModel.skipBackward()
                2 -> viewModel.skipForward()
                else -> viewModel.closePlayer()
            }
        }
    }
}
