/*
 * Captures every argument of the filter screen, including two sets of change flags and a defaults
 * mask, so the screen can be redrawn by invoking this object with a Composer.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the filter screen with the captured arguments.
class FilterScreenLambda(
    private val onDismiss: () -> Unit,
    private val regions: List<RegionUi?>,
    private val categories: List<String?>,
    private val interests: List<Interest?>,
    private val placesToVisit: List<PlaceToVisit?>,
    private val filtersEnabled: Boolean,
    private val onRegionSelected: (String) -> Unit,
    private val onCategorySelected: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onApply: () -> Unit,
    private val onSearch: () -> Unit,
    private val distance: Int,
    private val hasLocation: Boolean,
    private val query: String?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parameter: Int) {
        // Arguments are forwarded in declaration order. Only the first flags word gets bit 0 set,
        // the second goes to updateChangedFlags as captured, and defaults is passed unchanged. The
        // incoming parameter is unused.
        FilterScreen(
            onDismiss, regions, categories, interests, placesToVisit, filtersEnabled, onRegionSelected,
            onCategorySelected, onClear, onApply, onSearch, distance, hasLocation, query, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }

}
