/*
 * Draws one row of a grouped interest list: a checkbox, a tinted SVG icon and a localized name
 * inside a card with rounded ends and divider lines. An instance is built with the data, a
 * selection state and a toggle callback, then invoked once per index. The row content comes from
 * items[index], while the corner shape and divider depend only on tags.size. Checking a box calls
 * onToggleInterest only when the new value differs from the current membership in
 * selectedInterests, so updating that state is left to the callback's owner.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.TouristType

class TouristTypeItem(
    private val items: ArrayList<TouristType>,
    private val tags: List<TouristType>,
    private val selectedInterests: MutableState<Set<TouristType>>,
    private val onToggleInterest: (TouristType) -> Unit,
    private val language: String
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // Only the first and the last row of the list get rounded corners
        val shape = when (p2) {
            // Branches are tried in order, so with a single tag index 0 matches here first and
            // gets only its top corners rounded.
            0 -> RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
            // Compared against tags.size at runtime: with 5 tags, index 4 gets the rounded bottom
            // corners.
            tags.size - 1 -> RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
            else -> RoundedCornerShape(0.dp)
        }

        // Padding comes before clip and background, so the 20 dp gap stays outside the card and
        // the fill follows the chosen shape.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .clip(shape)
                .background(colorResource(id = R.color.SecondaryColor))
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = 6.dp, vertical = 16.dp)
                    .fillMaxWidth()
            ) {
                // checked is read from selectedInterests on each recomposition, so the box shows
                // whatever state the caller holds.
                CustomCheckBox(
                    checked = selectedInterests.value.contains(items[p2]),
                    modifier = Modifier.padding(start = 16.dp),
                    size = 16f,
                    onCheckedChange = { isChecked ->
                        if (items[p2] in selectedInterests.value != isChecked) {
                            // Skipped when the requested state already matches membership, so a
                            // repeated event with the same value changes nothing.
                            onToggleInterest(items[p2])
                        }
                    }
                )

                // A new builder with the composition's context is created on every recomposition.
                val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
                imageRequestBuilder.crossfade(true)
                // The icon is decoded as SVG, cached on disk and in memory, and tinted with
                // icon_color; the placeholder also stands in when loading fails.
                AsyncImage(
                    model = imageRequestBuilder
                        .data(items[p2].icon)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    placeholder = painterResource(R.drawable.img_placeholder_or_error_no_image),
                    error = painterResource(R.drawable.img_placeholder_or_error_no_image),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = colorResource(R.color.icon_color)),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp)
                )

                // Picks the name entry in the given language, else the first entry, else a single
                // space when the name list is empty.
                Text(
                    text = items[p2].name.firstOrNull{
                        it.language == language
                    }?.value
                        ?: items[p2].name.firstOrNull()?.value ?: " ",
                    color = colorResource(id = R.color.text_color),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            // The last row gets no divider below it.
            if (p2 != tags.size - 1) {
                Spacer(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(
                            colorResource(id = R.color.divider_line_color),
                            shape = RectangleShape
                        )
                )
            }
        }
    }
}
