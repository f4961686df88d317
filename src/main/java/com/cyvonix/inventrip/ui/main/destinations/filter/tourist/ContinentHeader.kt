/*
 * Draws a section heading from a GroupedCountry's continentName as small grey Montserrat Medium
 * text, indented 20dp from the start with 12dp of space beneath it. The item is fixed when the
 * header is constructed, so each instance renders only that one group's name on every composition.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R

internal class ContinentHeader(
    private val item: GroupedCountry
) {
    @Composable
    operator fun invoke() {
        Text(
            modifier = Modifier.padding(start = 20.dp, bottom = 12.dp),
            text = item.continentName,
            color = colorResource(id = R.color.grey),
            style = TextStyle(
                fontSize = 12.sp,
                letterSpacing = 0.1.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.montserrat_medium)
                )
            )
        )
    }
}
