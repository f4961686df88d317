/*
 * Tourist type option with an icon, labelled names and an image base URL; the mutable isApplied
 * flag starts false.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

data class TouristType(
    val touristType: String,
    val icon: String,
    val name: List<LabelLocal>,
    val imageBaseUrl: String,
    var isApplied: Boolean = false
)
