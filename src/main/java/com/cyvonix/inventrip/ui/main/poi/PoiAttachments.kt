/*
 * Passes the point of interest's subjectOf extras to the activity's renderAdditionalInfo, skipping
 * the call when the list is null or empty.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.compose.runtime.Composable

import com.cyvonix.inventrip.ui.main.connections.state.PoiViewState

class PoiAttachments(
    private val state: PoiViewState,
    private val activity: PointOfInterestActivity
) {
    @Composable
    operator fun invoke() {
        val subjectOf = state.poi?.extras?.subjectOf
        if (subjectOf?.isNotEmpty() == true) {
            activity.renderAdditionalInfo(subjectOf)
        }
    }
}
