/*
 * Turns one map GeoJSON feature into a MapPoiUi. The id, name and image list come from the feature
 * itself, and the description is built from the icon entries whose type matches the feature's
 * icon_name, in the selected language.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

import com.mapbox.geojson.Feature
import com.cyvonix.inventrip.data.model.Icon
import javax.inject.Inject

interface FeatureToMapPoiUiMapper {
    fun mapToPoiUi(feature: Feature, poiType: List<Icon>, selectedLanguage: String): MapPoiUi

    class Base @Inject constructor(): FeatureToMapPoiUiMapper {
        override fun mapToPoiUi(feature: Feature, poiType: List<Icon>, selectedLanguage: String): MapPoiUi {
            // A null feature id yields "poi/null" through string concatenation.
            val docId = "poi/" + feature.id()
            val name = feature.getStringProperty("name")
            val iconName = feature.getStringProperty("icon_name")
            val matchedIcons = poiType.filter { it.type == iconName }
            // Icons lacking a name in the selected language are skipped; matches giving "Museum"
            // and "Gallery" produce "Museum, Gallery", and no matches produce an empty string.
            val descriptions = matchedIcons.mapNotNull { icon ->
                icon.name.find { it.language == selectedLanguage }?.value
            }
            val description = descriptions.joinToString(", ")
            val imagesElement = feature.getProperty("image")
            // Images are read only when the property is a JSON array; a missing or non-array value
            // gives an empty list.
            val images = if (imagesElement?.isJsonArray == true) {
                imagesElement.asJsonArray.map { it.asString }
            } else {
                emptyList()
            }
            return MapPoiUi(docId, name!!, description, images)
        }

    }
}
