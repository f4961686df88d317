/*
 * Draws one region row inside a grouped card of a lazy list. It picks the corner rounding from the
 * row's position and chooses a label in the selected language. It shows a checkbox and the name,
 * with a divider under every row but the last. Checkbox changes go to a RegionCheckListener built
 * from the tourist screen and the region.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Region
import com.cyvonix.inventrip.ui.main.composable.CustomCheckBox
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.utils.removeAccents

/**
 * Holds the data for one row: items is read at the row index, while item.regions decides which
 * index counts as last for the corners and the divider.
 */
class RegionItemContent(
    private val items: List<Region>,
    private val item: GroupedRegions,
    private val tourist: DestinationsFilterTourist,
    private val state: DestinationsCardsViewState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val region: Region = items[index]
        // Only the outer corners of the group are rounded
        val shape = when (index) {
            // With three regions, index 0 gets rounded top corners, index 2 gets rounded bottom
            // corners and index 1 gets square corners. A lone region at index 0 is also lastIndex,
            // but it matches this first branch and is rounded on all four corners.
            0 -> {
                if (item.regions.size == 1) {
                    RoundedCornerShape(12.dp)
                } else {
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                }
            }
            item.regions.lastIndex -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 12.dp,
                bottomStart = 12.dp
            )
            else -> {
                RoundedCornerShape(0.dp)
            }
        }

        // Finds the first label whose language equals the selected language after removeAccents,
        // ignoring case, or null when none matches. If the name list is empty, the label becomes a
        // single space.
        val regionName = region.name.find {
            it.language.equals(
                removeAccents(state.selectedLanguage),
                ignoreCase = true
            )
        }

        // Falls back to the first label when none matches the selected language
        val name = regionName?.value ?: region.name.getOrNull(0)?.value ?: " "

        // Padding comes before clip and background, so the 20dp side inset stays outside the card
        // and the background is drawn only inside the rounded shape.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp
                )
                .fillMaxWidth()
                .clip(shape)
                .background(colorResource(R.color.cardBackground)),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 6.dp,
                        vertical = 16.dp
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Shows region.isApplied and passes each toggle to a RegionCheckListener for this
                // region and the tourist screen.
                CustomCheckBox(
                    checked = region.isApplied,
                    modifier = Modifier.padding(start = 16.dp),
                    size = 16f,
                    onCheckedChange = RegionCheckListener(tourist, region)
                )
                // maxLines = 1 keeps each region name to a single line.
                Text(
                    modifier = Modifier
                        .padding(
                            start = 10.dp
                        ),
                    text = name,
                    color = colorResource(id = R.color.text_color),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.2.sp
                    )
                )
            }
            // A 1dp divider, indented 20dp, separates the rows. It is skipped for the last region,
            // so no line runs along the card's rounded bottom edge.
            if (index != item.regions.size - 1) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = 20.dp
                        )
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(id = R.color.divider_line_color))
                )
            }
        }
    }
}
