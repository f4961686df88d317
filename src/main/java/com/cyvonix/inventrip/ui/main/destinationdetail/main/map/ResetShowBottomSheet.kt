package com.cyvonix.inventrip.ui.main.destinationdetail.main.map

import kotlinx.coroutines.flow.update

/**
 * Hides the POI related bottom sheet (showPoiRelatedBottomSheet = false)
 **/

internal fun DestinationInnerMapViewModel.resetShowBottomSheet() {
    // Padding goes back to zero along with hiding the sheet.
    mutableStateFlow.update { it.copy(showPreview = false) }
}
