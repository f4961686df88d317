/*
 * Acts as a value-change callback that updates a Compose state before notifying the caller. The
 * private constructor takes erased types, and the two public constructors fix kind 0 for string
 * state and kind 1 for boolean state, so the casts in invoke match.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.MutableState

/**
 * Kind 0 stores and forwards entered text; kind 1 toggles a switch state and forwards the new value.
 */
class TextChangeHandler private constructor(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>
) : Function1<Any?, Unit> {
    constructor(state: MutableState<String>, callback: (String) -> Unit) : this(
        0,
        callback as (Any?) -> Unit,
        state as MutableState<Any?>
    )

    constructor(
        callback: (Boolean) -> Unit,
        state: MutableState<Boolean>
    ) : this(1, callback as (Any?) -> Unit, state as MutableState<Any?>)

    override fun invoke(value: Any?) = when (kind) {
        0 -> {
            val text = value as String
            state.value = text
            callback(text)
        }
        else -> {
            // The incoming value is ignored: a state of false becomes true, and the callback
            // receives true.
            state.value = !(state.value as Boolean)
            callback(state.value as Boolean)
        }
    }
}
