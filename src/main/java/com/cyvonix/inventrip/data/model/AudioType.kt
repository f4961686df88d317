/*
 * Pairs an audio type code with its translated name labels.
 */
package com.cyvonix.inventrip.data.model

import com.cyvonix.inventrip.data.local.entity.core.TranslatedLabelLocal

data class AudioType(
    val audioType: String = "",
    val name: List<TranslatedLabelLocal> = emptyList()
)
