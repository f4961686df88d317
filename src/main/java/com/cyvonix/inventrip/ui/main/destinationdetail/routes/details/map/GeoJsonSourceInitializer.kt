/*
 * Builder callback that fills a Mapbox GeoJSON source from a serializable payload, which is either
 * a ready FeatureCollection or a list of features.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import java.io.Serializable

class GeoJsonSourceInitializer(
    val payload: Serializable,
    val kind: Int
) : (GeoJsonSource.Builder) -> Unit {
    override fun invoke(builder: GeoJsonSource.Builder) {
        when (kind) {
            0 -> builder.featureCollection(payload as FeatureCollection)
            else -> {
                // Any kind other than 0 expects a List and wraps it into a collection; a payload
                // of another type throws ClassCastException.
                val features = payload as List<Feature>
                builder.featureCollection(FeatureCollection.fromFeatures(features))
            }
        }
    }
}
