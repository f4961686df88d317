/*
 * Draws one tourist-type row of the filter list in Compose: a checkbox bound to the type's applied
 * flag, its SVG icon loaded through Coil, and its name in the selected language. Each row gets its
 * index in the sorted list, so consecutive rows shape themselves into one rounded card with
 * dividers between them. Ticking the box hands the change to RouteListViewModel.setTouristFilter.
 * The row holds no state of its own, so the box changes only when a new state redraws the list.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.state.RouteDetailsViewState
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.list.viewmodel.RouteListViewModel
import timber.log.Timber

@Composable
fun TouristTypeItem(
    index: Int,
    sortedList: List<TouristType>,
    touristType: TouristType,
    state: RouteDetailsViewState,
    sharedViewModel: RouteListViewModel
) {
    // Corners depend on position so the rows read as one card. With three rows, index 0 rounds the
    // top, 1 stays square and 2 rounds the bottom. A single row is both first and last, so that
    // case is checked first and rounded on all four corners.
    val containerShape = when {
        index == 0 && sortedList.size == 1 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
        index == 0 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        index == sortedList.lastIndex -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
        else -> RoundedCornerShape(0.dp)
    }

    val context = LocalContext.current

    // Holds the row's label text: the name entry whose language exactly equals the selected
    // language, else the first entry, else a single space. This match is case-sensitive and keeps
    // accents, while the comparator ignores case and strips accents from the selected language.
    val color = touristType.name.find {
        it.language == state.selectedLanguage
    }?.value ?: touristType.name.firstOrNull()?.value ?: " "


    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .clip(containerShape)
            .background(color = colorResource(id = R.color.cardBackground))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // checked comes straight from touristType.isApplied, so the box shows whatever the
            // latest emitted list holds.
            CustomCheckBox(
                checked = touristType.isApplied,
                modifier = Modifier.padding(start = 16.dp),
                16f,
                onCheckedChange = { tourist ->
                    sharedViewModel.setTouristFilter(touristType.touristType, sharedViewModel.getState().value.destinationsFilterTouristType.toString() , tourist)
                    Timber.e("name: ${touristType.touristType}, is checked: $tourist")
                }
            )

            // SVG icons are decoded with Coil's SvgDecoder and cached in memory and on disk, so
            // rows scrolled back into view reuse the image; one drawable covers both loading and
            // failure.
            val request = ImageRequest.Builder(context)
                .crossfade(true)
                .data(touristType.icon)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .decoderFactory(SvgDecoder.Factory())
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.icon_color))
            )

            Text(
                text = color,
                modifier = Modifier
                    .padding(start = 10.dp),
                color = colorResource(id = R.color.text_color),
                maxLines = 1,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                    fontSize = 14.sp,
                    letterSpacing = 0.2.sp
                )
            )

        }
        // Every row but the last gets a divider below it, so no line sits above the card's rounded
        // bottom edge.
        if (index != sortedList.size - 1)
            Divider(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .fillMaxWidth()
                    .height(1.dp),
                color = colorResource(id = R.color.divider_line_color)
            )
    }
}
