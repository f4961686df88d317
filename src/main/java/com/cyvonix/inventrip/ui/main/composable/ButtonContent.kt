package com.cyvonix.inventrip.ui.main.composable

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The label of a dialog button, from a string resource.
 */
@Composable
fun ButtonContent(@StringRes textRes: Int) {
    Text(text = stringResource(id = textRes))
}
