/*
 * A label for the send button whose RowScope receiver fits a Button's content slot. It uppercases
 * the string resource with Locale.ROOT and uses white 14sp Montserrat medium at weight 500, with
 * 1.25sp letter spacing.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cyvonix.inventrip.R
import java.util.Locale

/**
 * Its style matches the feedback dialog's submit label, so both dialogs' primary buttons look the
 * same.
 */
val sendButtonText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.button_send).uppercase(Locale.ROOT),
        style = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.montserrat_medium)),
            letterSpacing = 1.25.sp,
            textAlign = TextAlign.Center
        )
    )
}
