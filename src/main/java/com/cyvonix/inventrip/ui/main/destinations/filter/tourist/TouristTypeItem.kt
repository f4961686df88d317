/*
 * Renders one row of the tourist-type filter inside a lazy list item: a checkbox bound to the
 * type's applied flag, an SVG icon loaded with Coil, and a one-line label. The row's TouristType
 * comes from items by index, but its corner shape and divider depend on that index's position in
 * touristTypes. The label is chosen by the same language rule that TouristTypeNameComparator sorts
 * by.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristType
import com.cyvonix.inventrip.ui.main.composable.CustomCheckBox
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.utils.removeAccents

class TouristTypeItem(
    private val items: List<TouristType>,
    private val touristTypes: List<TouristType>,
    private val tourist: DestinationsFilterTourist,
    private val state: DestinationsCardsViewState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be valid for items, or this lookup throws IndexOutOfBoundsException
        // before anything is drawn.
        val item: TouristType = items[index]

        // Only the outer corners of the first and last rows are rounded, so the list reads as one card.
        val shape = if (index == 0) {
            // The single-item check comes first because with one type index 0 is also lastIndex;
            // without it that lone row would get only its top corners rounded.
            if (touristTypes.size == 1) {
                RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)
            } else {
                RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
            }
        } else if (index == touristTypes.lastIndex) {
            // With three types, index 0 takes the top branch, index 2 this bottom one, and index 1
            // the square shape below.
            RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
        } else {
            RoundedCornerShape(0.dp)
        }

        // Padding comes before clip and background, so the 20dp side inset stays outside the card;
        // clip comes before background, so the fill follows the rounded shape.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .clip(shape)
                .background(colorResource(R.color.cardBackground))
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A new TouristTypeCheckedListener for this row's item is created on each
                // recomposition and passed as onCheckedChange.
                CustomCheckBox(
                    item.isApplied,
                    Modifier.padding(start = 16.dp),
                    16.0f,
                    onCheckedChange = TouristTypeCheckedListener(tourist, item)
                )
                // The SvgDecoder factory lets SVG icons decode, and disk and network caching are
                // both enabled so repeated icons can come from cache.
                val request = ImageRequest.Builder(LocalContext.current)
                    .crossfade(true)
                    .data(item.icon)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .networkCachePolicy(CachePolicy.ENABLED)
                    .decoderFactory(SvgDecoder.Factory())
                    .build()
                // The same drawable serves as the loading placeholder and the error image, and the
                // icon is drawn tinted with icon_color.
                val placeholder: Painter = painterResource(R.drawable.img_placeholder_or_error_no_image)
                val error: Painter = painterResource(R.drawable.img_placeholder_or_error_no_image)
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                    placeholder = placeholder,
                    error = error,
                    colorFilter = ColorFilter.tint(colorResource(R.color.icon_color))
                )
                // Uses the name whose language equals selectedLanguage after removeAccents,
                // ignoring case. With no match it uses the first name, and with an empty name list
                // a single space. For example, with names in two languages and neither matching,
                // the first listed name is shown.
                val label = item.name.find {
                    it.language.equals(state.selectedLanguage.removeAccents(), true)
                }?.value ?: item.name.firstOrNull()?.value ?: " "

                Text(
                    text = label,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.text_color),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        letterSpacing = 0.2.sp
                    )
                )
            }

            // A 1dp divider, inset 20dp from the start, follows every row except the last of
            // touristTypes; with three types, rows 0 and 1 get one.
            if (index != touristTypes.size - 1) {
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(R.color.divider_line_color))
                )
            }
        }
    }
}
