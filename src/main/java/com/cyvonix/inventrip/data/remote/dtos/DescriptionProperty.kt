/*
 * Wraps one string for serialization; value has no default, so decoding fails if its key is
 * missing.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionProperty(val value: String)
