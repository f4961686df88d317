/*
 * Shows an audio item's cover at the top of a left-aligned column. When the audio has a usable
 * image URL, it hands that URL to BluredImage. Otherwise it shows a fixed placeholder drawable at
 * thumbnail size. Exactly one of the two branches is composed for a given Audio.
 */
package com.cyvonix.inventrip.ui.main.poi.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.Audio
import com.cyvonix.inventrip.ui.main.poi.composables.components.BluredImage

@Composable
internal fun AnimatedVisibilityScope.AudioCoverContent(
    audio: Audio,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            // Null and empty URLs are treated alike, so both fall through to the placeholder
            // branch. Only a non-empty string reaches BluredImage.
            audio.imageBaseUrl != "" && audio.imageBaseUrl != null -> {
                BluredImage(
                    url = audio.imageBaseUrl,
                )
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder is fixed at 40 by 40 dp with 4 dp rounded corners. Crop
                    // scales the drawable to fill that whole square and cuts off whatever
                    // overflows, rather than leaving empty bands.
                    Image(
                        painter = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                        contentDescription = stringResource(R.string.audio_cover_image_content_description),
                        modifier = Modifier
                            .size(40.dp)
                            .clip(shape = RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}
