package com.cyvonix.inventrip.ui.main.composable

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Icon
import com.cyvonix.inventrip.data.model.TouristType

/**
 * Main layout for [FilterScreen], laid out in three vertically stacked regions:
 *
 * 1. **Top bar** – close button, title, a "clear all" action, and a search field.
 * 2. **Filter list** – either [TouristType]s or [Icon]s, depending on [showInterests].
 * 3. **Bottom action bar** – selected-count label and a "show results" button.
 *
 * @param needsExtraPadding When `true`, adds 72 dp bottom padding to the bottom action bar.
 * @param showInterests `true` to display [TouristType] filters; `false` for [Icon] filters.
 * @param onDismiss Called when the close button is pressed.
 * @param onClearInterest Called to clear the selected [TouristType]s.
 * @param onClearPlaceToVisit Called to clear the selected [Icon]s.
 * @param selectedInterests Currently selected [TouristType]s.
 * @param selectedPlaceToVisit Currently selected [Icon]s.
 * @param text Display text in the search [BasicTextField].
 * @param searchQuery Search term passed to [FilterItemsContent].
 * @param speechLauncher Launcher for the speech-recognition UI, used by the search field's decoration.
 * @param tags Full list of [TouristType]s available for selection.
 * @param poiType Full list of [Icon]s available for selection.
 * @param language Language code passed to the filter list.
 * @param onToggleInterest Called when a [TouristType] is toggled.
 * @param onTogglePlaceToVisit Called when an [Icon] is toggled.
 * @param onShowResult Called when the "show results" button is pressed.
 * @param isLoading When `true` a progress indicator is shown over the result button,
 *   and the button's alpha is halved.
 * @param poisCount Count displayed in the result button label.
 */
internal class FilterScreenBody(private val needsExtraPadding: Boolean, private val showInterests: Boolean, private val onDismiss: () -> Unit, private val onClearInterest: () -> Unit, private val onClearPlaceToVisit: () -> Unit, private val selectedInterests: MutableState<Set<TouristType>>, private val selectedPlaceToVisit: MutableState<Set<Icon>>, private val text: MutableState<String>, private val searchQuery: MutableState<String>, private val speechLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, private val tags: List<TouristType>, private val poiType: List<Icon>, private val language: String, private val onToggleInterest: (TouristType) -> Unit, private val onTogglePlaceToVisit: (Icon) -> Unit, private val onShowResult: () -> Unit, private val isLoading: Boolean, private val poisCount: Int) {
    @Composable
    operator fun invoke() {
        // The filter list inside this column takes `weight(1f)`, so it fills whatever height the
        // top and bottom bars leave. This keeps the action bar at the bottom even when the list is
        // short or empty.
        Column(modifier = Modifier.background(colorResource(R.color.containerBackground)).fillMaxSize(), verticalArrangement = Arrangement.Top) {
            // Top Navigation Bar
            Column(modifier = Modifier.background(colorResource(R.color.topNavigationColor))) {
                // The action is rebuilt only when `showInterests` or one of the clear callbacks
                // changes. The selection states are passed as the same `MutableState` holders, not
                // as keys, so a change in the selected sets alone keeps the existing instance.
                TopBar(onDismiss = onDismiss, text = stringResource(if (showInterests) R.string.tourism_types else R.string.header_visit), onClick = remember(showInterests, onClearInterest, onClearPlaceToVisit) {
                    ClearSelectionsAction(showInterests, selectedInterests, onClearInterest, selectedPlaceToVisit, onClearPlaceToVisit)
                }, height = PaddingValues(top = 20.dp, bottom = 4.dp))

                // Search field
                Row(modifier = Modifier.fillMaxWidth().clip(shape = RoundedCornerShape(8.dp)), verticalAlignment = Alignment.CenterVertically) {
                    // Keyed on the `text` holder so `onValueChange` stays the same instance across
                    // recompositions. The handler receives both the displayed text and
                    // `searchQuery`, which the filter list reads.
                    BasicTextField(value = text.value, onValueChange = remember(text) {
                        SearchInputHandler(0, text, searchQuery)
                    }, modifier = Modifier.padding(start = 12.dp, top = 8.dp).background(colorResource(R.color.containerBackground), RoundedCornerShape(50)).weight(1f).height(40.dp).background(colorResource(R.color.containerBackground), shape = RoundedCornerShape(8.dp)).fillMaxWidth(), singleLine = true, cursorBrush = SolidColor(colorResource(R.color.text_color)), textStyle = LocalTextStyle.current.copy(color = colorResource(R.color.text_color), fontSize = 16.sp), decorationBox = filterScreenDecorationBox(text, speechLauncher, searchQuery))
                    // The 12 dp gap matches the field's 12 dp start padding, giving equal insets
                    // on both sides of the search field.
                    Spacer(modifier = Modifier.width(12.dp))
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Filter list
            LazyColumn(modifier = Modifier.fillMaxSize().background(colorResource(R.color.containerBackground)).weight(1f), content = FilterItemsContent(showInterests = showInterests, interests = tags, basicServices = poiType, searchQuery = searchQuery, language = language, selectedInterests = selectedInterests, onToggleInterest = onToggleInterest, selectedPlaceToVisit = selectedPlaceToVisit, onTogglePlaceToVisit = onTogglePlaceToVisit))

            // Bottom Action Bar
            Row(modifier = Modifier.background(colorResource(R.color.bottomNavigationColor)).padding(bottom = if (needsExtraPadding) 72.dp else 0.dp), verticalAlignment = Alignment.CenterVertically) {
                // Uses the same `showInterests` switch as the title and the list, so the count
                // always matches the kind of filter on screen. Reading `.value` here recomposes
                // the label whenever the selected set changes.
                val selectedCount = if (showInterests) selectedInterests.value.size else selectedPlaceToVisit.value.size
                Text(text = stringResource(R.string.android_filters_selected_template, selectedCount), modifier = Modifier.padding(start = 12.dp), style = TextStyle(color = colorResource(R.color.text_color), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.montserrat_regular)), letterSpacing = 0.25.sp))
                // The weighted spacer takes all free width, pushing the result button to the end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                    // Keyed on `onShowResult`, so the button's click lambda is replaced only when
                    // the callback itself changes.
                    Button(onClick = remember(onShowResult) {
                        CallbackInvoker(0, onShowResult)
                    }, modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp).padding(end = 12.dp).alpha(alpha = if (isLoading) 0.5f else 1f), shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.primaryColor))) {
                        // The label is built from `poisCount` alone. It does not depend on how
                        // many filters are selected.
                        ShowResultsButtonLabel(poisCount = poisCount).run { invoke() }
                    }
                    // Drawn after the button inside the same `Box`, so the indicator sits on top
                    // of it, centred by `contentAlignment`.
                    if (isLoading) {
                        // The padding applies inside the fixed 32 dp size. That leaves a 24 dp
                        // wide by 28 dp tall area, with the ring nudged down and to the left of
                        // the box centre.
                        CircularProgressIndicator(modifier = Modifier.size(32.dp).padding(top = 4.dp, end = 8.dp), color = colorResource(R.color.grey), strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}
