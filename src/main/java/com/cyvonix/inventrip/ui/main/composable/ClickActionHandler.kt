/*
 * Builds a click action from an untyped context, argument and callback, and casts them on each
 * invocation according to the kind. Each kind therefore needs matching constructor arguments, or
 * the casts fail when the click fires.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.runtime.MutableState

import com.cyvonix.inventrip.data.model.Icon

/**
 * Click lambdas merged into one class: kind 0 copies text to the clipboard, kind 1 toggles
 * an expanded state or runs a callback, otherwise an icon is toggled in a selected set.
 */
class ClickActionHandler(
    private val context: Any,
    private val text: Any,
    private val callback: Function<*>,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Puts the expanded state into the context field and fixes kind 1, because that branch reads
     * the state back from there.
     */
    constructor(
        text: String,
        callback: () -> Unit,
        expanded: MutableState<Boolean>
    ) : this(expanded, text, callback, 1)

    override fun invoke() = when (kind) {
        0 -> {
            val context = context as Context
            val text = text as String
            val callback = callback as () -> Unit
            // "clipboard" is the platform clipboard service name, and the callback runs only after
            // the clip has been set.
            val clipboard = context.getSystemService("clipboard") as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
            callback()
        }
        1 -> {
            val text = text as String
            val callback = callback as () -> Unit
            val context = context as MutableState<Boolean>
            // Only this exact text flips the expanded state; any other text runs the callback and
            // leaves the state unchanged.
            if (text == "ItemList") {
                context.value = !(context.value as Boolean)
            } else {
                callback()
            }
        }
        else -> {
            val context = context as MutableState<Set<Icon>>
            val text = text as Icon
            val callback = callback as (Icon) -> Unit
            // A new set is assigned rather than mutated in place, so observers of the state see
            // the change. For example, {A, B} clicked with A becomes {B}, and the callback
            // receives A in both cases.
            if (context.value.contains(text)) {
                context.value = context.value - text
            } else {
                context.value = context.value + text
            }
            callback(text)
        }
    }
}
