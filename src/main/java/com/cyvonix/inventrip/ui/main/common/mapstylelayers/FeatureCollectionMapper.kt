/*
 * Marker interface with a type parameter and no members.
 */
package com.cyvonix.inventrip.ui.main.common.mapstylelayers

interface FeatureCollectionMapper<T> {
}
