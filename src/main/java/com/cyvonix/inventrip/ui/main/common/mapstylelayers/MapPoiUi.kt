/*
 * Holds the id, name, description and image list shown for one map point.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

data class MapPoiUi (
    val id: String,
    val name: String,
    val description: String,
    val images: List<String>
)
