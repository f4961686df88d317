/*
 * Handles three kinds of search input chosen by ex. The text and target states hold different
 * types for each kind, so each branch casts them to what its kind expects.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

// Kind 0 handles typed text, kind 1 handles a speech recognition result,
// any other kind handles a distance slider change.
class SearchInputHandler(
    private val ex: Int,
    private val text: MutableState<*>,
    private val target: Any,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when ((ex)) {
            0 -> {
                val searchQuery = target as MutableState<String>
                val value = p1 as String
                (text as MutableState<String>).value = value
                // Typed text goes to both states, so the field and the search query stay equal.
                searchQuery.value = value
            }
            1 -> {
                val searchQuery = target as MutableState<String>
                // Cancelled or failed recognition leaves both states untouched. With RESULT_OK,
                // the first recognized phrase, if present, replaces both.
                if ((p1 as ActivityResult).resultCode == Activity.RESULT_OK) {
                    val data = p1.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    val spokenText = data?.get(0)
                    if (spokenText != null) {
                        (text as MutableState<String>).value = spokenText
                        searchQuery.value = spokenText
                    }
                }
            }
            else -> {
                val onDistanceValuesChange = target as (Float) -> Unit
                // In this kind, text holds a float slider state and target holds the distance
                // callback; for example, 12.5f is stored in the slider and then passed on.
                val sliderValue = text as MutableFloatState
                val value = p1 as Float
                sliderValue.floatValue = value
                onDistanceValuesChange(value)
            }
        }
    }

}
