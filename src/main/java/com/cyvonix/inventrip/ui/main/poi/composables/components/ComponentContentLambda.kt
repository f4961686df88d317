/*
 * A composable function object that, when invoked, renders the stored text through one of two
 * composables chosen by kind.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import androidx.compose.runtime.Composable

class ComponentContentLambda(
    private val text: String,
    private val flags: Int,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only kind 0 selects BluredImage; every other value, negatives included, falls through to
        // GuideBadge.
        when (kind) {
            0 -> BluredImage(text)
            else -> GuideBadge(text)
        }
    }
}
