/*
 * Shows a modal Compose dialog for sharing one text payload, qrContent, which feeds three share
 * icons, a rendered QR code and a copy button. The caller owns visibility: the system dismiss
 * request and the close icon both only pass false to setShowDialog, and the dialog stays on screen
 * until the caller stops composing this function. Taps on the share icons build a ShareAppLauncher
 * and invoke it at once. The copy button writes to the clipboard here and then calls
 * onTextCopiedToClipboard.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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
import com.zalrevex.composeqr.QrCodeColors
import com.zalrevex.composeqr.QrCodeView
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * setShowDialog is called only with false, from both close paths. qrContent defaults to an empty
 * string, so callers pass the real payload for the QR code, the share icons and the clipboard to
 * carry it.
 */
@Composable
fun SharePoIDialog(
    setShowDialog: (Boolean) -> Unit = {},
    showDialog: Boolean = true,
    onVisibilityChanged: (Boolean) -> Unit = {},
    onTextCopiedToClipboard: () -> Unit = {},
    qrContent: String = "",
) {
    // The context is captured during composition because the click lambdas below run outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Dialog calls onDismissRequest on a back press or a tap outside, with its default properties.
    // The request is only forwarded as false, so closing depends on the caller reacting to
    // setShowDialog.
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        // The transparent surface lets the scrim show through the 8dp gap between the round close
        // button and the content panel, so only those two shapes are painted.
        Surface(
            color = Color.Transparent
        ) {
            // The outer column stacks the close button above the content box, and fillMaxWidth
            // lets the button align to the end edge of the dialog width.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Dialog Header
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(shape = CircleShape)
                        .background(color = currentAppColors().backgroundColor)
                        .align(alignment = Alignment.End)
                ) {
                    // Padding comes before clickable in the modifier chain, so only the icon
                    // itself reacts to taps. The 8dp ring around it is inside the circular
                    // background but not clickable.
                    Icon(
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable(
                                onClick = { setShowDialog(false) }
                            ),
                        painter = painterResource(R.drawable.ic_close_dialog),
                        contentDescription = "",
                        tint = currentAppColors().iconColor
                    )
                }

                // Dialog content
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(
                            color = currentAppColors().backgroundColor,
                            shape = RoundedCornerShape(size = 8.dp)
                        )
                ) {
                    // CenterHorizontally centres every child in this column: the title, the icon
                    // row, the labelled divider, the QR code and the copy button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title uses the bold font resource together with weight 700, so the
                        // family and the weight request match.
                        Text(
                            text = stringResource(R.string.share),
                            style = TextStyle(
                                fontSize = 20.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                                fontWeight = FontWeight(700),
                                color = currentAppColors().textColor,

                                letterSpacing = 0.15.sp,
                                textAlign = TextAlign.Center,
                            )
                        )

                        // Padding applied after fillMaxWidth insets the drawn line by 24dp on each
                        // side and adds 24dp above and below it.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 24.dp),
                        )

                        // Icons
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A new ShareAppLauncher is built on every tap from the captured
                            // context, an integer and the payload, and the returned object is
                            // invoked immediately, so nothing is kept between taps. The three
                            // icons differ only in their drawable and in the integers 0, 1 and 2.
                            Image(
                                painter = painterResource(R.drawable.ic_whatsapp),
                                contentDescription = "",
                                modifier = Modifier.clickable(
                                    onClick = {
                                        ShareAppLauncher(context, 0, qrContent)()
                                    }
                                )
                            )
                            // Same pattern as the first icon, with integer 1.
                            Image(
                                painter = painterResource(R.drawable.ic_telegram),
                                contentDescription = "",
                                modifier = Modifier.clickable(
                                    onClick = {
                                        ShareAppLauncher(context, 1, qrContent)()
                                    }
                                )
                            )
                            // Same pattern again, with integer 2. This is the last entry in the
                            // spacedBy(16.dp) row.
                            Image(
                                painter = painterResource(R.drawable.ic_twitter),
                                contentDescription = "",
                                modifier = Modifier.clickable(
                                    onClick = {
                                        ShareAppLauncher(context, 2, qrContent)()
                                    }
                                )
                            )
                        }

                        // Divider
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 24.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Both side dividers take weight(1f), so they split the width left
                            // after the label equally and keep the label centred. Because the row
                            // aligns children to Top, the 10dp top padding lowers each line toward
                            // the middle of the text.
                            Divider(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 10.dp),
                            )

                            // The label gets 8dp of horizontal padding so the two lines stop short
                            // of the text instead of touching it.
                            Text(
                                text = stringResource(R.string.poi_share_or_use),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                                    fontWeight = FontWeight(400),
                                    color = currentAppColors().textColor,
                                    letterSpacing = 0.25.sp,
                                    textAlign = TextAlign.Center,
                                ),
                                modifier = Modifier.padding(horizontal = 8.dp)
                            )

                            // Mirrors the left divider. If its weight or padding differs from the
                            // left one, the label shifts off-centre.
                            Divider(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(top = 10.dp),
                            )
                        }

                        // The arguments are positional: the payload, a 110dp square, and
                        // QrCodeColors built from Color.White first and Color(0xFF121212) second.
                        // The order of QrCodeColors' parameters decides which colour is used for
                        // which role.
                        QrCodeView(
                            qrContent,
                            Modifier.size(110.dp),
                            QrCodeColors(
                                Color.White,
                                Color(0xFF121212),
                            )
                        )

                        // Separates the QR code from the copy button by the same 24dp used for the
                        // divider rows above.
                        Spacer(modifier = Modifier.height(24.dp))

                        // The clip is set before onTextCopiedToClipboard runs, so the callback can
                        // rely on the clipboard already holding qrContent. ClipData.newPlainText
                        // takes a label first, here empty, and the text second. The border is
                        // drawn by a modifier with a 50dp corner radius, and contentPadding is
                        // emptied so only the inner row decides the button's content size.
                        Button(
                            onClick = {
                                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("", qrContent)
                                clipboard.setPrimaryClip(clip)
                                onTextCopiedToClipboard()
                            },
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    color = currentAppColors().textColor,
                                    shape = RoundedCornerShape(50.dp)
                                ),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = currentAppColors().backgroundColor,
                            ),
                            contentPadding = PaddingValues(),
                        ) {
                            // With contentPadding removed, this row's 8dp spacedBy is the only gap
                            // inside the button, between the share icon and its label.
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon is tinted with textColor, the same colour as the button
                                // border and the label, so all three follow the theme together.
                                Icon(
                                    modifier = Modifier,
                                    painter = painterResource(R.drawable.ic_share),
                                    contentDescription = "",
                                    tint = currentAppColors().textColor
                                )

                                // The fixed 16sp lineHeight sets the label's line height, and
                                // through it the height of the padding-free button content.
                                Text(
                                    text = stringResource(R.string.poi_share_link_share),
                                    style = TextStyle(
                                        fontSize = 14.sp,
                                        lineHeight = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.montserrat_bold)),
                                        fontWeight = FontWeight(700),
                                        color = currentAppColors().textColor,

                                        letterSpacing = 0.1.sp,
                                        textAlign = TextAlign.Center,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
