/*
 * Draws one continent row of the tourist filter: a checkbox and a label inside a card-coloured
 * column whose corner rounding depends on the row's position. The checked state is read from the
 * item, and a toggle goes to ContinentCheckedChange built from the tourist screen and that item.
 * The label is chosen from the item's names by matching the selected language in the view state.
 * Every row except the last also draws a thin divider under its content.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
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
import com.cyvonix.inventrip.data.model.Continent
import com.cyvonix.inventrip.ui.main.composable.CustomCheckBox
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.utils.removeAccents

import androidx.compose.foundation.layout.Box

/**
 * The shown item comes from items, but shape and divider use only continents' size, so the
 * rounding and divider line up with the rows only when both lists have the same length.
 */
class ContinentItemContent(
    private val items: List<Continent>,
    private val continents: List<Continent>,
    private val tourist: DestinationsFilterTourist,
    private val state: DestinationsCardsViewState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The 0 branch is checked first, so a one-item list gets all four corners rounded. With
        // three continents, index 0 rounds the top corners, index 2 rounds the bottom corners and
        // index 1 stays square, so the rows join into one card.
        val shape = when (index) {
            0 -> {
                if (continents.size == 1) {
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                        bottomEnd = 12.dp,
                        bottomStart = 12.dp
                    )
                } else {
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                }

            }
            continents.lastIndex -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 12.dp,
                bottomStart = 12.dp
            )
            else -> RoundedCornerShape(0.dp)
        }

        // The padding comes before clip, so the 20dp inset stays outside the card. Clipping before
        // background makes the fill follow the rounded shape.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .clip(shape)
                .background(colorResource(id = R.color.cardBackground))
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox shows item.isApplied, so it changes only when a new item list
                // arrives with that flag changed.
                CustomCheckBox(
                    checked = item.isApplied,
                    modifier = Modifier.padding(start = 16.dp),
                    size = 16f,
                    onCheckedChange = ContinentCheckedChange(tourist, item)
                )
                Text(
                    modifier = Modifier
                        .padding(start = 10.dp),
                    // Label in the selected language, otherwise the first label
                    text = item.name.firstOrNull {
                        // Accents are stripped only from the selected language, and case is
                        // ignored. If nothing matches, the first name is used. If the name list is
                        // empty, a single space is shown.
                        it.language.equals(state.selectedLanguage.removeAccents(), ignoreCase = true)
                    }?.value ?: item.name.firstOrNull()?.value ?: " ",
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        letterSpacing = 0.2.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular))
                    ),
                    color = colorResource(id = R.color.text_color)
                )
            }

            // This is the same as comparing with continents.lastIndex, so the divider only appears
            // between rows and never under the bottom rounded corners.
            if (index != continents.size - 1) {
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(id = R.color.divider_line_color))
                )
            }
        }
    }
}
