/*
 * Tourist network option with an icon and labelled names; the mutable isApplied flag starts false.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

data class TouristNetwork(
    val touristNetwork: String,
    val icon: String,
    val name: List<LabelLocal>,
    var isApplied: Boolean = false
)
