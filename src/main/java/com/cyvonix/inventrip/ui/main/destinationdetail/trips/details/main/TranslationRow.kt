/*
 * Renders a trip's description in the selected language as expandable text, followed by a row that
 * switches between translated and source text and opens a feedback dialog. Every recomposition
 * reads the view state, and user actions go back through the fragment's view model, so a toggle or
 * dialog change shows up only after that view model publishes a new state. Nothing is drawn when
 * no description entry matches the selected language, and an entry that is too short yields only a
 * spacer.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.composable.ExpandableText
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState

/**
 * Both clickable controls below share this interaction source and draw no ripple or other
 * indication.
 */
class TranslationRow(
    private val viewState: State<TripDetailsViewState>,
    private val fragment: TripDetailsMainFragment,
    private val source: MutableInteractionSource
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The state survives recompositions of this item, but it is overwritten with the chosen
        // text each time the description branch composes.
        val descriptionText = remember { mutableStateOf("") }

        // The selected-language entry controls the whole block: if there is none, or description
        // is null, the item emits nothing. That entry must be longer than 10 characters for the
        // text to show; for example, a 5-character entry falls through to the 8 dp spacer.
        viewState.value.description?.find {
            it.language == viewState.value.selectedLanguage
        }?.let { descriptionTranslation ->
            if (descriptionTranslation.value.length > 10) {
                // With showOriginalText set, the entry whose nameTranslationSystem is SOURCE_TEXT
                // is shown; otherwise the selected-language entry is shown again. A missing source
                // entry gives an empty string rather than falling back to the translation.
                val textToShow = if (viewState.value.showOriginalText) {
                    viewState.value.description?.find { translation ->
                        translation.nameTranslationSystem == "SOURCE_TEXT"
                    }?.value
                } else {
                    viewState.value.description?.find { it.language == viewState.value.selectedLanguage }?.value
                } ?: ""

                descriptionText.value = textToShow

                ExpandableText(
                    text = descriptionText.value,
                    modifier = Modifier.padding(16.dp)
                )
                // Translation and feedback controls are not shown for Spanish
                if (viewState.value.selectedLanguage != "es") {
                    // Both labels in the control row share this style, built from the
                    // montserrat_medium font resource.
                    val textStyle = TextStyle(
                        fontFamily = FontFamily(
                            Font(R.font.montserrat_medium)
                        )
                    )
                    // The label names the mode the user would switch to: see_translation while the
                    // source text is shown, and original_text while the translation is shown.
                    val textToDisplayForTranslation = if (viewState.value.showOriginalText) {
                        stringResource(R.string.see_translation)
                    } else {
                        stringResource(R.string.original_text)
                    }
                    // SpaceBetween and the weighted spacer both push the toggle to the start and
                    // the feedback button to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A click only calls toggleShowOriginalText on the view model, so the text
                        // and label above change once viewState carries the new flag.
                        Row(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = { fragment.viewModel.toggleShowOriginalText() }
                                )
                                .background(Color.Transparent),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_translate),
                                contentDescription = "Translation icon",
                                tint = colorResource(id = R.color.icon_color)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = textToDisplayForTranslation,
                                color = colorResource(id = R.color.primaryColor),
                                fontSize = 14.sp,
                                letterSpacing = 0.5.sp,
                                style = textStyle
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // The feedback text is layered over the bg_feedback image, and both are
                        // centered in the Box. A click asks the view model to make the
                        // feedback_dialog key visible.
                        Box(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = source,
                                    indication = null,
                                    onClick = { fragment.viewModel.updateDialogVisibility("feedback_dialog", true) }
                                )
                                .background(Color.Transparent),
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.bg_feedback),
                                contentDescription = "Feedback button"
                            )
                            Text(
                                text = stringResource(id = R.string.feedback),
                                color = colorResource(id = R.color.text_color_hint),
                                fontSize = 14.sp,
                                letterSpacing = 0.5.sp,
                                style = textStyle
                            )
                        }
                    }
                }
            } else {
                // This branch runs when the selected-language entry has 10 characters or fewer,
                // leaving a small gap in place of the text and controls.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
