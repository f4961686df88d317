package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.MutableState
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.FeedbackItem

// Kind 0 submits the selected feedback item, kind 1 submits the state's text,
// any other kind clears the text and submits an empty string.
class FeedbackSubmitAction(
    private val onSubmitClicked: (String) -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Defaults to kind 2, the clear-then-submit-empty path.
     */
    constructor(
        state: MutableState<*>,
        onSubmitClicked: (String) -> Unit
    ) : this(
        onSubmitClicked,
        state,
        2,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit = when ((kind)) {
        // Throws if the state holds null or another type.
        0 -> onSubmitClicked((state.value as FeedbackItem).value)
        1 -> onSubmitClicked(state.value as String)
        else -> {
            (state as MutableState<String>).value = ""
            // State is cleared first, so the callback already sees empty text.
            onSubmitClicked("")
        }
    }

}
