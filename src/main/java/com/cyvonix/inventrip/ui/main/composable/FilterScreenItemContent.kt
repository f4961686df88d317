/*
 * Renders one row of a filter list inside a lazy list: a checkbox, a tinted SVG icon and a
 * localized label for the Icon at the given index. The caller holds a shared MutableState set of
 * selected icons, and ticking a row replaces that set before calling onTogglePlaceToVisit. Rows
 * are clipped and separated by thin dividers so that consecutive items look like one card with
 * rounded top and bottom corners.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Icon

/**
 * items supplies each row's data by index, while tags only decides which index counts as the last
 * row for bottom rounding and for leaving out the divider.
 */
class FilterScreenItemContent(
    private val items: List<Icon>,
    private val tags: List<Icon>,
    private val selectedPlaceToVisit: MutableState<Set<Icon>>,
    private val onTogglePlaceToVisit: (Icon) -> Unit,
    private val language: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in items, since the list lookup throws otherwise.
        val tag = items[index]

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .clip(
                    when (index) {
                        // The when takes the first matching branch. With three tags, index 0 gets
                        // rounded top corners, index 2 gets rounded bottom corners and index 1
                        // stays square. With a single tag, index 0 matches the first branch, so
                        // only its top corners are rounded.
                        0 -> RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp
                        )

                        tags.size - 1 -> RoundedCornerShape(
                            bottomStart = 12.dp,
                            bottomEnd = 12.dp
                        )

                        else -> RoundedCornerShape(0.dp)
                    }
                )
                .background(colorResource(R.color.SecondaryColor)),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = 16.dp, horizontal = 6.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The toggle builds a new Set from the current value and assigns it, which gives
                // Compose a new state value to recompose on. The contains check picks removal or
                // addition, so a tag is never added twice. onTogglePlaceToVisit runs only after
                // the state has changed.
                CustomCheckBox(
                    checked = selectedPlaceToVisit.value.contains(tag),
                    modifier = Modifier.padding(start = 16.dp),
                    size = 16f,
                    onCheckedChange = {
                        selectedPlaceToVisit.value =
                            if (selectedPlaceToVisit.value.contains(tag)) selectedPlaceToVisit.value - tag
                            else selectedPlaceToVisit.value + tag
                        onTogglePlaceToVisit(tag)
                    }
                )
                // Icons are decoded as SVG and cached both in memory and on disk. The same
                // fallback drawable covers loading and failure, and the tint recolours whatever
                // image ends up drawn.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .crossfade(true)
                        .data(tag.icon)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(16.dp),
                    placeholder = painterResource(R.drawable.img_placeholder_or_error_no_image),
                    error = painterResource(R.drawable.img_placeholder_or_error_no_image),
                    colorFilter = ColorFilter.tint(colorResource(R.color.icon_color))
                )

                // Shows the value of the first name entry whose language equals language. If no
                // entry matches, the label is blank rather than falling back to another language.
                Text(
                    text = tag.name.firstOrNull { it.language == language }?.value ?: "",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.text_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(
                            Font(R.font.montserrat_regular)
                        ),
                        letterSpacing = 0.25.sp
                    )
                )
            }
            // Divider between rows, omitted after the last one
            if (index != tags.size - 1) {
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
