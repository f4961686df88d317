/*
 * Shows a list of image sources full screen in a dialog as a swipeable pager, where each page
 * draws a blurred copy of the image behind a sharp copy, with a close button and a row of page
 * dots on top. FullScreenImageDialog creates one PagerState and passes it to both HorizontalPager
 * and PagerIndicator, so the dots follow swipes. The blur method depends on the Android version.
 * Below S, Coil's loaded drawable is turned into a software bitmap and given to BlurImage. On S
 * and later, Modifier.blur is applied to an AsyncImage. When the dialog leaves composition, the
 * hosting activity is set to portrait.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.drawableToBitmap

/**
 * Draws one dot per page, and the current page's dot is larger and fully opaque. For example, with
 * pageCount 3 and currentPage 1 the dots are 6dp half-alpha, 10dp white, then 6dp half-alpha. The
 * count comes from the caller, not from pagerState. Because currentPage is read during
 * composition, the row recomposes when the page changes.
 */
@Composable
fun PagerIndicator(modifier: Modifier, pagerState: PagerState, pageCount: Int) {
    val pageIndex = pagerState.currentPage
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // A pageCount of 0 draws an empty row.
        repeat(pageCount) { index ->
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(if (index == pageIndex) 10.dp else 6.dp)
                    .clip(CircleShape)
                    .background(if (index == pageIndex) Color.White else Color.White.copy(alpha = .5f))
            )
        }
    }
}

/**
 * Both dismiss paths, tapping outside or back and the close icon, call onDismiss with true.
 * initialPage goes straight to the pager state, and an empty images list gives a pager with no
 * pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FullScreenImageDialog(
    images: List<String>,
    initialPage: Int,
    onDismiss: (Boolean) -> Unit
) {
    // Walk up the context wrappers to find the hosting activity
    val activity: Activity? = run {
        var ctx: Context = LocalContext.current
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return@run ctx
            ctx = ctx.baseContext
        }
        // Reached when the chain ends at a context that is not a ContextWrapper without finding an
        // Activity. The orientation reset below is then skipped through the safe call.
        null
    }

    val configuration = LocalConfiguration.current

    // Keyed on Unit, so the effect is set up once, and onDispose runs only when this composable
    // leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            // API 26 exactly is excluded, so on that version the orientation is left as it is on
            // close.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }


    // Holds the orientation seen at first composition. The effect below updates it whenever
    // configuration.orientation changes, which keeps the foreground width in step after rotation.
    var isLandScape by remember { mutableStateOf(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)}

    LaunchedEffect(configuration.orientation) {
        isLandScape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    // The page count is a lambda, so the pager reads images.size when it needs it rather than
    // capturing it once.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { images.size }
    )

    // Turning off the platform default width lets the Surface fill the whole screen instead of a
    // dialog-sized window.
    Dialog(
        onDismissRequest = {onDismiss(true)},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState
                ) { page ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Modifier.blur has no effect before Android 12, so older devices blur a
                        // bitmap copy of the image instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            val drawable = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(LocalContext.current).apply {
                                    data(images[page]) // Cargar la imagen actual
                                    crossfade(true)
                                    // Size.ORIGINAL loads the image at full resolution instead of
                                    // at the layout size, for the blurred copy.
                                    size(Size.ORIGINAL)
                                    decoderFactory(SvgDecoder.Factory())
                                }.build(),
                                placeholder = painterResource(R.drawable.img_placeholder_or_error_no_image), // Imagen mientras se carga
                                error = painterResource(R.drawable.img_placeholder_or_error_no_image),
                                contentScale = ContentScale.FillBounds
                            )


                            // remember only supplies the initial null; the local var is reassigned
                            // during composition. While the painter is not yet in Success, nothing
                            // is drawn behind the foreground image. In Success, the bitmap
                            // conversion runs again on each recomposition.
                            var bitmapTemp: Bitmap? = remember { null }
                            val painterState = drawable.state
                            if (painterState is AsyncImagePainter.State.Success) {
                                bitmapTemp = painterState.result.drawable.drawableToBitmap().let {
                                    // Pixels of HARDWARE bitmaps are not readable by software, so
                                    // those bitmaps are copied into a mutable ARGB_8888 bitmap,
                                    // and bitmaps in any other config pass through unchanged.
                                    if (it.config == Bitmap.Config.HARDWARE)
                                        it.copy(
                                        Bitmap.Config.ARGB_8888,
                                        true
                                    ) else it
                                }
                            }

                            bitmapTemp?.let {
                                BlurImage(
                                    bitmap = it,
                                    radius = 25f,
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        } else {
                            // Crop fills the whole page with the blurred image, and the 90dp blur
                            // radius hides its detail so it works as a backdrop.
                            AsyncImage(
                                modifier = Modifier
                                    .blur(90.dp)
                                    .fillMaxSize(),
                                model = ImageRequest.Builder(LocalContext.current).apply {
                                    data(images[page]) // Cargar la imagen actual
                                    crossfade(true)
                                    size(Size.ORIGINAL)
                                    decoderFactory(SvgDecoder.Factory())
                                }.build(),
                                error = painterResource(R.drawable.img_placeholder_or_error_no_image),
                                placeholder = painterResource(R.drawable.img_placeholder_or_error_no_image),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                            )
                        }

                        // The foreground box is centered and takes 83% of the width in landscape
                        // or the full width in portrait. In landscape the blurred backdrop stays
                        // visible at the sides.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(if (isLandScape) 0.83F else 1F)
                                .fillMaxHeight()
                                .align(Alignment.Center)
                        ) {
                            // No size is set here, so Coil sizes this request to the layout.
                            // FillWidth scales the image to the box width.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current).apply {
                                    data(images[page]) // Cargar la imagen actual
                                    crossfade(true)
                                    decoderFactory(SvgDecoder.Factory())
                                }.build(),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                contentDescription = null,
                                contentScale = ContentScale.FillWidth,
                                placeholder = painterResource(R.drawable.img_placeholder_or_error_no_image),
                                error = painterResource(R.drawable.img_placeholder_or_error_no_image)
                            )
                        }
                    }

                }

                // Remembered so the same interaction source, and its ripple state, survives
                // recompositions.
                val interactor = remember {
                    MutableInteractionSource()
                }
                // The close icon sits 16dp from the left and 24dp from the top. Its black ripple
                // is clipped to a circle, and a tap calls onDismiss(true) just like an outside
                // dismiss.
                Image(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 24.dp
                        )
                        .size(32.dp)
                        .clip(CircleShape)
                        .align(Alignment.TopStart)
                        .clickable(
                            interactionSource = interactor,
                            indication = ripple(color = Color.Black)
                        ){ onDismiss(true) },
                    painter = painterResource(id = R.drawable.ic_scan_cancel),
                    contentDescription = null
                )
                // Placed last in the Box so it draws above the pager, 32dp above the bottom.
                // Passing images.size keeps the dot count equal to the pager's page count.
                PagerIndicator(
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .align(Alignment.BottomCenter),
                    pagerState = pagerState,
                    pageCount = images.size
                )
            }
        }
    }
}
