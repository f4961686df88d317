/*
 * Serves two jobs chosen by ex. With 0 it fills a lazy list from the captured weather list and
 * returns Unit. With any other value it treats the captured data as a URL and returns a WebView
 * configured for the given Context.
 */
package com.cyvonix.inventrip.ui.main.composable

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// Kind 0 fills the weather list, any other kind builds the web view for a URL.
class ListItemsOrWebViewLambda(
    private val data: Any?,
    private val ex: Int,
) : Function1<Any, Any> {

    override fun invoke(data: Any): Any {
        return when ((ex)) {
            0 -> {
                // A null list adds no rows. The invoke argument must be a LazyListScope or the
                // cast throws.
                val weatherList = (this.data as List<*>?)
                (data as LazyListScope).let { scope ->
                    weatherList?.let {
                        scope.items(
                            weatherList.size,
                            key = null,
                            contentType = WeatherItemsKey(weatherList),
                            itemContent = composableLambdaInstance(-1091073711, true, WeatherItemsContent(weatherList))
                        )
                    }
                }
                Unit
            }
            else -> {
                // Here the captured data must be a String and the argument a Context, otherwise a
                // ClassCastException is raised.
                val url = (this).data as String
                (data as Context).let {
                    val wv = WebView(data)
                    wv.settings.javaScriptEnabled = true
                    wv.settings.domStorageEnabled = true
                    wv.settings.javaScriptCanOpenWindowsAutomatically = true
                    wv.setBackgroundColor(Color.Transparent.toArgb())
                    wv.webViewClient = WebViewClientImpl(it)
                    // Loading comes last so the JavaScript, storage and client settings above
                    // already apply to the first page.
                    wv.loadUrl(url)
                    wv
                }
            }
        }
    }

}
