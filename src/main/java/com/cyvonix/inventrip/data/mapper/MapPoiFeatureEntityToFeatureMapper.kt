/*
 * Turns stored POI entities back into Mapbox GeoJSON point Features, one per entity and in input
 * order. The property keys written here match the keys that MapPoiFeatureToFeatureEntityMapper
 * reads, so data passed through both mappers keeps its fields. The Gson instance is supplied by
 * the caller and is used only to turn the image list into JSON.
 */
package com.cyvonix.inventrip.data.mapper

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity

class MapPoiFeatureEntityToFeatureMapper(private val gson: Gson) :
    DataMapper<MapPoiFeatureEntity, Feature> {
    override fun map(from: MapPoiFeatureEntity) = toFeatures(listOf(from)).first()
    override fun mapList(from: List<MapPoiFeatureEntity>) = toFeatures(from)

    fun toFeatures(value: List<MapPoiFeatureEntity>): List<Feature> {
        // Coordinate 0 is used as longitude and coordinate 1 as latitude; an entity with fewer
        // than two coordinates makes the indexing throw.
        return value.map { item ->
            val point = Point.fromLngLat(
                item.geometry.coordinates[0].toDouble(),
                item.geometry.coordinates[1].toDouble()
            )
            // Images are stored as a JSON tree, so the property holds a JSON array.
            val images = gson.toJsonTree(item.properties.images)
            Feature.fromGeometry(point).apply {
                addNumberProperty("id", item.id)
                addStringProperty("type", item.type)
                addStringProperty("name", item.properties.name)
                addProperty("image", images)
                addNumberProperty("id_sort", item.properties.idSort)
                addStringProperty("icon_name", item.properties.iconName)
                addNumberProperty("id_object", item.properties.idObject)
                addStringProperty("type_name", item.properties.typeName)
                addStringProperty("icon_color", item.properties.iconColor)
                addStringProperty("icon_image", item.properties.iconImage)
                addNumberProperty("zoom_level", item.properties.zoomLevel)
            }
        }
    }
}
