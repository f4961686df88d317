/*
 * Shows the filter screen's body as a full-width Surface whose content is a
 * FilterScreenInnerContent built from the same arguments. The class is itself a composable lambda,
 * so callers can pass the whole body wherever a `@Composable () -> Unit` is expected. Selection
 * and text state live in MutableState holders owned by the caller. Toggles, clears, dismiss and
 * show-result actions go back out through the supplied callbacks.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType

/**
 * Every input is fixed at construction, so new values for isLoading or poisCount need a new
 * instance. The MutableState fields are shared references, so writes made inside the content reach
 * the caller's state.
 */
internal class FilterScreenBody(
    private val needsExtraPadding: Boolean,
    private val showInterests: Boolean,
    private val onDismiss: () -> Unit,
    private val onClearInterest: () -> Unit,
    private val onClearPlaceToVisit: () -> Unit,
    private val selectedInterests: MutableState<Set<TouristType>>,
    private val selectedPlaceToVisit: MutableState<Set<Icon>>,
    private val textState: MutableState<String>,
    private val searchQuery: MutableState<String>,
    private val speechLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val tags: List<TouristType>,
    private val poiType: List<Icon>,
    private val language: String,
    private val onToggleInterest: (TouristType) -> Unit,
    private val onTogglePlaceToVisit: (Icon) -> Unit,
    private val onShowResult: () -> Unit,
    private val isLoading: Boolean,
    private val poisCount: Int
) : @Composable () -> Unit {

    /**
     * Each call builds a fresh FilterScreenInnerContent from the current field values and passes
     * every field through unchanged.
     */
    @Composable
    override fun invoke() {
        // fillMaxWidth stretches the Surface to the parent's width. The inner content object works
        // as the Surface's content lambda.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            content = FilterScreenInnerContent(
                needsExtraPadding = needsExtraPadding,
                showInterests = showInterests,
                onDismiss = onDismiss,
                onClearInterest = onClearInterest,
                onClearPlaceToVisit = onClearPlaceToVisit,
                selectedInterests = selectedInterests,
                selectedPlaceToVisit = selectedPlaceToVisit,
                textState = textState,
                searchQuery = searchQuery,
                speechLauncher = speechLauncher,
                tags = tags,
                poiType = poiType,
                language = language,
                onToggleInterest = onToggleInterest,
                onTogglePlaceToVisit = onTogglePlaceToVisit,
                onShowResult = onShowResult,
                isLoading = isLoading,
                poisCount = poisCount
            )
        )
    }
}
