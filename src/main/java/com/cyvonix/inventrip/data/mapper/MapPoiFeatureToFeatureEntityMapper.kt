package com.cyvonix.inventrip.data.mapper

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.cyvonix.inventrip.data.local.entity.MapPoiFeatureEntity
import javax.inject.Inject

class MapPoiFeatureToFeatureEntityMapper @Inject constructor() :
    DataMapper<Pair<Int, Feature>, MapPoiFeatureEntity> {
    override fun map(from: Pair<Int, Feature>) = toEntities(listOf(from)).first()
    override fun mapList(from: List<Pair<Int, Feature>>) = toEntities(from)

    /**
     * Rebuilds POI entities from Features, each paired with an Int that is stored as tripId. Every
     * missing property falls back to an empty string or 0, so entity fields are never null.
     */
    fun toEntities(list: List<Pair<Int, Feature>>): List<MapPoiFeatureEntity> {
        return list.map { item ->
            val index = item.first
            val mapPoiItem = item.second
            val geometry = mapPoiItem.geometry()
            // If the geometry is null or not a Point, the coordinates are empty and the geometry
            // type becomes an empty string.
            val cords = (geometry as? Point)?.coordinates() ?: emptyList()
            val images = mapPoiItem.getProperty("image")
            // Only a JSON array is read, and each element becomes a string; a missing image
            // property or one of any other shape gives an empty list.
            val imagesList = if (images?.isJsonArray == true) {
                images.asJsonArray.map { it.asString }
            } else {
                emptyList()
            }
            // A missing feature id becomes 0, but a non-numeric id makes toInt throw. Numeric
            // properties are truncated to Int by toInt, so an id_sort of 3.7 is stored as 3.
            MapPoiFeatureEntity(
                id = mapPoiItem.id()?.toInt() ?: 0,
                tripId = index,
                type = mapPoiItem.type(),
                geometry = MapPoiFeatureEntity.GeometryLocal(
                    type = geometry?.type() ?: "",
                    coordinates = cords
                ),
                properties = MapPoiFeatureEntity.PropertiesLocal(
                    images = imagesList,
                    name = mapPoiItem.getStringProperty("name")?: "",
                    idSort = mapPoiItem.getNumberProperty("id_sort")?.toInt() ?: 0,
                    iconName = mapPoiItem.getStringProperty("icon_name") ?: "",
                    idObject = mapPoiItem.getNumberProperty("id_object")?.toInt() ?: 0,
                    typeName = mapPoiItem.getStringProperty("type_name") ?: "",
                    iconColor = mapPoiItem.getStringProperty("icon_color") ?: "",
                    iconImage = mapPoiItem.getStringProperty("icon_image") ?: "",
                    zoomLevel = mapPoiItem.getNumberProperty("zoom_level")?.toInt() ?: 0
                )
            )
        }
    }
}
