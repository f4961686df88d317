/*
 * Shows a group's country name as a small grey medium-weight caption, inset 20dp from the start
 * with 12dp of space below it.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R

/**
 * Only countryName is read from the group, so the other data in GroupedRegions does not change
 * this header.
 */
internal class RegionGroupHeader(
    private val item: GroupedRegions
) {
    @Composable
    operator fun invoke() {
        // No maxLines is set, so a long country name wraps onto more lines, unlike the continent
        // label, which is limited to one line.
        Text(
            modifier = Modifier
                .padding(start = 20.dp, bottom = 12.dp),
            text = item.countryName,
            style = TextStyle(
                fontSize = 12.sp,
                letterSpacing = 0.1.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_medium))
            ),
            color = colorResource(id = R.color.grey)
        )
    }

}
