/*
 * Shows a web page in a full-screen dialog over a blurred background image, with a close icon and
 * a report button along the top and a share button at the bottom right. WebViewBlurred finds the
 * hosting Activity from the composition's context, so that when it leaves composition it can
 * request portrait orientation. On Android 12 and later, Modifier.blur blurs the background. On
 * older versions, a Coil painter loads the image, it is turned into a bitmap, and BlurImage draws
 * it with radius 25. A WebView inside AndroidView loads the given url, and URLs that contain a set
 * host string go to an ACTION_VIEW intent instead. The page area is sized from an orientation flag
 * that updates whenever the configuration's orientation changes.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.drawableToBitmap

/**
 * Dismissing the dialog by back press, outside tap or the close icon calls onDismiss(false). The
 * report and share buttons call their callbacks with true, so the caller decides what each one
 * shows or hides.
 */
@Composable
fun WebViewBlurred(
    url: String,
    backGroundImage: String,
    onDismiss: (Boolean) -> Unit,
    onReportClick: (Boolean) -> Unit,
    onShareClick: (Boolean) -> Unit
) {
    val context = LocalContext.current
    var activity: Activity? = null
    var ctx = context

    // Walk up the context wrappers to find the hosting activity
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            activity = ctx
            break
        }
        ctx = ctx.baseContext
    }

    // This is null when no Activity wraps the context, and then the orientation request on dispose
    // does nothing.
    val activityContext = activity
    val configuration = LocalConfiguration.current

    // The key is Unit, so the effect starts once when the dialog enters composition and its
    // onDispose runs once when it leaves, not on each recomposition.
    DisposableEffect(Unit) {
        onDispose {
            // On every API level except 26 (Build.VERSION_CODES.O), leaving this screen requests
            // portrait on the activity; on 26 the requested orientation is left unchanged.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                activityContext?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    // The flag starts from the current configuration so the first frame is sized right, and the
    // LaunchedEffect below updates it whenever the orientation value changes, such as after a
    // rotation.
    var isLandScape by remember { mutableStateOf(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) }

    LaunchedEffect(configuration.orientation) {
        isLandScape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    Dialog(
        onDismissRequest = { onDismiss(false) },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Modifier.blur only takes effect from Android 12, so older versions blur the bitmap itself
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Size.ORIGINAL decodes at the image's own size rather than the layout size,
                    // and the SVG decoder lets vector backgrounds load as well as raster ones.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(backGroundImage)
                        .crossfade(true)
                        .size(Size.ORIGINAL)
                        .decoderFactory(SvgDecoder.Factory())
                        .build()
                    val painter = rememberAsyncImagePainter(
                        model = imageRequest,
                        placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                        error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                        contentScale = ContentScale.FillBounds
                    )
                    // The bitmap is rebuilt from the painter's state on each recomposition. While
                    // loading or after an error it stays null and no blurred image is drawn, so
                    // only the Surface shows behind the page.
                    var bitmap: Bitmap? = remember { null }

                    when (val state = painter.state) {
                        is AsyncImagePainter.State.Success -> {
                            val temporalBitmap =
                                drawableToBitmap(state.result.drawable)
                            // A HARDWARE bitmap lives only in graphics memory and its pixels
                            // cannot be read in software, so it is copied to a mutable ARGB_8888
                            // bitmap before blurring; other configs are used as they are.
                            bitmap = if (temporalBitmap.config == Bitmap.Config.HARDWARE) {
                                temporalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                            } else {
                                temporalBitmap
                            }
                        }

                        else -> {}
                    }
                    bitmap?.let { bitmap ->
                        BlurImage(
                            bitmap = bitmap,
                            radius = 25f,
                            modifier = Modifier.fillMaxSize()
                        )
                    }


                } else {
                    // On Android 12 and later the image is blurred at draw time, so it loads at
                    // layout size with memory and disk caching enabled.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(backGroundImage)
                        .crossfade(true)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .decoderFactory(SvgDecoder.Factory())
                        .build()

                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier
                            .blur(90.dp)
                            .fillMaxSize(),
                        placeholder = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                        error = painterResource(id = R.drawable.img_placeholder_or_error_no_image),
                        contentScale = ContentScale.FillBounds
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (isLandScape) 0.83f else 1f)
                        .fillMaxHeight(if (isLandScape) 1f else 0.55f)
                        .align(Alignment.Center)
                ) {
                    // The factory runs only when the view is first created and no update block is
                    // given, so a different url passed on a later recomposition does not reload
                    // the page.
                    AndroidView(
                        factory = {
                            WebView(it).apply {
                                webViewClient = object : WebViewClient() {
                                    override fun shouldOverrideUrlLoading(
                                        view: WebView?,
                                        request: WebResourceRequest?
                                    ): Boolean {
                                        // A null request gives the string "null", which fails the
                                        // match below, so the WebView keeps loading it itself.
                                        val redirectionUrl = request?.url.toString()
                                        // The match is a case-insensitive substring test on the
                                        // whole URL, so the host text also matches inside a path
                                        // or query. Matched URLs open through ACTION_VIEW with the
                                        // factory's context, and returning true stops the WebView
                                        // from loading them. Any other URL returns false and loads
                                        // in place.
                                        return if (redirectionUrl.contains("travelportal.example", true)) {
                                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectionUrl))
                                            it.startActivity(intent)
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                }
                                loadUrl(url)
                                // loadWithOverviewMode zooms out so the page width fits the view,
                                // and JavaScript and DOM storage are enabled for pages that use
                                // scripts and web storage.
                                settings.loadWithOverviewMode = true
                                settings.javaScriptEnabled = true
                                settings.domStorageEnabled = true
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // The bar is drawn after the page, so it sits above the WebView at the top. The
                // weighted Spacer pushes the report button to the right end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 12.dp)
                        .align(Alignment.TopCenter),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_scan_cancel),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = Color.Black),
                                onClick = {
                                    onDismiss(false)
                                }
                            )
                    )
                    
                    Spacer(modifier = Modifier.weight(1f))
                    
                    IconButton(
                        onClick = {
                            onReportClick(true)
                        }
                    ) {
                        ButtonFace(R.drawable.ic_report_issue, R.string.button_report_issue)
                    }
                }

                // This button is drawn last in the Box, so it lies over the bottom-right corner of
                // the page area where the two overlap.
                IconButton(
                    onClick = {
                        onShareClick(true)
                    },
                    modifier = Modifier
                        .padding(end = 24.dp, bottom = 32.dp)
                        .align(Alignment.BottomEnd)
                ) {
                    ButtonFace(R.drawable.ic_share, R.string.share)
                }
            }
        }
    }
}

/** A button's face over the blurred page: its icon and its word on a white pill. */
@Composable
private fun ButtonFace(icon: Int, label: Int) {
    Row(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description; the label text beside it names the action.
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = label), color = Color.Black)
    }
}
