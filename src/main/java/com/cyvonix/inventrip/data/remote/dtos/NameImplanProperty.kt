/*
 * Serializable extras whose fields all have defaults, allowing a no-argument instance.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class NameImplanProperty(
    val nameImplan:String = "",
    val idObject: Int = 0,
    val type: String = ""
)
