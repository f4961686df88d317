/*
 * Renders the route description block as a lazy-list item. The block is a divider, expandable text
 * and, unless the selected language is "es", a row with a translation toggle and a feedback
 * button. It appears only when the description entry matching selectedLanguage is longer than 10
 * characters; shorter entries get an 8dp spacer, and with no description or no matching entry
 * nothing is drawn. The text comes from the "SOURCE_TEXT" entry or from the selected-language
 * entry, chosen by showOriginalText. Clicks go to the fragment's viewModel, whose updated state
 * comes back through stateDelegate and recomposes this item.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main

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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.composable.ExpandableText
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState

/**
 * Keeps the view state, the fragment whose viewModel receives both click actions, and one
 * interaction source shared by the toggle and the feedback button.
 */
class OnCreateViewItem5(
    private val stateDelegate: State<RouteDetailsViewState>,
    private val fragment: RouteDetailsMainFragment,
    private val source: MutableInteractionSource
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Texto de la descripción mostrado (original o traducido)
        val state = remember { mutableStateOf("") }
        // A null description list, or one with no entry for selectedLanguage, leaves this item
        // completely empty, with neither divider nor spacer.
        stateDelegate.value.description?.let { description ->
            description.firstOrNull { it.language == stateDelegate.value.selectedLanguage }
                ?.let {
                    // The length test always uses the selected-language entry, even when the
                    // original text is what gets shown. An 11-character translation shows the full
                    // block, while a 10-character one shows only the spacer below.
                    if (it.value.length > 10) {
                        // Reassigned on every recomposition. The empty-string fallback is
                        // reachable only in the original-text branch, when no entry has
                        // nameTranslationSystem "SOURCE_TEXT", because the selected-language entry
                        // was already found above.
                        state.value = (if (stateDelegate.value.showOriginalText) {
                            stateDelegate.value.description?.firstOrNull { item ->
                                item.nameTranslationSystem == "SOURCE_TEXT"
                            }?.value
                        } else {
                            stateDelegate.value.description?.firstOrNull { item ->
                                item.language == stateDelegate.value.selectedLanguage
                            }?.value
                        }) ?: run {
                            ""
                        }

                        // A 1dp divider inset 16dp on each side, drawn only together with the
                        // description text.
                        Spacer(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.dividerColor))
                        )
                        ExpandableText(
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                            text = state.value
                        )
                        // The translation and feedback row is left out entirely when the selected
                        // language is "es".
                        if ("es" != stateDelegate.value.selectedLanguage) {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 24.dp)
                                    .padding(horizontal = 16.dp)
                            ) {
                                // The toggle area has no ripple and calls updateDescription on the
                                // viewModel. Its label reads see_translation while
                                // showOriginalText is true and original_text otherwise, so it
                                // always names the view not currently shown.
                                Row(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = source,
                                            indication = null,
                                            onClick = { fragment.viewModel.updateDescription() })
                                        .background(Color.Transparent),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_translate),
                                        contentDescription = "Translation icon",
                                        modifier = Modifier,
                                        tint = colorResource(id = R.color.icon_color)
                                    )

                                    Spacer(modifier = Modifier.width(8.dp))

                                    // Texto de la acción (traducir o ver traducción)
                                    Text(
                                        text = if (stateDelegate.value.showOriginalText) stringResource(
                                            R.string.see_translation
                                        ) else stringResource(R.string.original_text),
                                        color = colorResource(R.color.primaryColor),
                                        fontSize = 14.sp,
                                        letterSpacing = 0.5.sp,
                                        style = TextStyle(
                                            fontFamily = FontFamily(
                                                Font(R.font.montserrat_medium)
                                            )
                                        )
                                    )
                                }
                                // Works with SpaceBetween to keep the feedback button at the far
                                // end of the row.
                                Spacer(modifier = Modifier.weight(1f))
                                // Feedback button with no ripple: its label is drawn centred on
                                // top of the bg_feedback image. A click asks the viewModel to
                                // toggle the dialog named "feedback_dialog" with true.
                                Box(
                                    modifier = Modifier
                                        .clickable(
                                            interactionSource = source,
                                            indication = null,
                                            onClick = { fragment.viewModel.toggleNamedDialog("feedback_dialog", true) })
                                        .background(Color.Transparent),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Image(
                                        painter = painterResource(R.drawable.bg_feedback),
                                        contentDescription = "Feedback button"
                                    )
                                    Text(
                                        text = stringResource(R.string.feedback),
                                        color = colorResource(R.color.text_color_hint),
                                        fontSize = 14.sp,
                                        letterSpacing = 0.5.sp,
                                        style = TextStyle(
                                            fontFamily = FontFamily(
                                                Font(R.font.montserrat_medium)
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Used when the selected-language description has 10 characters or fewer.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
        }
    }
}
