/*
 * Keeps the map's clustered point data in step with a list of features held in memory.
 * replaceClusterLayers and addClusterLayers both rebuild one clustered GeoJSON source,
 * "cluster-source", from scratch and then hand features to AddMapStyleLayersImages for layers and
 * icons. Replace swaps the whole list, while add merges in only features whose ids are new.
 * addPoiFeatures instead appends to an existing "poi-source" and leaves the list alone.
 * clearClusterData empties the list only, leaving the style as it is.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.addGeoJSONSourceFeatures
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import timber.log.Timber

interface ChangeMapStyleLayers {
    fun replaceClusterLayers(
        style: Style,
        features: List<Feature>,
        highlighted: Boolean)
    fun addClusterLayers(
        style: Style,
        features: List<Feature>,
        highlighted: Boolean)
    fun addPoiFeatures(
        style: Style,
        features: List<Feature>)
    fun clearClusterData()

    class Base(
        private val addMapStyleLayersImages: AddMapStyleLayersImages
    ) : ChangeMapStyleLayers {

        // Removes the three layers before the source they draw from, so the source is no longer
        // referenced when it goes. Absent ids are skipped, and any error is logged rather than
        // thrown so the caller still goes on to add a fresh source.
        private fun removeClusterLayers(style: Style) {
            try {
                val layersToRemove = listOf("cluster-count", "cluster-circles", "poi-layer")
                layersToRemove.forEach { layerId ->
                    if (style.styleLayerExists(layerId)) {
                        style.removeStyleLayer(layerId)
                    }
                }
                if (style.styleSourceExists("cluster-source")) {
                    style.removeStyleSource("cluster-source")
                }
            } catch (e: Exception) {
                Timber.e("Error removing existing cluster layers: ${e.message}")
            }
        }

        // Features currently in cluster-source, shared by replace, add and clear; addClusterLayers
        // compares incoming ids against this list.
        private val currentFeatures = mutableListOf<Feature>()
        override fun replaceClusterLayers(
            style: Style,
            features: List<Feature>,
            highlighted: Boolean
        ) {
            try {
                // All given features are stored as passed, so a later addClusterLayers treats
                // their ids as already shown.
                currentFeatures.clear()
                currentFeatures.addAll(features)
                Timber.d("Replacing cluster with ${features.size} features")
                // The old source must be gone before a new one with the same id is added.
                removeClusterLayers(style)

                style.addSource(
                    geoJsonSource("cluster-source") {
                        featureCollection(FeatureCollection.fromFeatures(features))
                        cluster(true)
                        // Points within 50 pixels of each other merge into one cluster feature.
                        clusterRadius(50)
                        maxzoom(24)
                    }
                )
                addMapStyleLayersImages.addLayers(style, features, highlighted)
                addMapStyleLayersImages.loadIcons(style, features)
            } catch (e: Exception) {
                Timber.e("Error replacing cluster layers: ${e.message}")
                e.printStackTrace()
            }
        }

        override fun addClusterLayers(
            style: Style,
            features: List<Feature>,
            highlighted: Boolean
        ) {
            try {
                // Only features with an id that is not already shown are added
                val newFeatures = features.filter { newFeature ->
                    newFeature.id() != null && !currentFeatures.any { existingFeature ->
                        existingFeature.id() == newFeature.id()
                    }
                }

                if (newFeatures.isEmpty()) {
                    Timber.d("No new features to add")
                    return
                }

                // Example: with A and B shown and A, C and an id-less feature passed in,
                // newFeatures is [C], the total becomes 3 and the source is rebuilt from A, B and
                // C.
                currentFeatures.addAll(newFeatures)
                Timber.d("Added ${newFeatures.size} new features, total: ${currentFeatures.size}")
                removeClusterLayers(style)

                style.addSource(
                    geoJsonSource("cluster-source") {
                        // The source is rebuilt from the full merged list, not just the new
                        // features, because the old source was removed above.
                        featureCollection(FeatureCollection.fromFeatures(currentFeatures))
                        cluster(true)
                        clusterRadius(50)
                        maxzoom(24)
                    }
                )

                addMapStyleLayersImages.addLayers(style, currentFeatures, highlighted)
                // Layers get every current feature, but icons are loaded only for the new ones.
                addMapStyleLayersImages.loadIcons(style, newFeatures)
            } catch (e: Exception) {
                Timber.e("Error adding cluster layers: ${e.message}")
                e.printStackTrace()
            }
        }
        override fun addPoiFeatures(
            style: Style,
            features: List<Feature>
        ) {
            addMapStyleLayersImages.loadIcons(style, features)
            // If the style has no GeoJSON source named poi-source, the as? cast yields null and
            // nothing is appended, though icons were already loaded.
            val poiSource = (style.getSource("poi-source") as? GeoJsonSource)
            poiSource?.addGeoJSONSourceFeatures(features)
        }

        override fun clearClusterData() {
            // The style keeps its source and layers until the next replace or add rebuilds them.
            currentFeatures.clear()
            Timber.d("Cleared all cluster data")
        }

    }
}
