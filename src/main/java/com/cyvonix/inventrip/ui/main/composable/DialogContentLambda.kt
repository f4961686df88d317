/*
 * Re-runs one of three composables on recomposition: a pager indicator, a full-screen image
 * dialog, or a call on the point-of-interest activity. The untyped receiver and state fields are
 * cast to fit the chosen branch. The composer is forwarded, and the incoming changed value is
 * unused.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.cyvonix.inventrip.ui.main.poi.PointOfInterestActivity

/**
 * Recomposition callbacks merged into one class; [kind] selects which composable is re-run.
 */
class DialogContentLambda(
    private val page: Int,
    private val changedFlags: Int,
    private val kind: Int,
    private val receiver: Any,
    private val state: Any
) : Function2<Composer, Int, Unit> {
    /**
     * Fixes kind 1, storing the image list as the receiver and the dismiss callback as the state.
     */
    constructor(
        page: Int,
        changedFlags: Int,
        images: List<Any?>,
        onDismiss: (Any?) -> Unit
    ) : this(page, changedFlags, 1, images, onDismiss)

    /**
     * In the last branch, the page field carries the changed flags and changedFlags supplies the
     * second flags argument, so that object must be built with that layout.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> {
            PagerIndicator(
                receiver as Modifier,
                state as PagerState,
                page,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        1 -> {
            FullScreenImageDialog(
                receiver as List<Any?>,
                page,
                state as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        else -> {
            (receiver as PointOfInterestActivity).call(
                state as List<Any?>,
                composer,
                updateChangedFlags(page or 1),
                changedFlags
            )
        }
    }
}
