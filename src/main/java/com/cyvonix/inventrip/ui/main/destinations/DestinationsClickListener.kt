/*
 * Handles taps on the destinations screen in one of two ways, fixed by mode. A mode of 0 opens the
 * destinations filter, and any other value launches the system speech recognizer in free-form mode
 * using the device's default locale.
 */
package com.cyvonix.inventrip.ui.main.destinations

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.navigateToAction
import java.util.Locale

class DestinationsClickListener(
    private val fragment: DestinationsFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.findNavController().navigateToAction(R.id.action_destinationsFragment_to_destinationsFilter)
            }
            else -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")  // Mensaje en el dispositivo
                }

                // Request code 1 marks the result that comes back to the fragment's
                // onActivityResult. If no activity can handle the intent, the exception is caught
                // and its message is shown in a toast instead of crashing.
                try {
                    // Iniciar el Intent de reconocimiento de voz
                    fragment.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    Toast.makeText(fragment.context, " " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
