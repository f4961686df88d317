/*
 * Defines the Room table of map points of interest, keyed by id and tagged with a trip id, each
 * row holding a type, a geometry and a properties block.
 */
package com.cyvonix.inventrip.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "map_poi_feature")
data class MapPoiFeatureEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,

    @ColumnInfo(name = "trip_id")
    val tripId: Int,

    @ColumnInfo(name = "type") val type: String,

    @ColumnInfo(name = "geometry") val geometry: GeometryLocal,

    @ColumnInfo(name = "properties") val properties: PropertiesLocal
) {

    /**
     * Geometry keeps its kind as a string beside a flat list of coordinate numbers.
     */
    data class GeometryLocal(
        @ColumnInfo(name = "type") val type: String,
        @ColumnInfo(name = "coordinates") val coordinates: List<Double>
    )

    data class PropertiesLocal(
        @ColumnInfo(name = "name") val name: String,
        @ColumnInfo(name = "images") val images: List<String>,
        @ColumnInfo(name = "id_sort") val idSort: Int,
        @ColumnInfo(name = "icon_name") val iconName: String,
        @ColumnInfo(name = "id_object") val idObject: Int,
        @ColumnInfo(name = "type_name") val typeName: String,
        @ColumnInfo(name = "icon_color") val iconColor: String,
        @ColumnInfo(name = "icon_image") val iconImage: String,
        @ColumnInfo(name = "zoom_level") val zoomLevel: Int
    )
}
