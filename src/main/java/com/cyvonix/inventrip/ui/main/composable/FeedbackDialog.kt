/*
 * Shows a modal rating dialog where the user picks one of three face icons and submits the picked
 * item's string value. The selection lives in remembered state that starts on the middle item.
 * Each face image reads that state to choose its active or inactive drawable, and tapping a face
 * overwrites it. Submit passes the value to onSubmitClicked without hiding anything. Closing goes
 * through setShowDialog(false) from an outside dismiss or the close icon, or through
 * onToggleDialog(false) from the cancel button.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.destinationdetail.main.state.FeedbackItem
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * Holds no visibility state of its own, so the dialog disappears only when the caller stops
 * composing it after one of the false callbacks. Whether submit can be pressed is also decided by
 * the caller through isButtonEnabled.
 */
@Composable
fun FeedbackDialog(
    setShowDialog: (Boolean) -> Unit,
    isButtonEnabled: Boolean,
    onSubmitClicked: (String) -> Unit,
    onToggleDialog: (Boolean) -> Unit
) {
    // Order matters: index 1 is the default selection below, and the row draws the items left to
    // right in this order. The list is rebuilt on every recomposition, but only each item's two
    // drawables and value string are read from it.
    val feedbackDrawables = listOf(
        FeedbackItem(
            iconActive = R.drawable.ic_feedback_bad_red,
            iconInactive = R.drawable.ic_feedback_bad_grey,
            value = "INFO"
        ),
        FeedbackItem(
            iconActive = R.drawable.ic_feedback_neutral_orange,
            iconInactive = R.drawable.ic_feedback_neutral_grey,
            value = "MINOR"
        ),
        FeedbackItem(
            iconActive = R.drawable.ic_feedback_good_green,
            iconInactive = R.drawable.ic_feedback_good_grey,
            value = "MAJOR"
        )
    )

    // One remembered interaction source is shared by all three face images. With indication set to
    // null, no ripple or press highlight is drawn when a face is tapped.
    val interactionSource = remember { MutableInteractionSource() }

    // remember keeps this across recompositions, so the initial second item applies only on first
    // composition. For example, tapping the first face and then submitting sends "INFO". If the
    // dialog leaves composition and is composed again, the selection starts over at the second
    // item, "MINOR".
    var selectedFeedbackItem by remember { mutableStateOf(feedbackDrawables[1]) }

    // Dialog raises onDismissRequest for a back press or a tap outside the window, and both map to
    // setShowDialog(false).
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        // A transparent surface leaves the painting to the two inner boxes, so the round close
        // button appears to float above the card.
        Surface(color = Color.Transparent) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The box is clipped to a circle and aligned to the column's end, placing the
                // close button at the top corner above the card.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(CircleShape)
                        .background(currentAppColors().surface)
                        .align(Alignment.End)
                ) {
                    // padding comes before clickable, so only the area inside the 8dp ring
                    // responds to a tap.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_dialog),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable { setShowDialog(false) },
                        tint = currentAppColors().icon
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(
                            currentAppColors().surface,
                            shape = RoundedCornerShape(8.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The heading is centred and bold, using the bundled bold font resource.
                        Text(
                            text = stringResource(R.string.are_you_happy_with_the_translation),
                            style = TextStyle(
                                color = currentAppColors().textPrimary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Center
                            )
                        )

                        // The three faces are laid out with fixed 40dp gaps, and the row wraps its
                        // content width inside the centred column.
                        LazyRow(
                            modifier = Modifier
                                .padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(40.dp)
                        ) {
                            items(feedbackDrawables) { feedback ->
                                Image(
                                    painter = painterResource(
                                        if (selectedFeedbackItem == feedback) {
                                            feedback.iconActive
                                        } else {
                                            feedback.iconInactive
                                        }
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier.clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    ) { selectedFeedbackItem = feedback }
                                )
                            }
                        }

                        Row(
                            modifier = Modifier
                                .padding(top = 24.dp),
                            horizontalArrangement = Arrangement.spacedBy(24.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Sends the currently selected item's value string and leaves closing
                            // the dialog to the caller. A disabled button ignores taps while
                            // keeping the selection unchanged.
                            Button(
                                onClick = {
                                    onSubmitClicked(selectedFeedbackItem.value)
                                },
                                enabled = isButtonEnabled,
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = currentAppColors().buttonPrimary
                                ),
                                content = submitButtonText
                            )

                            // Cancel reports through onToggleDialog(false), not setShowDialog, so
                            // the caller can treat cancelling differently from dismissing.
                            OutlinedButton(
                                modifier = Modifier,
                                onClick = { onToggleDialog(false) },
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = currentAppColors().textPrimary
                                ),
                                border = BorderStroke(
                                    width = 1.dp,
                                    color = currentAppColors().border
                                ),
                                content = cancelButtonText
                            )
                        }
                    }
                }
            }
        }
    }
}
