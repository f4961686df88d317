/*
 * Describes a region by localized labels plus continent and country identifiers, defaulting empty.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

data class Region(
    val identifier: String = "",
    val name: List<LabelLocal>,
    val idContinent: String = "",
    val isApplied: Boolean = false,
    val idCountry: String = "",
)
