/*
 * Hides the preview by setting showPreview to false and keeps the rest of the places state.
 */
package com.cyvonix.inventrip.ui.main.places.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun PlacesViewModel.resetShowBottomSheet() {
    mutablePlacesState.update {
        it.copy(showPreview = false)
    }
}
