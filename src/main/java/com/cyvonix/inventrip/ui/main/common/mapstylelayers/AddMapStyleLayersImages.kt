/*
 * Builds the clustered POI layers on a map style and loads each POI's icon into the style's
 * images. addLayers adds, in order, the POI symbol layer, the cluster circles and the cluster
 * count labels, all on "cluster-source", so each later layer draws above the earlier ones; on any
 * failure it logs and skips the remaining layers. loadIcons starts one asynchronous Coil request
 * per feature, with an SVG decoder and a 24 dp size. On success it adds the bitmap twice, under
 * "poi-icon-" plus id_object and under the feature's icon_name.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.target.Target
import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.utils.dpToPx
import android.graphics.drawable.Drawable
import timber.log.Timber

interface AddMapStyleLayersImages {

    fun addLayers(style: Style, pois: List<Feature>, highlighted: Boolean)

    fun loadIcons(style: Style, pois: List<Feature>)

    class Base(
        private val context: Context
    ): AddMapStyleLayersImages {

        // One loader per instance, so every icon request made through it shares the same memory
        // and disk caches.
        private val imageLoader = ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
            .build()

        override fun addLayers(style: Style, pois: List<Feature>, highlighted: Boolean) {
            try {
                val symbolLayer = symbolLayer("poi-layer", "cluster-source", PoiSymbolLayer(highlighted))
                style.addLayer(symbolLayer)
                style.addLayer(circleLayer("cluster-circles", "cluster-source",
                    ClusterCircleLayer()
                )
                )
                style.addLayer(symbolLayer("cluster-count", "cluster-source",
                    ClusterCountLayer()
                )
                )
            } catch (e: Exception) {
                Timber.e("Error creating layers: ${e.message}")
                e.printStackTrace()
            }
        }

        override fun loadIcons(style: Style, pois: List<Feature>) {
            pois.forEach { poi ->
                val idObject = poi.getStringProperty("id_object")
                val iconImage = poi.getStringProperty("icon_image")
                add(style, poi, idObject, iconImage)
            }
        }

        private fun add(style: Style, poi: Feature, idObject: String?, iconImage: String?) {
            // Edge length in pixels of the square each image is decoded to.
            val iconSize = context.resources.dpToPx(ICON_SIZE_DP)
            val request = ImageRequest.Builder(context)
                .placeholder(R.drawable.img_placeholder_or_error_no_image)
                .error(R.drawable.img_placeholder_or_error_no_image)
                .size(Size(Dimension(iconSize), Dimension(iconSize)))
                .data(iconImage)
                .target(object : Target {
                    // The placeholder and error drawables only reach these empty callbacks, so a
                    // failed load adds nothing to the style.
                    override fun onStart(placeholder: Drawable?) {}
                    override fun onError(error: Drawable?) {}
                    override fun onSuccess(result: Drawable) {
                        // allowHardware(false) on the request keeps the drawable software-backed,
                        // so toBitmap yields pixels the map can copy.
                        val scaled = result.toBitmap()
                        style.addImage("poi-icon-$idObject", scaled, true)
                        val iconName = poi.getStringProperty("icon_name")
                        style.addImage(iconName, scaled, true)
                    }
                })
                .allowHardware(false)
                .build()
            // Only enqueues the request; onSuccess runs later, after the request completes, so the
            // icons can appear after the layers already exist.
            imageLoader.enqueue(request)
        }

        private companion object {
            const val ICON_SIZE_DP = 24
        }
    }
}
