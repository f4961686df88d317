/*
 * Shows an image twice: a blurred, full-width backdrop 160dp tall and a sharp 150dp square copy
 * centred on top. Both are loaded with Coil from the same url and use the same placeholder while
 * loading and on error. Tapping anywhere on the box sets openFullscreen, which shows
 * FullScreenImageDialog for that single url until it is dismissed. The backdrop is built in one of
 * two ways depending on API level. On Android 12 and later Modifier.blur blurs the loaded image,
 * while earlier versions wait for Coil's painter to succeed, turn its drawable into a bitmap and
 * pass that to BlurImage.
 */
package com.cyvonix.inventrip.ui.main.poi.composables.components

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.main.composable.BlurImage
import com.cyvonix.inventrip.ui.main.composable.FullScreenImageDialog
import com.cyvonix.inventrip.utils.drawableToBitmap

@Composable
fun BluredImage(url: String?) {

    // Kept across recompositions; the click on the outer box sets it to true and the dialog's
    // onDismiss sets it back to false.
    var openFullscreen by remember { mutableStateOf(false) }

    // A null url never opens the dialog, although the box stays clickable; index 0 selects the
    // only entry in the one-item list.
    if (openFullscreen && url != null) {
        FullScreenImageDialog(
            images = listOf(url),
            0,
            onDismiss = { openFullscreen = false }
        )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openFullscreen = true }
    ) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Modifier.blur has no effect before Android 12, so the decoded bitmap is blurred instead
            val buildContext = LocalContext.current
            // Size.ORIGINAL asks Coil to decode at the image's own dimensions instead of a size
            // taken from layout, and SvgDecoder.Factory lets SVG sources decode as well.
            val imageRequest = ImageRequest.Builder(buildContext)
                .data(url)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            val placeholderPainter = painterResource(id = R.drawable.img_placeholder_or_error_no_image)
            // This painter is never drawn, so its placeholder and error painters never appear in
            // the backdrop; it only loads the image whose drawable is read below.
            val painter = rememberAsyncImagePainter(
                model = imageRequest,
                placeholder = placeholderPainter,
                error = placeholderPainter,
                contentScale = ContentScale.FillBounds
            )
            var bitmap: Bitmap? = remember { null }

            val painterState = painter.state
            // Only the Success state produces a bitmap; while loading or after an error, bitmap
            // stays null.
            if (painterState is AsyncImagePainter.State.Success) {
                val originalBitmap = drawableToBitmap(painterState.result.drawable)
                // Hardware bitmaps can't be read pixel by pixel, so copy to a software config
                bitmap = if (originalBitmap.config == Bitmap.Config.HARDWARE) {
                    originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                } else {
                    originalBitmap
                }
            }

            // Nothing is drawn behind the foreground until a bitmap exists, so on failure only the
            // centred image with its placeholder shows.
            bitmap?.let { bmp ->
                BlurImage(
                    bitmap = bmp,
                    radius = 25f,
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .height(160.dp)
                        .fillMaxWidth()
                )
            }
        } else {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(url)
                .crossfade(true)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .decoderFactory(SvgDecoder.Factory())
                .build()

            val placeholderPainter = painterResource(id = R.drawable.img_placeholder_or_error_no_image)
            // Here the blur is applied at draw time to whatever the request shows, including the
            // placeholder or error image.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier
                    .height(160.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .blur(90.dp),
                placeholder = placeholderPainter,
                error = placeholderPainter,
                contentScale = ContentScale.Crop
            )
        }
        // When the backdrop is present, the 150dp foreground sits centred over its 160dp height,
        // which leaves 5dp of blurred image above and below.
        Box(
            modifier = Modifier.align(Alignment.Center)
        ) {
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .crossfade(true)
                .data(url)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .decoderFactory(SvgDecoder.Factory())
                .build()

            // Only the foreground has a content description; the backdrop passes null, so the
            // image is announced only once.
            val contentDescription = stringResource(id = R.string.audio_cover_image_content_description)
            val placeholderPainter = painterResource(id = R.drawable.img_placeholder_or_error_no_image)

            AsyncImage(
                model = imageRequest,
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(150.dp)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = placeholderPainter,
                error = placeholderPainter,
                contentScale = ContentScale.Crop
            )
        }
    }
}
