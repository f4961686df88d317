/*
 * Pairs a point's coordinates and names with display data built from local entity types.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.AppColorsEntity.AppColorVariantLocal
import com.cyvonix.inventrip.data.local.entity.MapPoisEntity.ExtrasLocal

/**
 * Images, types and extras may be null, but their defaults are empty lists and a fresh
 * ExtrasLocal.
 */
data class MapPoi(
    val digitId: Int,
    val nameImplan: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val images: List<String>? = emptyList(),
    val types: List<String>? = emptyList(),
    val extras: ExtrasLocal? = ExtrasLocal(),
    val icon: String = "",
    val iconColor: AppColorVariantLocal = AppColorVariantLocal(),
)
