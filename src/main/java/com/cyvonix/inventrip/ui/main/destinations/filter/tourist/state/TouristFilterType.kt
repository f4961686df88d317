/*
 * Pairs a filter category with one chosen value as plain strings.
 */
package com.cyvonix.inventrip.ui.main.destinations.filter.tourist.state

data class TouristFilterType(val type: String, val value: String)
