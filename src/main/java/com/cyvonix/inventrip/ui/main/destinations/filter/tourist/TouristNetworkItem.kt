/*
 * Renders one row of the tourist network filter list as a slice of a rounded card. The row holds a
 * checkbox wired to a TouristNetworkCheckListener for that network, the network's icon loaded with
 * Coil, and its name in the selected language. The row index, measured against the size of
 * touristNetworks, picks the corner shape and decides whether a divider follows. Together these
 * make consecutive rows join into one card.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import com.cyvonix.inventrip.data.model.TouristNetwork
import com.cyvonix.inventrip.ui.main.composable.CustomCheckBox
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.utils.removeAccents

/**
 * items is indexed to get the row's network, while touristNetworks only supplies the count used
 * for the first and last row checks.
 */
internal class TouristNetworkItem(
    private val items: List<TouristNetwork>,
    private val touristNetworks: List<TouristNetwork>,
    private val tourist: DestinationsFilterTourist,
    private val state: DestinationsCardsViewState,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val network = items[index]
        // Padding comes before fillMaxWidth, so the card fills the width left inside the 20dp side
        // margins.
        val modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()

        // Only the outer corners of the first and last rows are rounded
        val shape = when {
            // With a single network, the first row is also the last, so all four corners are
            // rounded. This branch runs before the lastIndex check, so that check is never reached
            // for it.
            index == 0 -> {
                if (touristNetworks.size == 1) {
                    RoundedCornerShape(12.dp)
                } else {
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    )
                }
            }
            // For three networks, index 2 gets rounded bottom corners, index 0 gets the top ones
            // and index 1 stays square.
            index == touristNetworks.lastIndex -> {
                RoundedCornerShape(
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp
                )
            }
            else -> {
                RoundedCornerShape(0.dp)
            }
        }

        // The clip comes before the background, so the card colour is cut to the rounded shape. In
        // the reverse order the corners would paint square.
        Column(
            modifier = modifier
                .clip(shape)
                .background(colorResource(id = R.color.cardBackground)),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = 6.dp,
                        top = 16.dp,
                        end = 6.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomCheckBox(
                    network.isApplied,
                    Modifier.padding(start = 16.dp),
                    16f,
                    onCheckedChange = TouristNetworkCheckListener(
                        tourist = tourist,
                        touristNetwork = network
                    ),
                )
                // The icon is decoded with the SVG decoder and cached in memory and on disk. The
                // same drawable is shown while loading and on failure, and everything is tinted
                // with icon_color.
                AsyncImage(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                    model = ImageRequest.Builder(
                        LocalContext.current
                    ).apply {
                        crossfade(true)
                        data(network.icon)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        diskCachePolicy(CachePolicy.ENABLED)
                        decoderFactory(SvgDecoder.Factory())
                    }.build(),
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                    error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.icon_color))
                )

                // The name entry is matched when its language equals the selected language after
                // removeAccents, ignoring case, so "EN" matches "en". With no match the first
                // entry is used, and with no entries a single space is shown.
                val touristNetworkName = network.name.find {
                    it.language.equals(other = removeAccents(text = state.selectedLanguage), ignoreCase = true)
                }?.value ?: network.name.firstOrNull()?.value ?: " "

                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = touristNetworkName,
                    color = colorResource(id = R.color.text_color),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        letterSpacing = 0.2.sp,
                        fontFamily = FontFamily(Font(resId = R.font.montserrat_regular))
                    )
                )
            }
            // A divider follows every row except the last, so three networks give dividers under
            // rows 0 and 1. It sits inside the clipped column, so it stays within the card.
            if (index != touristNetworks.size - 1) {
                Divider(
                    color = colorResource(id = R.color.divider_line_color),
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                )
            }
        }
    }
}
