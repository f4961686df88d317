/*
 * Renders a fixed-width card for one audio item: a cover image with a round play/pause button over
 * it, then the audio type, the name in the chosen language and a "see more" label. The caller owns
 * all playback state. The card only reads isCurrentlyPlaying to pick the button's icon and text,
 * and reports taps through two callbacks. A tap on the round button is handled by that button and
 * goes to onPlayPauseClick. A tap anywhere else on the card goes to onCardClick.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio

@Composable
fun AudioCard(
    audio: Audio,
    selectedLanguage: String,
    isCurrentlyPlaying: Boolean,
    onCardClick: () -> Unit,
    onPlayPauseClick: () -> Unit
) {
    // Remembered so the same source survives recomposition. Paired with indication = null, it
    // makes the whole-card click show no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Width is fixed at 115 dp and height follows the content, so cards placed side by side share
    // a width while their height comes from the text block below.
    Card(
        modifier = Modifier
            .width(115.dp)
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onCardClick
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            // Fixed 72 dp image area. The play/pause button is declared after the image, so it is
            // drawn on top of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
            ) {
                // Loads audio.imageBaseUrl with memory and disk caching and an SVG decoder
                // factory, so SVG covers can be decoded too. The same placeholder drawable shows
                // while loading and on failure. Crop fills the whole 72 dp area instead of leaving
                // empty bands.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .crossfade(true)
                        .data(audio.imageBaseUrl)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Audio cover image",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                    error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                    contentScale = ContentScale.Crop
                )
                // Botón de Play/Pause
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(colorResource(R.color.cardBackground))
                        .clickable(onClick = onPlayPauseClick), // Clicable aquí
                    contentAlignment = Alignment.Center
                ) {
                    // Icon and accessibility text both follow isCurrentlyPlaying. The card shows
                    // pause while this audio plays and play otherwise, so the button shows the
                    // action a tap will request.
                    val iconPainter = if (isCurrentlyPlaying) {
                        painterResource(id = R.drawable.ic_pause_bars)
                    } else {
                        painterResource(id = R.drawable.ic_play)
                    }
                    val contentDescription = if (isCurrentlyPlaying) {
                        stringResource(id = R.string.pause_content_description)
                    } else {
                        stringResource(id = R.string.play_content_description)
                    }
                    Icon(
                        painter = iconPainter,
                        contentDescription = contentDescription,
                        modifier = Modifier.size(24.dp), // Tamaño del ícono
                        tint = colorResource(R.color.primaryColor) // Color del ícono de play/pause
                    )
                }
            }
            // Text block under the image, padded 8 dp at the sides and 10 dp above and below.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 10.dp)) {
                // Audio type is uppercased only for display and may wrap to two lines before it is
                // cut with an ellipsis.
                Text(
                    text = audio.audioType.uppercase(),
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        fontWeight = FontWeight(600),
                        color = colorResource(R.color.audio_type_color),
                        letterSpacing = 1.5.sp
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The name is chosen in this order: the entry whose language equals
                // selectedLanguage, then the first entry in any language, then an empty string if
                // the list is empty. For example, with entries es "Catedral" and en "Cathedral"
                // and selectedLanguage "fr", the card shows "Catedral". Setting both minLines and
                // maxLines to 2 keeps every title two lines tall, so cards in a row line up even
                // for one-word names.
                Text(
                    text = audio.name.firstOrNull { it.language == selectedLanguage }?.value ?: audio.name.firstOrNull()?.value ?: "",
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 18.sp,
                        color = colorResource(R.color.text_color),
                        letterSpacing = 0.25.sp
                    ),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    minLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(6.dp))
                // This label has no click handler of its own, so tapping it triggers the card's
                // onCardClick.
                Text(
                    text = stringResource(R.string.see_more).uppercase(),
                    style = TextStyle(
                        fontFamily = FontFamily(Font(R.font.montserrat_regular)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        color = colorResource(R.color.primaryColor),
                        letterSpacing = 1.25.sp
                    ),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
