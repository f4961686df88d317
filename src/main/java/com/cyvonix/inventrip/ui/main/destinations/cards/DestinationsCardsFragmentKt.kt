/*
 * Renders destination cards in Jetpack Compose. DestinationCard builds a tappable card: a
 * swipeable image pager on top, a row with a logo and the localized name, and an optional country
 * line. The card passes the view state's doNotLoadMedia flag to the pager. When that flag is set,
 * every image request becomes null, so only the placeholder drawable shows. The shimmerEffect
 * modifier is separate: it sweeps a gradient across the width it measures, so it has a real range
 * only after the first layout pass.
 */
package com.cyvonix.inventrip.ui.main.destinations.cards

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.DestinationsCards
import com.cyvonix.inventrip.ui.main.destinations.cards.state.DestinationsCardsViewState
import com.cyvonix.inventrip.ui.theme.currentAppColors
import com.cyvonix.inventrip.ui.theme.getMontserratFamily

/**
 * Fixed 176dp width with content-driven height. The whole card forwards taps to onClick, and state
 * supplies selectedLanguage and doNotLoadMedia.
 */
@Composable
fun DestinationCard(
    card: DestinationsCards,
    state: DestinationsCardsViewState,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .width(176.dp)
            .wrapContentHeight()
            .padding(8.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = currentAppColors().background
        ),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Imagen en la parte superior
            SwipeableImageGalleryWithCustomIndicators(
                images = card.imagesBaseUrl.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(154.dp),
                doNotLoadMedia = state.doNotLoadMedia
            )

            // Logo y textos en la parte inferior
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (card.destinationCountry.isNotEmpty()) 4.dp else 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Premium cards show ic_logo and all others show the non-premium drawable; the
                // empty contentDescription gives no spoken label.
                Image(
                    painter = painterResource(
                        id = if (card.isPremium) R.drawable.ic_logo
                        else R.drawable.ic_non_premium_destination
                    ),
                    modifier = Modifier,
                    contentScale = ContentScale.FillBounds,
                    contentDescription = ""
                )

                // The name is resolved in three steps: the selected language, then English, then
                // the first entry, then an empty string. For example, with selectedLanguage "es"
                // and entries for "en" and "fr", the English text is shown. With only "fr"
                // present, the French text is shown. With an empty list, the text is blank.
                Text(
                    text = card.destinationName.find {
                        it.idLanguage == state.selectedLanguage
                    }?.valueText ?: card.destinationName.find {
                        it.idLanguage == "en"
                    }?.valueText ?: card.destinationName.getOrNull(0)?.valueText ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        fontWeight = FontWeight(400),
                        color = currentAppColors().text,
                        letterSpacing = 0.25.sp,
                    )
                )
            }

            // This text appears only when the country is non-empty. In that case the row above
            // drops its bottom padding from 16dp to 4dp, so the 16dp bottom gap comes from this
            // text instead and the card height stays balanced.
            if (card.destinationCountry.isNotEmpty()) {
                Text(
                    text = card.destinationCountry,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        bottom = 16.dp,
                        end = 16.dp
                    ),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = getMontserratFamily(),
                        fontWeight = FontWeight(400),
                        color = currentAppColors().text,
                        letterSpacing = 0.4.sp,
                    )
                )
            }
        }
    }
}

/**
 * Uses the same size, shape, colors and elevation as DestinationCard but has no content and no
 * click handler.
 */
@Composable
fun DestinationCardPreview() {
    // Versión única con un solo card para vista previa simple
    Card(
        modifier = Modifier
            .width(176.dp)
            .wrapContentHeight()
            .padding(8.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = currentAppColors().background
        ),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
    }
}

/**
 * A two-column staggered grid with its own remembered scroll state and no items.
 */
@Composable
fun DestinationsGridPreview() {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        state = rememberLazyStaggeredGridState()
    ) {
    }
}

/**
 * Shows one page per image URL, with dot indicators overlaid at the bottom end. The modifier sizes
 * the outer box, but the pager itself is always 154dp high.
 */
@Composable
fun SwipeableImageGalleryWithCustomIndicators(
    images: List<String>,
    modifier: Modifier = Modifier,
    doNotLoadMedia: Boolean = false,
    contentScale: ContentScale = ContentScale.Crop
) {
    // The page count is a lambda that reads images.size, so the pager follows the current list. An
    // empty list gives zero pages and no dots.
    val pagerState = rememberPagerState(pageCount = { images.size })

    // Each page requests a 260x260 crop variant of its URL. An existing "/450x300crop" segment is
    // swapped for it; otherwise the segment is appended, so ".../photo" becomes
    // ".../photo/260x260crop". The same placeholder drawable covers loading, errors and the null
    // model used when doNotLoadMedia is true.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // HorizontalPager para deslizar entre imágenes
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(154.dp)
        ) { page ->
            // Cargar imagen para cada página
            AsyncImage(
                model = if (!doNotLoadMedia) ImageRequest.Builder(LocalContext.current)
                    .data(
                        if (images[page].contains("/450x300crop"))
                            images[page].replace("/450x300crop", "/260x260crop")
                        else "${images[page]}/260x260crop"
                    )
                    .crossfade(true)
                    .build() else null,
                placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale
            )
        }

        // Dots appear only for two or more images, so a single image shows no indicator.
        if (images.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 12.dp)
                    .height(24.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // There is one dot per image. isSelected is read from pagerState.currentPage, so
                // the highlight moves as the pager changes page. The selected dot is 8dp in full
                // white and the others are 6dp at 60% alpha.
                repeat(images.size) { index ->
                    val isSelected = pagerState.currentPage == index

                    Box(
                        modifier = Modifier
                            .shadow(4.dp, CircleShape)
                            .size(if (isSelected) 8.dp else 6.dp)
                            .background(
                                color = if (isSelected) colorResource(id = R.color.white)
                                else colorResource(id = R.color.white).copy(alpha = 0.6f),
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * Built with composed so that each element using it keeps its own remembered transition and
 * measured size.
 */
fun Modifier.shimmerEffect(
    animationTime: Int,
    shape: RoundedCornerShape
): Modifier = composed {
    // The transition runs forever while this modifier is in the composition, independent of any
    // loading state.
    val transition = rememberInfiniteTransition("")
    // Size starts at zero, so the animation first runs from 0 to 0. It gets a real range only
    // after onGloballyPositioned reports the laid-out size.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // The value runs from twice the width to the left to twice the width to the right over
    // animationTime milliseconds, then repeats. For a width of 100px, it goes from -200 to 200.
    // Because the targets are derived from size, the animation updates once the size is stored.
    val transitionAnimation = transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(animationTime)
        ),
        label = ""
    )
    // A horizontal gradient from inactive to grey to inactive spans exactly one width, starting at
    // the animated value, and is clipped to the given shape. Because the band starts 200% of the
    // width off the left edge and ends off the right edge, the highlight slides fully across.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                colorResource(id = R.color.inactive),
                colorResource(id = R.color.grey),
                colorResource(id = R.color.inactive)
            ),
            start = Offset(
                transitionAnimation.value,
                0f
            ),
            end = Offset(
                transitionAnimation.value + size.width,
                0f
            )
        ),
        shape = shape,
    ).onGloballyPositioned {
        // Storing the measured size triggers a recomposition, which widens the animation range and
        // the gradient span to the element's actual width.
        size = it.size
    }
}
