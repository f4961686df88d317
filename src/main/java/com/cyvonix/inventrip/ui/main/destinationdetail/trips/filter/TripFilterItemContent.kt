/*
 * Draws one row of the tourist-type filter list inside a LazyColumn: a checkbox, a tinted icon
 * loaded by Coil and the type's localized name, on a card background. Rows join into one rounded
 * card by position: the first row rounds the top, the last rounds the bottom, a single row rounds
 * all four corners, and a divider separates each row from the next. Checking or unchecking sends
 * the change to the fragment's shared view model.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.trips.filter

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
import com.cyvonix.inventrip.ui.main.destinationdetail.trips.details.main.state.TripDetailsViewState
import timber.log.Timber

/**
 * items supplies the data for each index, while position checks for corners and the divider use
 * touristTypes, so both lists must line up by index.
 */
internal class TripFilterItemContent(
    val items: List<TouristType>,
    val touristTypes: List<TouristType>,
    val fragment: TripFilterDialogFragment,
    val state: TripDetailsViewState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {

        val currentItem = items[index]
        val shape: RoundedCornerShape =
            when (index) {
                0 -> {
                    if (touristTypes.count() == 1) {
                        RoundedCornerShape(12.dp, 12.dp, 12.dp, 12.dp)
                    } else {
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
                    }
                }
                touristTypes.lastIndex -> {
                    RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
                }
                else -> {
                    RoundedCornerShape(0.dp)
                }
            }
            with(itemScope) {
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

                        // The box shows this item's isApplied; a toggle passes the type, the
                        // current state's destinationsFilterTouristType as a string and the new
                        // checked value to toggleTouristFilter, then logs the change at error
                        // level.
                        CustomCheckBox(
                            checked = currentItem.isApplied,
                            modifier = Modifier
                                .padding(start = 16.dp),
                            size = 16f
                        ) { checked ->
                            fragment.sharedViewModel.toggleTouristFilter(currentItem.touristType, fragment.sharedViewModel.state.value.destinationsFilterTouristType.toString(), checked)
                            Timber.e("name: ${currentItem.touristType}, is checked: $checked")
                        }

                        val painter =
                            painterResource(id = R.drawable.img_placeholder_or_error_no_image)
                        val error =
                            painterResource(id = R.drawable.img_placeholder_or_error_no_image)

                        // Loads currentItem.icon with SVG decoding and memory and disk caching;
                        // the same no-image drawable is shown while loading and on failure, and
                        // the result is tinted with icon_color.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .crossfade(true)
                                .data(currentItem.icon)
                                .memoryCachePolicy(CachePolicy.ENABLED)
                                .diskCachePolicy(CachePolicy.ENABLED)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 8.dp).size(16.dp),
                            placeholder = painter,
                            error = error,
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.icon_color))
                        )
                        // Uses the name whose language equals selectedLanguage exactly, case
                        // included, else the first name, else a single space;
                        // TripFilterNameComparator ignores case and accents when matching, so a
                        // label and its sort key can come from different names.
                        Text(
                            modifier = Modifier.padding(start = 10.dp),
                            text = currentItem.name.firstOrNull { it.language.equals(state.selectedLanguage, ignoreCase = false) }?.value
                                ?: currentItem.name.firstOrNull()?.value
                                ?: " ",
                            color = colorResource(R.color.text_color),
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = 14.sp,
                                letterSpacing = 0.2.sp,
                                fontFamily = FontFamily(Font(R.font.montserrat_regular))
                            )
                        )
                    }

                    // No divider after the last type, so no line crosses the card's rounded bottom
                    // edge.
                    if (index != touristTypes?.lastIndex) {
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

}
