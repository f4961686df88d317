/*
 * Country with localized name labels, its parent continent's identifier, an applied flag and
 * two-letter ISO code.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

data class Country(
    val identifier: String = "",
    val name: List<LabelLocal>,
    val idContinent: String = "",
    val isApplied: Boolean = false,
    val isoAlpha2: String = ""
)
