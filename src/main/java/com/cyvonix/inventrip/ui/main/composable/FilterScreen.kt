/*
 * Shows a full-width filter dialog whose content is drawn by FilterScreenBody. The dialog passes
 * it the caller's interest and place-type lists, along with local state for the search text and
 * the current selections. The selections start from the preselected lists and are remembered only
 * once, so later changes to those parameters do not reset them. A speech-recognition launcher
 * fills the search text from the first transcription. Interest toggles update the local set and
 * then notify the caller, while place toggles, clear, apply and dismiss are passed on unchanged.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.Intent
import android.os.Build
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Icon as PlaceIcon
import com.cyvonix.inventrip.data.model.TouristType

@Composable
fun FilterScreen(
    onDismiss: () -> Unit,
    interests: List<TouristType> = emptyList(),
    preselectedInterests: List<TouristType> = emptyList(),
    placesToVisit: List<PlaceIcon> = emptyList(),
    selectedPlaces: List<PlaceIcon> = emptyList(),
    filtersEnabled: Boolean = false,
    onToggleInterest: (TouristType) -> Unit = {},
    onTogglePlaceToVisit: (PlaceIcon) -> Unit = {},
    onClear: () -> Unit = {},
    onClearPlaces: () -> Unit = {},
    onApply: () -> Unit = {},
    distance: Int = 0,
    changedFlags : Boolean = false,
    language : String = "en"
) {
    // Held with remember, so it resets when the dialog leaves composition or the activity is
    // recreated, unlike text below, which rememberSaveable restores.
    val searchQuery = remember { mutableStateOf("") }
    val selectedPlaceToVisit = remember { mutableStateOf(selectedPlaces.toSet()) }
    val selectedInterests = remember { mutableStateOf(preselectedInterests.toSet()) }
    val text = rememberSaveable { mutableStateOf("") }

    // Android 15 and above lays dialogs out edge to edge
    val isApi35OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

    // Starts an activity for a result, and the callback runs after the recognizer returns, not
    // during composition.
    val speechLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        // A result with no data intent, such as a cancelled recognition, leaves both texts
        // unchanged.
        data?.let {
            val transcriptedQuery = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.toList()
                ?.map { it }
            // Only the first recognized phrase is used, so results ["museum", "museums"] give
            // "museum", while a missing or empty result list clears the text.
            if (!transcriptedQuery.isNullOrEmpty()) {
                text.value = transcriptedQuery[0]
            } else {
                text.value = ""
            }
            // Copies the text into the query so that both hold the same value after each
            // recognition.
            searchQuery.value = text.value
        }
    }

    // Setting usePlatformDefaultWidth to false lets the dialog extend past the platform's default
    // dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // On API 35 and above, the safe-drawing padding keeps the content clear of system bars and
        // display cutouts.
        Surface(
            modifier = if (isApi35OrAbove) Modifier.safeDrawingPadding() else Modifier
        ) {
            // FilterScreenBody returns a composable function that the trailing () invokes at once,
            // and the interests section is shown only when placesToVisit is empty.
            FilterScreenBody(
                needsExtraPadding = false,
                showInterests = placesToVisit.isEmpty(),
                onDismiss = onDismiss,
                onClearInterest = onClear,
                onClearPlaceToVisit = onClearPlaces,
                selectedInterests = selectedInterests,
                selectedPlaceToVisit = selectedPlaceToVisit,
                text = text,
                searchQuery = searchQuery,
                speechLauncher = speechLauncher,
                tags = interests,
                poiType = placesToVisit,
                language = language,
                onToggleInterest = { interest ->
                    // A new immutable set is assigned so the state change triggers recomposition.
                    selectedInterests.value = if (interest in selectedInterests.value) selectedInterests.value - interest
                        else selectedInterests.value + interest
                    onToggleInterest(interest)
                },
                onTogglePlaceToVisit = onTogglePlaceToVisit,
                onShowResult = onApply,
                isLoading = changedFlags,
                poisCount = distance
            )()
        }
    }
}
