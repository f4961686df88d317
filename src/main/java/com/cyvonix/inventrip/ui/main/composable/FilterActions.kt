/*
 * Packs three unrelated actions into one function object: mode 0 starts speech recognition through
 * an activity-result launcher, mode 1 flips a boolean state, and any other mode returns the size
 * of a list.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import java.util.Locale
import timber.log.Timber

class FilterActions(
    private val target: Any,
    private val mode: Int
) : () -> Any {

    /**
     * Only the last branch yields a useful value, the list size as an Int, for example 3 for a
     * three-element list; the other branches yield Unit.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val launcher = target as ManagedActivityResultLauncher<Intent, *>
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

                }
                // Launch errors, such as no activity handling the intent, are caught and logged
                // instead of propagating.
                launcher.launch(intent)
            } catch (e: Exception) {
                Timber.e("error voice input")

            }
        }
        1 -> {
            val state = target as MutableState<Boolean>
            state.value = !state.value
        }

        else -> {
            val list = target as List<*>
            list.size
        }
    }
}
