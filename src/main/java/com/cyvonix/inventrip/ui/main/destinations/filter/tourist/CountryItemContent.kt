/*
 * Draws one country row of the tourist filter as a segment of a rounded card, with a checkbox, the
 * country's label and an optional divider. invoke takes a row index and picks the country from the
 * constructor list. It uses the group's own country list to choose the corner shape and to decide
 * on the divider. The checkbox shows the country's isApplied flag, and changes go to a
 * CountryCheckedChange built from the fragment and that country.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Country
import com.cyvonix.inventrip.ui.main.composable.CustomCheckBox
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.utils.removeAccents

class CountryItemContent(
    private val items: List<Country>,
    private val item: GroupedCountry,
    private val tourist: DestinationsFilterTourist,
    private val state: DestinationsCardsViewState
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The country comes from the constructor list, so index must be in range for it. The next
        // line shadows that list, and from there on items means the group's countries.
        val countrySelected = items[index]
        val items = item.countries

        // The first row rounds the top corners, the last row the bottom ones
        val shape = when {
            // With one country, index 0 is both first and last, so all four corners are rounded.
            // With three countries, index 0 rounds the top, index 2 rounds the bottom and index 1
            // stays square.
            index == 0 -> {
                if (items.size == 1) {
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
                } else {
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                }
            }
            index == items.lastIndex -> RoundedCornerShape(
                topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp
            )
            else -> RoundedCornerShape(0.dp)

        }

        // Clipping before the background keeps the card colour inside the rounded shape. The
        // padding lies outside both, so consecutive rows line up as one card inset 20 dp.
        val modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(colorResource(id = R.color.cardBackground))

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked state is read from isApplied on every composition, and toggles are
                // handed to a handler built for this fragment and this country.
                CustomCheckBox(
                    countrySelected.isApplied,
                    Modifier.padding(start = 16.dp),
                    16f,
                    onCheckedChange = CountryCheckedChange(tourist, countrySelected)
                )
                // Label in the selected language, else the first label
                val countryName =
                    countrySelected.name.firstOrNull { it.language.equals(state.selectedLanguage.removeAccents(), true) }?.value
                        ?: countrySelected.name.firstOrNull()?.value ?: " "
                // The language match ignores case and compares against the selected language with
                // its accents removed. A country with no labels at all shows a single space, and
                // maxLines keeps long names on one line.
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = countryName,
                    color = colorResource(id = R.color.text_color),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.2.sp
                    )
                )
            }

            // Every row except the group's last gets a 1 dp divider inset 20 dp, so with two
            // countries only index 0 draws one.
            if (index != items.size - 1) {
                Divider(
                    modifier = Modifier.padding(start = 20.dp).fillMaxWidth().height(1.dp),
                    color = colorResource(id = R.color.divider_line_color)
                )
            }
        }
    }
}
