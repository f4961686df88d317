/*
 * Continent with its localized name labels, an identifier and an applied flag.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

data class Continent(
    val identifier: String = "",
    val name: List<LabelLocal>,
    val isApplied: Boolean = false
)
