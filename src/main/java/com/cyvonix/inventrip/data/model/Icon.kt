/*
 * Immutable icon description with type, colour, labelled names and optional extras.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.IconsEntity
import com.cyvonix.inventrip.data.local.entity.core.LabelLocal

data class Icon(
    val type: String = "",
    val icon: String = "",
    val colorIcon: String = "",
    val name: List<LabelLocal> = listOf(),
    val extras: IconsEntity.ExtrasLocal? = IconsEntity.ExtrasLocal()
)
