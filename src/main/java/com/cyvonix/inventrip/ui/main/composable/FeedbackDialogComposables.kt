/*
 * Composable label lambdas for the submit and cancel buttons. Their RowScope receiver matches a
 * Material Button's content slot. Both read a string resource, uppercase it, and apply the same
 * Montserrat medium style: 14sp, weight 500, 1.25sp letter spacing, centered. Only the colour
 * differs: submit is fixed white, while cancel takes the current theme's text colour.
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
import com.cyvonix.inventrip.ui.theme.currentAppColors
import java.util.Locale

/**
 * Locale.ROOT keeps the uppercasing the same on every device, so a Turkish locale, for example,
 * cannot turn "i" into a dotted capital.
 */
val submitButtonText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.button_submit).uppercase(Locale.ROOT),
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

/**
 * The colour is read from currentAppColors() at composition, so the cancel label follows theme
 * changes, unlike the fixed white submit label.
 */
val cancelButtonText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.button_cancel).uppercase(Locale.ROOT),
        style = TextStyle(
            color = currentAppColors().textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight(500),
            fontFamily = FontFamily(Font(R.font.montserrat_medium)),
            letterSpacing = 1.25.sp,
            textAlign = TextAlign.Center
        )
    )
}
