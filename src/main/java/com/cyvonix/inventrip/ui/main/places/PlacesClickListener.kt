/*
 * Sends a click on the places screen to one fragment or view-model action, picked by the integer
 * action code fixed at construction. Codes 0 to 5 each have their own action, and any other code
 * fits the camera to the points of interest. The speech and permission branches start Android
 * requests whose results come back to the fragment under request codes 1 and 1001.
 */
package com.cyvonix.inventrip.ui.main.places

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.cyvonix.inventrip.utils.hasLocationPermission

import java.util.Locale

import kotlinx.coroutines.launch

class PlacesClickListener(
    val fragment: PlacesFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.viewModel.setAuxiliaryFlag(false)
            1 -> fragment.viewModel.showDialog()
            2 -> {
                // Launch the system speech recognizer
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                // The recognizer gets a free-form language model, the device's default locale and
                // a prompt string.
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault())
                intent.putExtra("android.speech.extra.PROMPT", "Speak to text")
                try {
                    // Request code 1 is how the fragment's activity-result handling can tell the
                    // speech result apart.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    // If no activity handles the intent, or the launch fails in another way, a
                    // short toast shows the exception message with a leading space instead of
                    // crashing.
                    Toast.makeText(fragment.context, " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> fragment.handleRouteRequest()
            4 -> fragment.viewModel.showBottomSheet()
            5 -> {
                // With permission already granted, the location refresh runs at once with false.
                if (hasLocationPermission(fragment.requireContext())) {
                    fragment.viewModel.refreshCurrentLocation(false)
                } else {
                    // Without permission, both fine and coarse location are requested under code
                    // 1001; this click then does nothing else, and the outcome reaches the
                    // fragment's permission-result handling.
                    fragment.requestPermissions(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ),
                        1001
                    )
                }
            }
            else -> with(fragment) { binding.fitCameraToPois() }
        }
    }
}
