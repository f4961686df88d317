/*
 * Gives three fixed choices for filtering places, whose ordinals follow declaration order.
 */
package com.cyvonix.inventrip.data.model

enum class PlacesFilter { ALL, FEATURED, BASIC }
