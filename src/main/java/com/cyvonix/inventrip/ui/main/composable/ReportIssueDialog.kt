/*
 * Shows a modal dialog where the user types a free-text issue description and sends it. The
 * composable keeps the typed text in its own saveable state and reports every change through
 * onTextChanged, so the caller can follow the text and derive isButtonEnabled from it. Back press,
 * an outside tap and the close icon all call setShowDialog(false). The outlined button calls
 * onToggleDialog(false), the text label inside it clears the field, and the send button passes the
 * current text to onSubmitClicked. Nothing here hides the dialog by itself, so the caller decides
 * whether it stays composed.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * Every callback defaults to an empty lambda, so with no arguments the dialog still renders and
 * edits its text, but its dismiss gestures and buttons affect nothing outside it; isButtonEnabled
 * is read only by the send button.
 */
@Composable
fun ReportIssueDialog(
    setShowDialog: (Boolean) -> Unit = {},
    isButtonEnabled: Boolean = true,
    onToggleDialog: (Boolean) -> Unit = {},
    onTextChanged: (String) -> Unit = {},
    onSubmitClicked: (String) -> Unit = {}
) {
    // rememberSaveable keeps the text through recomposition and configuration changes such as
    // rotation. It starts empty whenever the dialog first enters composition and is never seeded
    // from the caller, so the caller's copy matches only after onTextChanged fires.
    val description = rememberSaveable { mutableStateOf("") }
    // Dialog invokes onDismissRequest on back press or a tap outside the content; the lambda only
    // reports false, so the window goes away only when the caller stops composing it.
    Dialog(
        onDismissRequest = { setShowDialog(false) }
    ) {
        // A transparent surface lets the close circle and the card below paint their own
        // backgrounds, leaving the gap between them see-through.
        Surface(
            color = Color.Transparent
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // The close button sits above the card, pushed to the end edge. Clip comes before
                // background, so the surface colour fills a circle rather than a square.
                Box(modifier = Modifier
                    .wrapContentSize()
                    .clip(CircleShape)
                    .background(currentAppColors().surface())
                    .align(Alignment.End))
                {
                    // Padding is applied before clickable, so the tappable area is the icon's own
                    // bounds and the 8dp ring around it is not clickable.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_dialog),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable { setShowDialog(false) },
                        tint = currentAppColors().iconTint()
                    )
                }
                // The card holding the form sits 8dp below the close circle, with 8dp rounded
                // corners filled in the surface colour.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(
                            currentAppColors().surface(),
                            RoundedCornerShape(8.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp, 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Dialog title, drawn bold and centred.
                        Text(
                            text = stringResource(id = R.string.button_report_issue),
                            style = TextStyle(
                                color = currentAppColors().onSurface(),
                                fontSize = 20.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        // Small label over the input; it fills the width so its text starts at the
                        // left edge rather than being centred by the column.
                        Text(
                            text = stringResource(id = R.string.poi_report_your_issues),
                            modifier = Modifier
                                .padding(top = 24.dp, bottom = 4.dp)
                                .fillMaxWidth(),
                            style = TextStyle(
                                color = currentAppColors().onSurface(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                letterSpacing = 1.5.sp
                            )
                        )
                        // The same input background is used for the unfocused, focused and error
                        // states, and the same text colour for each, so the field does not change
                        // colour when focused or flagged.
                        val textFieldColor = TextFieldDefaults.colors(
                            unfocusedContainerColor = currentAppColors().inputBackground(),
                            focusedContainerColor = currentAppColors().inputBackground(),
                            errorContainerColor = currentAppColors().inputBackground(),
                            errorTextColor = currentAppColors().onSurface(),
                            focusedTextColor = currentAppColors().onSurface(),
                            unfocusedTextColor = currentAppColors().onSurface()
                        )
                        // onValueChange writes the local state first, because the field shows
                        // description.value and would otherwise drop the typed characters, and
                        // then notifies the caller. minLines = 3 keeps the field three lines tall
                        // even when it is empty.
                        TextField(
                            value = description.value,
                            onValueChange = { newText ->
                                description.value = newText
                                onTextChanged(newText)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            minLines = 3,
                            colors = textFieldColor,
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Empty contentPadding and a zero-width transparent border leave only
                            // the label visible. A tap on the button outside its label reports
                            // false to onToggleDialog.
                            OutlinedButton(
                                onClick = { onToggleDialog(false)},
                                colors = ButtonDefaults.outlinedButtonColors(
                                    contentColor = currentAppColors().onSurface()
                                ),
                                border = BorderStroke(0.dp,
                                    color = Color.Transparent),
                                contentPadding = PaddingValues()
                            )
                            {
                                // The label carries its own clickable, and the innermost clickable
                                // handles the press, so a tap on the text clears the field instead
                                // of running the button's onClick.
                                Text(
                                    text = stringResource(id = R.string.poi_report_issue_remove_text).uppercase(),
                                    modifier = Modifier.clickable {
                                        // Clearing follows the same order as typing: local state
                                        // first, then an empty string to the caller, so both sides
                                        // end up with "".
                                        description.value = ""
                                        onTextChanged("")
                                    },
                                    style = TextStyle(
                                        color = currentAppColors().primary(),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(500),
                                        fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                                        letterSpacing = 1.25.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }
                        }
                        // Sends description.value exactly as it stands at tap time, untrimmed and
                        // possibly empty if the caller leaves the button enabled. The dialog
                        // neither clears the text nor closes itself after sending.
                        Button(
                            onClick = {
                                onSubmitClicked(description.value)
                            },
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth(),
                            enabled = isButtonEnabled,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = currentAppColors().primary(),
                                disabledContainerColor = currentAppColors().primary()
                            ),
                        )
                        {ButtonContent(R.string.btn_send)}
                    }
                }
            }
        }
    }
}
