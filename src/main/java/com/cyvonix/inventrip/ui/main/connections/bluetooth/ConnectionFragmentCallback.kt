/*
 * Adapts one function type to several ConnectionFragment actions, chosen by the kind given at
 * construction. Kinds 0 to 2 forward the value to the fragment's view model, and kind 3 navigates
 * to the POI activity. Any other kind treats the value as an event and shows a feedback Snackbar.
 */
package com.cyvonix.inventrip.ui.main.connections.bluetooth

import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.data.model.MapPoi
import com.cyvonix.inventrip.ui.main.poi.composables.components.AudioOutputSource
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.navigateToDirections

class ConnectionFragmentCallback(
    private val fragment: ConnectionFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each kind casts the value to the type it expects, so a caller must pair each kind with a
        // matching argument; kind 1, for example, needs a Float.
        when (kind) {
            0 -> fragment.viewModel.playAudio(value as Audio, true, false)
            1 -> fragment.viewModel.onSliderValueChange(value as Float)
            2 -> fragment.viewModel.selectAudioOutput(value as AudioOutputSource)
            3 -> {
                val poi = value as MapPoi
                fragment.findNavController().navigateToDirections(
                    ConnectionFragmentDirections
                        .actionConnectionsFragmentToPoiActivity(
                            poi.digitId.toString()
                        )
                )
            }
            else -> {
                val event = value as Event<*>
                if (event.takeContent() == true) {
                    val view = fragment.binding.root
                    Snackbar.make(view, R.string.feedback_sent_successfully, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
